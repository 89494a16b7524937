package unnamed;

/** Stand-in for protobuf-lite's ExtensionRegistryLite.ObjectIntPair (a message and a field number, the registry's key) under an obfuscated name. */
public final class sc2 {
   public final int number;
   public final Object object;

   public sc2(int number, Object object) {
      this.number = number;
      this.object = object;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof sc2)) {
         return false;
      }
      sc2 that = (sc2) other;
      return this.object == that.object && this.number == that.number;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.object) * 65535 + this.number;
   }
}
