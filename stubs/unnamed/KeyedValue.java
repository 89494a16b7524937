package unnamed;

/** Stand-in for a renamed class that carries a key (the first commit holds only the read of its key). */
public final class KeyedValue {
   public final Object key;

   public KeyedValue(Object key) {
      this.key = key;
   }
}
