package unnamed;

/** Stand-in for kotlinx-datetime's error-message helpers under their obfuscated name. */
public final class bx5 {
   private bx5() {
   }

   // truncateForErrorMessage(maxLength): the text, cut with "..." past maxLength
   public static String o0(int maxLength, String text) {
      return text.length() <= maxLength ? text : text.substring(0, maxLength) + "...";
   }

   // the model setup page's save and skip buttons' words (ComposableSingletons)
   public static final uihost.TextContent z = new uihost.TextContent("\u4fdd\u5b58");
   public static final uihost.TextContent A = new uihost.TextContent("\u8df3\u8fc7");

   // ComposeSectionLambda kind 6: the app configuration's card (not in the first commit)
   public static void g(AppConfig config, xo2 first, xo2 second, xo2 third, xo2 fourth, gr2 composer, int changed) {
      new NotInFirstCommit("the app configuration's card").invoke(composer, changed);
   }

   // ChatScreenContent's sheet: the floating chat's permission dialog's title and text (ComposableSingletons)
   public static final uihost.TextContent f = new uihost.TextContent("\u9700\u8981\u60ac\u6d6e\u7a97\u6743\u9650");
   public static final uihost.TextContent g = new uihost.TextContent(
         "\u60ac\u6d6e\u804a\u5929\u7a97\u663e\u793a\u5728\u5176\u4ed6\u5e94\u7528\u4e0a\u5c42\uff0c"
               + "\u53ef\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5f00\u542f\u300c\u663e\u793a\u5728\u5176\u4ed6\u5e94\u7528\u4e0a\u5c42\u300d\u3002");
}
