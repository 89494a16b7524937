package unnamed;

/** Material3's Icon under a renamed holder (UI host), as AppRefresh.icon. */
public final class AlertIcon {
   private AlertIcon() {
   }

   // Icon(kind, modifier, tint, composer, changed, mask)
   public static void icon(RefreshKind kind, Object modifier, long tint, gr2 composer, int changed, int mask) {
      AppRefresh.icon(kind, modifier, tint, composer, changed, mask);
   }
}
