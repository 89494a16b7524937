package unnamed;

/** Stand-in for an R8-merged wrapper under its obfuscated name: a its kind, b the wrapped value. */
public final class p20 {
   public final int a;
   public final Object b;

   public p20(int kind, Object value) {
      this.a = kind;
      this.b = value;
   }
}
