package unnamed;

import android.content.pm.PackageManager;

/** Stand-in for an R8 outline under its obfuscated name: b() = PackageManager.PackageInfoFlags.of(0). */
public final class yw {
   private yw() {
   }

   public static PackageManager.PackageInfoFlags b() {
      return PackageManager.PackageInfoFlags.of(0L);
   }
}
