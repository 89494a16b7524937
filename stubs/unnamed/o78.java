package unnamed;

/** Stand-in for kotlin-reflect's unsigned constant values (UByteValue, UShortValue, UIntValue, ULongValue) under its obfuscated name; never reached (see kt). */
public final class o78 {
   public final Object a;

   public o78(byte value) {
      this.a = value;
   }

   public o78(short value) {
      this.a = value;
   }

   public o78(int value) {
      this.a = value;
   }

   public o78(long value) {
      this.a = value;
   }
}
