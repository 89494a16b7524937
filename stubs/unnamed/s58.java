package unnamed;

import uihost.FocusRequesterElement;
import uihost.Colors;
import android.content.Context;
import android.content.res.Configuration;

/** Stand-in for an R8-merged holder of Compose members under its obfuscated name (UI host). */
public final class s58 {
   private s58() {
   }

   // isSystemInDarkTheme()
   public static boolean U(gr2 composer) {
      Context context = (Context) composer.k(ak.b);
      return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
   }

   // Color(argb)
   public static long e(long argb) {
      return Colors.of(argb);
   }

   // focusRequester(requester)
   public static so4 G(so4 modifier, ak2 requester) {
      return modifier.F(new FocusRequesterElement(requester));
   }

   // rememberScrollState()
   public static id6 c0(gr2 composer) {
      return (id6) ArrayUtils2.rememberScrollState(composer);
   }

   // Modifier.scroll(state, isVertical): a vertical or horizontal scroll
   public static so4 e0(so4 modifier, id6 state, boolean vertical) {
      return modifier.F(new uihost.ScrollElement(vertical ? 1 : 2));
   }

   // Modifier.border(width, color, shape)
   public static so4 t(so4 modifier, float width, long color, u46 shape) {
      return modifier.F(new uihost.BorderElement(width, color, shape.getCornerDp()));
   }

   // TextButton, flags first, as ft2.C
   public static void l(int changed, int defaults, Object p2, kotlin.jvm.functions.Function0 onClick, Object content, gr2 composer, so4 modifier,
         r75 contentPadding, Object p8, boolean enabled) {
      ft2.C(changed, defaults, p2, onClick, content, composer, modifier, contentPadding, p8, enabled);
   }

   // TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, mask)
   // (ComposeBlockLambda): bit 2 of mask leaves it enabled
   public static void b(kotlin.jvm.functions.Function0 onClick, so4 modifier, boolean enabled, Object shape, qj0 colors, Object elevation,
         Object border, Object contentPadding, Object content, gr2 composer, int changed, int mask) {
      uihost.Ui.INSTANCE.button(composer, () -> {
         onClick.invoke();
         return kotlin.Unit.INSTANCE;
      }, modifier == null ? po4.e : modifier, (mask & 4) != 0 || enabled, false, () -> {
         ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
         return kotlin.Unit.INSTANCE;
      });
   }

   // kotlinx.serialization's compactArray: the descriptors as an array (empty for null or an empty list)
   public static fk6[] y(java.util.List descriptors) {
      return descriptors == null || descriptors.isEmpty() ? new fk6[0] : (fk6[]) descriptors.toArray(new fk6[0]);
   }

   // Color(red, green, blue, alpha, colorSpace)
   public static long c(float red, float green, float blue, float alpha, m16 colorSpace) {
      return PackedColor.pack(red, green, blue, alpha, colorSpace);
   }
}
