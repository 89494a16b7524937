package unnamed;

import android.graphics.Shader;

/** Stand-in for Compose graphics' TileMode.asAndroidTileMode under a renamed name: 0 Clamp, 1 Repeated, 2 Mirror, 3 Decal. */
public final class TileModes {
   private TileModes() {
   }

   public static Shader.TileMode toTileMode(int tileMode) {
      switch (tileMode) {
         case 1:
            return Shader.TileMode.REPEAT;
         case 2:
            return Shader.TileMode.MIRROR;
         case 3:
            return Shader.TileMode.DECAL;
         default:
            return Shader.TileMode.CLAMP;
      }
   }
}
