package unnamed;

/** R8 outlines of data-class hashCode steps under a renamed name. */
public final class Hashing {
   private Hashing() {
   }

   // the step for a boolean
   public static int mix(int hash, int multiplier, boolean value) {
      return (hash + Boolean.hashCode(value)) * multiplier;
   }

   public static int combine(int hash, int multiplier, boolean value) {
      return mix(hash, multiplier, value);
   }
}
