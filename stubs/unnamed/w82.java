package unnamed;

/** Stand-in for a persistent vector's buffer under its obfuscated name: c the size, e the elements (lf5's). */
public final class w82 extends lf5 {
   public w82(Object[] elements, int size) {
      super(elements, size);
   }
}
