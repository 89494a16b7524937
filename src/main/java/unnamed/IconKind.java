package unnamed;

/** The app's icons under the other name the chat's screens use: RefreshKind is one, and these are its constants. */
public interface IconKind {
   RefreshKind Brain = RefreshKind.Brain;
   RefreshKind Cpu = RefreshKind.Cpu;
   RefreshKind Bot = RefreshKind.Bot;
   RefreshKind ChevronDown = RefreshKind.ChevronDown;
   RefreshKind ChevronRight = RefreshKind.ChevronRight;
}
