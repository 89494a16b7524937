package unnamed;

/** Stand-in for a crypto library's key-parameter base under a renamed name: a key, or a value with its private flag. */
public class BaseKeyHolder {
   public final Object key;
   public final boolean isPrivate;

   public BaseKeyHolder(PayloadKey key) {
      this.key = key;
      this.isPrivate = false;
   }

   public BaseKeyHolder(Object key, boolean isPrivate) {
      this.key = key;
      this.isPrivate = isPrivate;
   }
}
