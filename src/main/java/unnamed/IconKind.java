package unnamed;

/** The app's icons (RefreshKind) under the other name the chat's screens use for them. */
public final class IconKind {
   public static final RefreshKind Brain = RefreshKind.Brain;
   public static final RefreshKind Cpu = RefreshKind.Cpu;
   public static final RefreshKind Bot = RefreshKind.Bot;
   public static final RefreshKind ChevronDown = RefreshKind.ChevronDown;
   public static final RefreshKind ChevronRight = RefreshKind.ChevronRight;

   private IconKind() {
   }
}
