package unnamed;

import android.os.Build;

/** Stand-in for androidx.core's build-version holder under a renamed name: the running SDK level. */
public final class InsetsFlags {
   public static final int api = Build.VERSION.SDK_INT;

   private InsetsFlags() {
   }
}
