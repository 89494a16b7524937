package unnamed;

/** The app's icons (RefreshKind) under the other name some screens use for them. */
public final class AppIcon {
   public static final RefreshKind Terminal = RefreshKind.Terminal;
   public static final RefreshKind Document = RefreshKind.Document;
   public static final RefreshKind Brain = RefreshKind.Brain;
   public static final RefreshKind Speed = RefreshKind.Speed;
   public static final RefreshKind ChevronRight = RefreshKind.ChevronRight;
   public static final RefreshKind Key = RefreshKind.Key;
   public static final RefreshKind Vibrate = RefreshKind.Vibrate;

   private AppIcon() {
   }
}
