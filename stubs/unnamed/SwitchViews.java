package unnamed;

/** Material3's DropdownMenu under a renamed holder (UI host), as ln.a. */
public final class SwitchViews {
   private SwitchViews() {
   }

   // DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content)
   public static void dropdown(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, long offset, Object scrollState,
         Object properties, Object shape, long containerColor, float tonalElevation, Object content, gr2 composer, int changed) {
      ln.a(expanded, onDismissRequest, (so4) modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
            (kotlin.jvm.functions.Function3) content, composer, changed);
   }
}
