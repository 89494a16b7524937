package unnamed;

/** Stand-in for kotlin.collections.IndexedValue under its obfuscated name: an index and its value. */
public final class o93 {
   public final int a;
   public final Object b;

   public o93(int index, Object value) {
      this.a = index;
      this.b = value;
   }
}
