package unnamed;

/** Stand-in for kotlin-reflect's JvmProtoBuf extensions under its obfuscated name; never reached (see kt). */
public final class cm3 {
   // JvmProtoBuf.propertySignature
   public static final Object d = null;

   // JvmProtoBuf.packageModuleName
   public static final xr2 k = null;

   private cm3() {
   }
}
