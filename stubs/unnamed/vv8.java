package unnamed;

import uihost.TextContent;

/** Stand-in for an R8-merged holder under its obfuscated name: the quick phrase library's dialog texts (ComposableSingletons). */
public final class vv8 {
   // the reset dialog's title and text
   public static final TextContent r = new TextContent("\u91cd\u7f6e\u5feb\u6377\u77ed\u8bed\u9884\u8bbe");
   public static final TextContent s = new TextContent("\u5c06\u5220\u9664\u81ea\u5b9a\u4e49\u7684\u5feb\u6377\u77ed\u8bed\uff0c\u5e76\u91cd\u65b0\u542f\u7528\u6240\u6709\u5185\u7f6e\u9884\u8bbe\u3002");
   // the delete dialog's title
   public static final TextContent v = new TextContent("\u5220\u9664\u5feb\u6377\u77ed\u8bed");

   private vv8() {
   }

   // the web chat's copy button and the quick phrase card's edit and delete contents: not in the first commit
   public static final NotInFirstCommit o = new NotInFirstCommit("the web chat's copy button content");
   public static final NotInFirstCommit A = new NotInFirstCommit("the quick phrase card's edit content");
   public static final NotInFirstCommit B = new NotInFirstCommit("the quick phrase card's delete content");
   // the storage entry's refresh button label
   public static final kotlin.jvm.functions.Function3 T = (scope, composer, changed) -> new TextContent("刷新").invoke(composer, changed);

   // Modifier.imePadding(): the host lays out no window insets
   public static so4 q(so4 modifier) {
      return modifier;
   }
}
