package unnamed;

import uihost.TextContent;

/** The labels of the workshop script form's name and description fields (ComposeLambda2 kind 17). */
public final class ScriptLabels {
   private ScriptLabels() {
   }

   public static final TextContent nameLabel = new TextContent("\u540d\u79f0");
   public static final TextContent detailLabel = new TextContent("\u8bf4\u660e");
}
