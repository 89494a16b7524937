package unnamed;

import java.util.List;

/** Stand-in for kotlin-reflect's KTypeParameter implementation under its obfuscated name; Y holds its upper bounds. */
public final class qo3 {
   public final Object a;
   public final ro3 b;
   public final String c;
   public final xo3 d;
   public List Y;

   public qo3(Object container, ro3 owner, String name, xo3 variance) {
      this.a = container;
      this.b = owner;
      this.c = name;
      this.d = variance;
   }
}
