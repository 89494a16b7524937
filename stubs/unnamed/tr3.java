package unnamed;

import java.util.ArrayList;

/** Stand-in for kotlin-reflect's metadata type parameter under its obfuscated name: b name, c id, d variance, e upper bounds. */
public final class tr3 {
   public final String b;
   public final int c;
   public final Object d;
   public final ArrayList e;

   public tr3(String name, int id, Object variance, ArrayList upperBounds) {
      this.b = name;
      this.c = id;
      this.d = variance;
      this.e = upperBounds;
   }
}
