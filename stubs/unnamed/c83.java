package unnamed;

import android.content.Context;

/**
 * Stand-in for Coil's ImageRequest.Builder under its obfuscated name: c the data, k the size resolver, e the memory cache
 * key and g the disk cache key.
 */
public final class c83 {
   public final Context context;
   public Object c;
   public i27 k;
   public String e;
   public String g;

   public c83(Context context) {
      this.context = context;
   }

   // build()
   public f83 a() {
      return new f83(this.c, request -> null, request -> null, this.k != null ? this.k : new hd1(), new d83(request -> null, request -> null));
   }
}
