package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stand-in for kotlin.text.Charsets under its obfuscated name: hands on to kotlin-stdlib. */
public final class or0 {
   public static final Charset b = Charsets.UTF_8;

   private or0() {
   }
}
