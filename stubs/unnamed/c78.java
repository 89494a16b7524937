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

   // kotlin.io's InputStream.readBytes()
   public static byte[] x(java.io.InputStream stream) throws java.io.IOException {
      return kotlin.io.ByteStreamsKt.readBytes(stream);
   }
}
