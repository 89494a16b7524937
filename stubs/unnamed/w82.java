package unnamed;

/** Stand-in for a persistent vector's buffer under its obfuscated name: c the size, e the elements. */
public final class w82 {
   public final int c;
   public final Object[] e;

   public w82(Object[] elements, int size) {
      this.e = elements;
      this.c = size;
   }
}
