package unnamed;

import android.content.Context;

/** Stand-in for Coil's SingletonImageLoader under its obfuscated name: the app's one image loader. */
public final class s17 {
   private static rt5 loader;

   private s17() {
   }

   // SingletonImageLoader.get(context)
   public static synchronized rt5 a(Context context) {
      if (loader == null) {
         loader = new rt5() {
         };
      }
      return loader;
   }
}
