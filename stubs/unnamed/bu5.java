package unnamed;

import java.util.Map;

/** Stand-in for Coil's strong memory cache entry (InternalValue) under its obfuscated name: the image, its extras and its size. */
public final class bu5 {
   public final w73 a;
   public final Map b;
   public final long c;

   public bu5(w73 image, Map extras, long size) {
      this.a = image;
      this.b = extras;
      this.c = size;
   }
}
