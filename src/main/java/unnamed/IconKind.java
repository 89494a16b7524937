package unnamed;

/** The app's icons (RefreshKind) under the other name some screens use for them. */
public final class IconKind {
   public static final RefreshKind Palette = RefreshKind.Palette;
   public static final RefreshKind Cpu = RefreshKind.Cpu;
   public static final RefreshKind File = RefreshKind.Document;
   public static final RefreshKind Terminal = RefreshKind.Terminal;
   public static final RefreshKind Code = RefreshKind.Code;
   public static final RefreshKind Logs = RefreshKind.Logs;
   public static final RefreshKind Copy = RefreshKind.Document;
   public static final RefreshKind Brain = RefreshKind.Brain;
   public static final RefreshKind Workspace = RefreshKind.Workspace;

   private IconKind() {
   }
}
