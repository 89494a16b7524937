package unnamed;

import uihost.TextContent;

/** The labels of the environment variable form's fields and of the terminal name field (ComposeLambda2 kinds 5 and 13). */
public final class RcLabel {
   private RcLabel() {
   }

   public static final TextContent variableNameLabel = new TextContent("\u53d8\u91cf\u540d");
   public static final TextContent variableValueLabel = new TextContent("\u53d8\u91cf\u503c");
   public static final TextContent variableNoteLabel = new TextContent("\u5907\u6ce8");
   public static final TextContent terminalNameLabel = new TextContent("\u7ec8\u7aef\u540d\u79f0");
}
