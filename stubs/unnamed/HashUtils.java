package unnamed;

/** R8 outlines of data-class hashCode steps under a renamed name. */
public final class HashUtils {
   private HashUtils() {
   }

   public static int addHash(int hash, Object value, int multiplier) {
      return (hash + value.hashCode()) * multiplier;
   }

   public static int addBoolean(int hash, int multiplier, boolean value) {
      return (hash + Boolean.hashCode(value)) * multiplier;
   }
}
