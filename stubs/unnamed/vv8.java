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

   // the web chat's copy button content
   public static final kotlin.jvm.functions.Function3 o = (scope, composer, changed) -> new TextContent("复制地址").invoke(composer, changed);
   // the quick phrase card's edit and delete contents: not in the first commit
   public static final NotInFirstCommit A = new NotInFirstCommit("the quick phrase card's edit content");
   public static final NotInFirstCommit B = new NotInFirstCommit("the quick phrase card's delete content");
   // AnimatedVisibility(ColumnScope, visible, modifier, enter, exit, label, content): the content shows while visible
   public static void b(ColumnScope scope, boolean visible, so4 modifier, Object enter, Object exit, String label, Object content,
         gr2 composer, int changed, int defaults) {
      if (visible) {
         composer.e0(1);
         uihost.Ui.INSTANCE.column(composer, modifier != null ? modifier : po4.e, new uihost.Spacing(0.0F, uihost.Spacing.START),
               uihost.Ui.INSTANCE.getTopStart(), () -> {
                  ((kotlin.jvm.functions.Function3) content).invoke(VISIBILITY_SCOPE, composer, 0);
                  return kotlin.Unit.INSTANCE;
               });
         composer.r(false);
      } else {
         composer.e0(2);
         composer.r(false);
      }
   }

   private static final ls VISIBILITY_SCOPE = new ls() {
   };

   // NavGraphBuilder.composable(route, content): the app's navigation is NavGraphBuilderUtils, which builds no graph
   public static void f(tt4 graphBuilder, Object destination, Object content, gr2 composer, int changed) {
      throw new UnsupportedOperationException("the app's navigation (NavGraphBuilderUtils) builds no navigation graph");
   }

   // a cancel button's word (ComposableSingletons)
   public static final TextContent g = new TextContent("\u53d6\u6d88");

   // NavigationBarTokens: the active icon, active indicator, active label, inactive icon and inactive label colours
   public static final c41 k0 = c41.OnSecondaryContainer;
   public static final c41 l0 = c41.SecondaryContainer;
   public static final c41 n0 = c41.OnSurface;
   public static final c41 o0 = c41.OnSurfaceVariant;
   public static final c41 p0 = c41.OnSurfaceVariant;

   // the storage entry's refresh button label
   public static final kotlin.jvm.functions.Function3 T = (scope, composer, changed) -> new TextContent("刷新").invoke(composer, changed);

   // Modifier.imePadding(): the host lays out no window insets
   public static so4 q(so4 modifier) {
      return modifier;
   }
}
