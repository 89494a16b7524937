/*
 * Gives the app's icons a second holder. Each field is the RefreshKind value of the same name, so
 * AppIcon.Search and RefreshKind.Search are the same object and compare equal with ==.
 */
package unnamed;

/** The app's icons (RefreshKind) under the other name some screens use for them. */
public final class AppIcon {
   /**
    * The fields are copied from RefreshKind once, when this class initialises. An icon listed only
    * in RefreshKind is still reachable there, just not under this name.
    */
   public static final RefreshKind Terminal = RefreshKind.Terminal;
   public static final RefreshKind Document = RefreshKind.Document;
   public static final RefreshKind Brain = RefreshKind.Brain;
   public static final RefreshKind Speed = RefreshKind.Speed;
   public static final RefreshKind ChevronRight = RefreshKind.ChevronRight;
   public static final RefreshKind Globe = RefreshKind.Globe;
   public static final RefreshKind Search = RefreshKind.Search;
   public static final RefreshKind Package = RefreshKind.Package;
   public static final RefreshKind Wrench = RefreshKind.Wrench;
   public static final RefreshKind Bot = RefreshKind.Bot;
   public static final RefreshKind Chat = RefreshKind.Chat;
   public static final RefreshKind Code = RefreshKind.Code;
   public static final RefreshKind Play = RefreshKind.Play;
   public static final RefreshKind Plus = RefreshKind.Plus;
   public static final RefreshKind Alert = RefreshKind.Alert;
   public static final RefreshKind Check = RefreshKind.Check;
   public static final RefreshKind Refresh = RefreshKind.Refresh;
   public static final RefreshKind Key = RefreshKind.Key;
   public static final RefreshKind Vibrate = RefreshKind.Vibrate;

   /**
    * The private constructor leaves the static fields as the only thing to use.
    */
   private AppIcon() {
   }
}
