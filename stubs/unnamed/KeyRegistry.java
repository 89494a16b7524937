package unnamed;

/** Stand-in for a library registry under a renamed name, as KeyProvider gives it: it releases a key. */
public interface KeyRegistry {
   void release(Object key);
}
