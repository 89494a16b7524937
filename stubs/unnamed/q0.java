package unnamed;

/** Stand-in for a kotlin-reflect loader lambda (kind 0: a binary class's annotations and constants) under its obfuscated name; never reached (see kt). */
public final class q0 implements ip2 {
   public final int kind;
   public final Object owner;

   public q0(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object binaryClass) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }
}
