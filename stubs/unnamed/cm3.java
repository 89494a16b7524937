package unnamed;

/** Stand-in for kotlin-reflect's JvmProtoBuf extensions under its obfuscated name; never reached (see kt). */
public final class cm3 {
   // JvmProtoBuf.propertySignature
   public static final Object d = null;

   private cm3() {
   }
}
