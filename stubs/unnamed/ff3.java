package unnamed;

import uihost.PaddingElement;
import uihost.ClickableElement;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import uihost.Effects;

/** Stand-in for an R8-merged holder under its obfuscated name: kotlin Intrinsics and Compose collectAsState. */
public final class ff3 {
   private ff3() {
   }

   // Intrinsics.areEqual
   public static boolean P(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   // Intrinsics.throwUninitializedPropertyAccessException
   public static void V0(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }

   // collectAsState(stateFlow)
   public static cs4 e0(StateFlow flow, gr2 composer) {
      return Effects.collect(composer, flow, flow.getValue());
   }

   // collectAsState(flow, initial)
   public static cs4 c0(Flow flow, Object initial, gr2 composer) {
      return Effects.collect(composer, flow, initial);
   }

   // RectangleShape
   public static final u46 f = new u46(0.0F);

   // padding(horizontal, vertical)
   public static so4 D0(so4 modifier, float horizontal, float vertical) {
      return modifier.F(new PaddingElement(horizontal, vertical, horizontal, vertical));
   }

   // padding(all)
   public static so4 C0(so4 modifier, float all) {
      return modifier.F(new PaddingElement(all, all, all, all));
   }

   // clickable(enabled, onClickLabel, role, onClick); bit 1 of defaults: enabled.
   public static so4 Y(so4 modifier, boolean enabled, Object role, Function0 onClick, int defaults) {
      return modifier.F(new ClickableElement((defaults & 1) != 0 || enabled, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }));
   }

   // clip(shape): the host's views are not clipped, the background takes the shape's corners.
   public static so4 Z(so4 modifier, u46 shape) {
      return modifier;
   }

   // requireCoordinator(kind): the host makes no Modifier.Node objects (see g50), so this is never reached
   public static dx4 M0(g50 node, int kind) {
      throw new UnsupportedOperationException("the UI host has no modifier nodes");
   }

   // requireLayoutNode(): never reached, see M0
   public static aw3 P0(g50 node) {
      throw new UnsupportedOperationException("the UI host has no modifier nodes");
   }

   // padding(horizontal, vertical) with its default mask: bit 1 horizontal, bit 2 vertical take 0
   public static so4 E0(so4 modifier, float horizontal, float vertical, int defaults) {
      float h = (defaults & 1) != 0 ? 0.0F : horizontal;
      float v = (defaults & 2) != 0 ? 0.0F : vertical;
      return modifier.F(new uihost.PaddingElement(h, v, h, v));
   }

   // padding(start, top, end, bottom) with its default mask: bits 1, 2, 4, 8 take 0
   public static so4 G0(so4 modifier, float start, float top, float end, float bottom, int defaults) {
      return modifier.F(new uihost.PaddingElement((defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
            (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom));
   }

   // CharsKt.checkRadix(radix)
   public static int V(int radix) {
      return kotlin.text.CharsKt.checkRadix(radix);
   }

   // padding(paddingValues)
   public static so4 B0(so4 modifier, p75 padding) {
      return modifier.F(new uihost.PaddingElement(padding.startPadding(), padding.topPadding(), padding.endPadding(), padding.bottomPadding()));
   }

   // PaddingValues(horizontal, vertical); bit 1 of defaults: no horizontal, bit 2: no vertical
   public static r75 L(float horizontal, float vertical, int defaults) {
      float h = (defaults & 1) != 0 ? 0.0F : horizontal;
      float v = (defaults & 2) != 0 ? 0.0F : vertical;
      return new r75(h, v, h, v);
   }

   // padding(start, top, end, bottom)
   public static so4 F0(so4 modifier, float start, float top, float end, float bottom) {
      return modifier.F(new uihost.PaddingElement(start, top, end, bottom));
   }

   // drawBehind(block): the block draws on the node's canvas behind its content
   public static so4 k0(so4 modifier, ip2 block) {
      return modifier.F(new uihost.DrawBehindElement(block));
   }

   // AgentDebugLogScreen: PaddingValues(vertical) with the default mask of horizontal (read as ff3.L's vertical form)
   public static r75 M(int defaults, float vertical) {
      return new r75(0.0F, vertical, 0.0F, vertical);
   }

   // AccountScreens: rememberLauncherForActivityResult(contract, onResult); the host's launcher is the document
   // picker (uihost.ContentPicker), the picked Uri (null when none) goes to onResult
   public static oc4 K0(e6 contract, ip2 onResult, gr2 composer) {
      Object launcher = composer.Q();
      if (launcher == w81.a) {
         launcher = new uihost.ContentPicker((android.app.Activity) composer.k(ak.b), uri -> {
            onResult.invoke(uri);
            return kotlin.Unit.INSTANCE;
         });
         composer.n0(launcher);
      }
      return (oc4) launcher;
   }

   // the children measured with their offset providers (MultiActionLambda2 case 28): the UI host measures no Compose children
   public static java.util.ArrayList A0(java.util.List children, xo2 block) {
      throw new UnsupportedOperationException("the UI host measures no Compose children");
   }

   // calculateStartPadding(padding, layoutDirection) and calculateEndPadding, of insets as padding
   public static float U(fc3 padding, iv3 layoutDirection) {
      return padding.start(layoutDirection);
   }

   public static float T(fc3 padding, iv3 layoutDirection) {
      return padding.end(layoutDirection);
   }
}
