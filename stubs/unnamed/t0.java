package unnamed;

/** Stand-in for kotlin-reflect's lazy value-parameter annotation load under its obfuscated name; never reached (see kt). */
public final class t0 implements xo2 {
   public t0(Object loader, dq5 container, l2 member, int kind, int index) {
   }

   @Override
   public Object invoke() {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }
}
