package unnamed;

/** Stand-in for a persistent vector's base under its obfuscated name (w82 is one): c the size, e the elements. */
public abstract class lf5 {
   public final int c;
   public final Object[] e;

   public lf5(Object[] elements, int size) {
      this.e = elements;
      this.c = size;
   }
}
