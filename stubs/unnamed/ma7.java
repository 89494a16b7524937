package unnamed;

/** Stand-in for kotlin-reflect's StarProjectionImpl under its obfuscated name: the star projection of a type parameter. */
public final class ma7 implements d68, w48 {
   public final w58 a;

   public ma7(w58 parameter) {
      this.a = parameter;
   }

   @Override
   public hb8 a() {
      return hb8.OUT_VARIANCE;
   }

   // getType(): the parameter's erased upper bound, which needs kotlin-reflect's descriptors (see et1)
   @Override
   public vt3 b() {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
