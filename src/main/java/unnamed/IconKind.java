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
   // the about and sponsor rows' icons (ComposeScreenLambda)
   RefreshKind Sponsor = RefreshKind.Favorite;
   RefreshKind Github = RefreshKind.Github;
   RefreshKind Mail = RefreshKind.Mail;
   RefreshKind Qq = RefreshKind.Group;
   RefreshKind Info = RefreshKind.Info;
   // the FTP page's icons (ComposeBlockLambda)
   RefreshKind Storage = RefreshKind.Storage;
   RefreshKind Network = RefreshKind.Network;
   RefreshKind Key = RefreshKind.Key;
   RefreshKind Admin = RefreshKind.Person;
   // the workflow editor's connection panels (WorkflowConnectionPanel)
   RefreshKind Link = RefreshKind.Link;
}
