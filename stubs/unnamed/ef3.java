package unnamed;

/** Stand-in for an R8-merged holder of Compose members under its obfuscated name (UI host). */
public final class ef3 {
   private ef3() {
   }

   // LayoutCoordinates.visibleBounds(): the host makes no LayoutCoordinates (see hv3), so this is never reached
   public static kv5 b0(hv3 coordinates) {
      throw new UnsupportedOperationException("the UI host has no layout coordinates");
   }

   // BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content): the scope gives the screen's width
   public static void a(so4 modifier, ah alignment, boolean propagateMinConstraints, kotlin.jvm.functions.Function3 content, gr2 composer, int changed,
         int defaults) {
      // The scope's width is the screen's (the host measures no constraints before composing).
      float widthDp = ((android.content.Context) composer.k(ak.b)).getResources().getConfiguration().screenWidthDp;
      uihost.Ui.INSTANCE.box(composer, modifier, alignment == null ? uihost.Ui.INSTANCE.getTopStart() : alignment, () -> {
         content.invoke(new yc0(0L, widthDp), composer, 0);
         return kotlin.Unit.INSTANCE;
      });
   }

   // the activities that process text (Intent.ACTION_PROCESS_TEXT)
   public static final kotlin.jvm.functions.Function1 z2 = context -> ((android.content.Context) context).getPackageManager()
         .queryIntentActivities(new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);

   // the reasoning field's label (ComposableSingletons): not in the first commit
   public static final NotInFirstCommit I0 = new NotInFirstCommit("the reasoning field's label");
   // the plugin catalog's import button's icon (its IconButton says "导入离线插件包"); the host draws every icon as one shape
   public static final kotlin.jvm.functions.Function2 h1 = icon(RefreshKind.FolderOpen);
   // ComposableSingletons content whose words or drawing the first commit does not hold: the custom iteration page's
   // card, and two menu items with their icons
   public static final i61 o0 = new i61(new NotInFirstCommit("the custom iteration page's card"));
   public static final i61 b2 = new i61(new NotInFirstCommit("a menu item's text"));
   public static final i61 c2 = new i61(new NotInFirstCommit("a menu item's icon"));
   public static final i61 d2 = new i61(new NotInFirstCommit("a menu item's text"));
   public static final i61 e2 = new i61(new NotInFirstCommit("a menu item's icon"));

   // ComposableSingletons content R8 put here: the device logcat panel's labels (its package field, the package presets,
   // the options, line count and text fields, capture, clear and copy)
   public static final uihost.TextContent k = new uihost.TextContent("包名（留空为全部应用）");
   public static final uihost.TextContent l = new uihost.TextContent("本应用");
   public static final uihost.TextContent m = new uihost.TextContent("全部应用");
   public static final uihost.TextContent n = new uihost.TextContent("logcat 参数");
   public static final uihost.TextContent o = new uihost.TextContent("行数");
   public static final uihost.TextContent p = new uihost.TextContent("包含文本");
   public static final uihost.TextContent q = new uihost.TextContent("抓取日志");
   public static final uihost.TextContent r = new uihost.TextContent("清空设备日志");
   public static final uihost.TextContent s = new uihost.TextContent("复制结果");

   private static kotlin.jvm.functions.Function2 icon(RefreshKind kind) {
      return (composer, changed) -> {
         AppRefresh.icon(kind, g27.l(po4.e, 22.0F), uihost.Ui.INSTANCE.colors((gr2) composer).a, (gr2) composer, 0, 0);
         return kotlin.Unit.INSTANCE;
      };
   }

   // the workspace header's icons: new, terminal, refresh
   public static final kotlin.jvm.functions.Function2 H1 = icon(RefreshKind.Plus);
   public static final kotlin.jvm.functions.Function2 M1 = icon(RefreshKind.Terminal);
   public static final kotlin.jvm.functions.Function2 N1 = icon(RefreshKind.Refresh);
}
