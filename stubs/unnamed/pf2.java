package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Stand-in for kotlin.io's FilesKt under its obfuscated name. */
public final class pf2 {
   private pf2() {
   }

   // File.writeText(text) in UTF-8
   public static void o0(File file, String text) {
      FilesKt.writeText(file, text, Charsets.UTF_8);
   }
}
