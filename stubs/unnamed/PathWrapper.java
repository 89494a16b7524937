package unnamed;

import android.graphics.Path;

/** Stand-in for Compose graphics' AndroidPath under a renamed name: a Compose path over an android Path. */
public final class PathWrapper {
   public final Path internalPath;

   public PathWrapper(Path internalPath) {
      this.internalPath = internalPath;
   }
}
