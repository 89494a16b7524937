package unnamed;

import uihost.TextContent;

/** The labels of the environment variable form's fields (ComposeLambda2 kind 5) and the terminal name field's hint (kind 13). */
public final class RcLabel {
   private RcLabel() {
   }

   public static final TextContent variableNameLabel = new TextContent("\u53d8\u91cf\u540d");
   public static final TextContent variableValueLabel = new TextContent("\u53d8\u91cf\u503c");
   public static final TextContent variableNoteLabel = new TextContent("\u5907\u6ce8");
   // the sessions list's name hint
   public static final ComposableContent terminalNameLabel = new CleanupPanelContent(12);
}
