package unnamed;

import android.content.Context;

/** Stand-in for OkHttp's Android platform context holder under its obfuscated name: a is set by OkHttp.initialize, c is the application context. */
public final class de5 {
   public static volatile de5 a;
   public final Context c;

   public de5(Context context) {
      this.c = context;
   }
}
