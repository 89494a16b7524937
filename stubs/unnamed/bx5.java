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
}
