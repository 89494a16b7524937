package unnamed;

import java.io.File;

import kotlin.io.path.PathsKt;

/** Stand-in for kotlin.io.path's deleteRecursively under a renamed name: a failure throws. */
public final class FileOps {
   private FileOps() {
   }

   public static void deleteRecursively(File file) {
      PathsKt.deleteRecursively(file.toPath());
   }
}
