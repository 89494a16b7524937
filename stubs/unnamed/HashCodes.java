package unnamed;

/** R8 outlines of data-class hashCode steps under a renamed name. */
public final class HashCodes {
   private HashCodes() {
   }

   // A null value adds 0, as for a nullable property.
   public static int combine(int hash, Object value, int multiplier) {
      return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
   }

   // (hash + value) * multiplier, for an int property
   public static int add(int value, int hash, int multiplier) {
      return (hash + value) * multiplier;
   }
}
