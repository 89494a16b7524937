package unnamed;

/** Stand-in for kotlin-reflect's MemberSignature (a the signature text) under its obfuscated name; never reached (see kt). */
public final class uj4 {
   public final String a;

   public uj4(String signature) {
      this.a = signature;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof uj4 && ((uj4) other).a.equals(a);
   }

   @Override
   public int hashCode() {
      return a.hashCode();
   }
}
