package unnamed;

/** The app's icons under the other name some screens use for them: RefreshKind is one, and these are its constants. */
public interface IconKind {
   RefreshKind Palette = RefreshKind.Palette;
   RefreshKind Cpu = RefreshKind.Cpu;
   RefreshKind File = RefreshKind.Document;
   RefreshKind Terminal = RefreshKind.Terminal;
   RefreshKind Code = RefreshKind.Code;
   RefreshKind Logs = RefreshKind.Logs;
   RefreshKind Copy = RefreshKind.Document;
   RefreshKind Brain = RefreshKind.Brain;
   RefreshKind Workspace = RefreshKind.Workspace;
   RefreshKind Bot = RefreshKind.Bot;
   RefreshKind ChevronDown = RefreshKind.ChevronDown;
   RefreshKind ChevronRight = RefreshKind.ChevronRight;
   RefreshKind Settings = RefreshKind.Settings;
   RefreshKind Hub = RefreshKind.Hub;
   // AgentDebugLogScreen
   RefreshKind Shield = RefreshKind.Shield;
   RefreshKind Chat = RefreshKind.Chat;
}
