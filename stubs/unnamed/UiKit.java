package unnamed;

/** Stand-in for an R8-merged holder of Compose members under a renamed name (UI host): scrolling, Color and Button. */
public final class UiKit {
   private UiKit() {
   }

   // Modifier.scroll(state, isVertical)
   public static so4 scroll(Object modifier, id6 state, boolean vertical) {
      return s58.e0((so4) modifier, state, vertical);
   }

   // rememberScrollState()
   public static id6 rememberScroll(gr2 composer) {
      return s58.c0(composer);
   }

   // Color(argb)
   public static long color(long argb) {
      return uihost.Colors.INSTANCE.of(argb);
   }

   // Button, flags first: (changed, mask, ?, onClick, content, composer, modifier, contentPadding, ?, enabled): bit 2 of mask leaves it enabled
   public static void button(int changed, int mask, Object unused, xo2 onClick, Object content, gr2 composer, Object modifier, Object contentPadding,
         Object unused2, boolean enabled) {
      Widgets.button(onClick, modifier, (mask & 4) != 0 || enabled, true, null, null, null, null, content, composer, changed, 0);
   }
}
