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

   // the storage entry's refresh button label
   public static final kotlin.jvm.functions.Function3 T = (scope, composer, changed) -> new TextContent("刷新").invoke(composer, changed);

   // Modifier.imePadding(): the host lays out no window insets
   public static so4 q(so4 modifier) {
      return modifier;
   }

   // AnimatedVisibility in a ColumnScope (scope, visible, modifier, enter, exit, label, content): shown or not at once,
   // with no animation timing
   public static void b(p41 scope, boolean visible, so4 modifier, q82 enter, ub2 exit, String label, kotlin.jvm.functions.Function3 content,
         gr2 composer, int changed, int defaults) {
      if (visible) {
         composer.e0(1);
         content.invoke(null, composer, 0);
         composer.r(false);
      } else {
         composer.e0(2);
         composer.r(false);
      }
   }
}
