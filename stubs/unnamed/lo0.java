package unnamed;

/** Stand-in for kotlin-reflect's approximateCapturedTypes under its obfuscated name; see et1: never reached. */
public final class lo0 {
   // the bounds: a lower, b upper
   public final vt3 a;
   public final vt3 b;

   private lo0(vt3 lower, vt3 upper) {
      this.a = lower;
      this.b = upper;
   }

   public static lo0 u(vt3 type) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // upperIfFlexible(type)
   public static b17 C0(n98 type) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
