package unnamed;

/** Stand-in for kotlin's hex-format tables under a renamed name: table[b] is b's two lower-case hex digits, the first in the high byte. */
public final class BitTables {
   public static final int[] table = new int[256];

   static {
      String digits = "0123456789abcdef";
      for (int b = 0; b < 256; b++) {
         table[b] = digits.charAt(b >> 4) << 8 | digits.charAt(b & 15);
      }
   }

   private BitTables() {
   }
}
