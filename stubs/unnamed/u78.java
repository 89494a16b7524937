package unnamed;

/** Stand-in for kotlin's ULong (the boxed form) under its obfuscated name. */
public final class u78 {
   public final long data;

   public u78(long data) {
      this.data = data;
   }

   // ULong.equals-impl0
   public static boolean a(long first, long second) {
      return first == second;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof u78 && ((u78) other).data == data;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(data);
   }

   @Override
   public String toString() {
      return Long.toUnsignedString(data);
   }
}
