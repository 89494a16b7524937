package unnamed;

import uihost.TextContent;

/** The note on the surface above a one-item list (ComposeLambda2 kind 0). */
public final class EmptyStateContent {
   private EmptyStateContent() {
   }

   public static final TextContent CONTENT = new TextContent("\u4ec5\u6709\u4e00\u4e2a\u53ef\u9009\u9879");
}
