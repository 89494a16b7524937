package unnamed;

/** The app's icon composable under a renamed holder (UI host): the same as AppRefresh.icon. */
public final class IconViews {
   private IconViews() {
   }

   // Icon(kind, modifier, tint)
   public static void icon(RefreshKind kind, Modifier modifier, long tint, gr2 composer, int changed, int mask) {
      AppRefresh.INSTANCE.icon(kind, modifier, tint, composer, changed, mask);
   }
}
