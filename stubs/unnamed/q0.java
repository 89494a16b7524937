package unnamed;

/**
 * Stand-in for kotlin-reflect's loader lambdas under their obfuscated name: kind 0 a binary class's annotations and
 * constants (never reached, see kt), kind 21 the nullability annotation state stored for an annotation's name in its
 * owner's map (TaggedValue's kind 8).
 */
public final class q0 implements ip2 {
   public final int kind;
   public final Object owner;

   public q0(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object argument) {
      if (kind == 21) {
         return ((java.util.Map) ((TaggedValue) owner).first).get(argument);
      }
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }
}
