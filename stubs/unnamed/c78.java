package unnamed;

import uihost.AlphaElement;

/** Stand-in for an R8-merged holder under its obfuscated name (UI host): Compose's alpha modifier. */
public final class c78 {
   private c78() {
   }

   // alpha(alpha)
   public static so4 f(so4 modifier, float alpha) {
      return modifier.F(new AlphaElement(alpha));
   }

   // the close icon (ComposableSingletons): the app's icon in the content colour
   public static final kotlin.jvm.functions.Function2 h = (composer, changed) -> {
      IconSlot.Companion.Icon(null, null, uihost.Ui.INSTANCE.colors((gr2) composer).s, (gr2) composer, 0, 0);
      return kotlin.Unit.INSTANCE;
   };

   // kotlin.io's InputStream.readBytes()
   public static byte[] x(java.io.InputStream stream) throws java.io.IOException {
      return kotlin.io.ByteStreamsKt.readBytes(stream);
   }

   // ComposeSectionLambda kind 19: the workflow node's button content (ComposableSingletons; not in the first commit)
   public static final NotInFirstCommit V = new NotInFirstCommit("the workflow node's button content");
}
