package unnamed;

import kotlin.jvm.internal.Intrinsics;
import uihost.Modifiers;
import uihost.PaddingElement;

/** Stand-in for R8-merged kotlin.jvm.internal.Intrinsics helpers (and Compose padding modifiers, UI host) under a renamed name. */
public final class ObjectUtils {
   private ObjectUtils() {
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   // Modifier.padding(start, top, end, bottom) with Kotlin's default mask: bits 1, 2, 4, 8 leave a side at 0
   public static so4 paddingWithDefaults(Object modifier, float start, float top, float end, float bottom, int defaults) {
      return Modifiers.INSTANCE.then((so4) modifier, new PaddingElement((defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
            (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom));
   }

   // Modifier.padding(horizontal, vertical)
   public static so4 paddingSymmetric(Object modifier, float horizontal, float vertical) {
      return Modifiers.INSTANCE.then((so4) modifier, new PaddingElement(horizontal, vertical, horizontal, vertical));
   }

   // Modifier.padding(paddingValues)
   public static so4 paddingFrom(Object modifier, InsetPadding padding) {
      return Modifiers.INSTANCE.then((so4) modifier, new PaddingElement(padding.startPadding(), padding.topPadding(), padding.endPadding(), padding.bottomPadding()));
   }

   // padding(paddingValues)
   public static Modifier align(Modifier modifier, LayoutScope padding) {
      r75 values = (r75) padding;
      return ((so4) modifier).F(new PaddingElement(values.getStart(), values.getTop(), values.getEnd(), values.getBottom()));
   }

   // padding(horizontal, vertical)
   public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
      return ff3.D0((so4) modifier, horizontal, vertical);
   }

   // Intrinsics.throwUninitializedPropertyAccessException
   public static void throwUninitialized(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }

   // CompositionLocalConsumerModifierNode.currentValueOf(local): a host node reads the locals given to it
   public static Object readLocal(Object node, Object local) {
      return ((SessionHost) node).readLocal((l22) local);
   }

   // padding(start, top, end, bottom) with its default mask: bits 1, 2, 4, 8 take 0
   public static so4 padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
      return paddingWithDefaults(modifier, start, top, end, bottom, defaults);
   }

   // collectAsState(stateFlow)
   public static StateHolder collectAsState(kotlinx.coroutines.flow.StateFlow flow, gr2 composer) {
      return ff3.e0(flow, composer);
   }

   // RectangleShape
   public static final RectShape RECTANGLE_SHAPE = new RectShape();

   // clip(shape)
   public static so4 clip(so4 modifier, RoundedShape shape) {
      return modifier.F(new uihost.ClipElement(shape.cornerDp));
   }

   // clickable$default(enabled, onClickLabel, onClick, mask): bit 0 of mask leaves it enabled
   public static so4 clickable(Modifier modifier, boolean enabled, String onClickLabel, Lambda0 onClick, int mask) {
      return ((so4) modifier).F(new uihost.ClickableElement((mask & 1) != 0 || enabled, () -> {
         onClick.invoke();
         return kotlin.Unit.INSTANCE;
      }));
   }

   // padding(all)
   public static so4 paddingAll(Object modifier, float all) {
      return Modifiers.INSTANCE.then((so4) modifier, new PaddingElement(all, all, all, all));
   }

   // padding$default(start, top, end, bottom, mask)
   public static so4 paddingEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
      return paddingWithDefaults(modifier, start, top, end, bottom, defaults);
   }
   // kotlin.text's checkRadix: the radix, when Character.MIN_RADIX..MAX_RADIX
   public static int checkRadix(int radix) {
      return kotlin.text.CharsKt.checkRadix(radix);
   }

   public static boolean equal(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   // Compose ui's requireLayoutNode on a modifier node (UI host): modifier nodes are applied to views, never attached to a layout node
   public static RootLayoutNode requireHost(ro4 node) {
      return NodeAccess.requireLayoutNode(node);
   }

   // RectangleShape under the name DoctorCardContent reads
   public static final RectShape RECTANGLE = RECTANGLE_SHAPE;

   // PaddingValues(horizontal, vertical); bit 1 of mask: horizontal 0, bit 2: vertical 0
   public static r75 paddingValues(float horizontal, float vertical, int mask) {
      float h = (mask & 1) != 0 ? 0.0F : horizontal;
      float v = (mask & 2) != 0 ? 0.0F : vertical;
      return new r75(h, v, h, v);
   }

   // Modifier.padding(horizontal, vertical)
   public static so4 padding(Object modifier, float horizontal, float vertical) {
      return paddingSymmetric(modifier, horizontal, vertical);
   }

   // PluginComponentContent: Modifier.padding(all)
   public static so4 padding(Object modifier, float all) {
      return ff3.C0((so4) modifier, all);
   }
   // ChatContentLambda: clickable$default with the click under the Callback name
   public static so4 clickable(Modifier modifier, boolean enabled, String onClickLabel, Callback onClick, int mask) {
      return clickable(modifier, enabled, onClickLabel, (Lambda0) onClick::invoke, mask);
   }

   // ChatContentLambda: RectangleShape
   public static final RoundedShape DEFAULT_SHAPE = new RoundedShape(0.0F);

   // the box scope's fillMaxSize (the connection panel's list): the modifier as given
   public static so4 padding(Object modifier, BoxScope scope) {
      return (so4) modifier;
   }

   // ScreenContent: BoxWithConstraintsScope's modifier, [modifier] in the box (the host's box scope adds nothing)
   public static Modifier matchScope(Object modifier, Object scope) {
      return (Modifier) modifier;
   }

   // ScreenContent: Modifier.padding(start, top, end, bottom) with Kotlin's default mask (bit n: argument n + 1 is 0)
   public static Modifier withPadding(Object modifier, float start, float top, float end, float bottom, int mask) {
      return ((so4) modifier).F(new uihost.PaddingElement((mask & 1) != 0 ? 0F : start, (mask & 2) != 0 ? 0F : top, (mask & 4) != 0 ? 0F : end,
            (mask & 8) != 0 ? 0F : bottom));
   }

   // ScreenContent: PaddingValues(horizontal, vertical) with Kotlin's default mask first: bit 1 leaves the horizontal 0
   public static PaddingValues paddingValuesOf(int mask, float value) {
      return (mask & 1) != 0 ? new PaddingValues(0F, value, 0F, value) : new PaddingValues(value, 0F, value, 0F);
   }

   // TextInputSession: requireOwner(node), the platform owner of an attached node (the host attaches none)
   public static PlatformOwner requireOwner(ro4 node) {
      throw new IllegalStateException("This node is not attached");
   }

   // NewProjectContent: Modifier.clickable(enabled, onClickLabel, onClick) and padding(horizontal, vertical) with their masks
   public static so4 clickable(Modifier modifier, boolean enabled, String onClickLabel, ActionCallback onClick, int mask) {
      return ((so4) modifier).F(uihost.Ui.INSTANCE.clickable((mask & 1) != 0 || enabled, () -> {
         onClick.invoke();
         return kotlin.Unit.INSTANCE;
      }));
   }

   public static so4 padding(Object modifier, float horizontal, float vertical, int mask) {
      return padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
   }
}
