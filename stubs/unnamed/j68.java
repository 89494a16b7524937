package unnamed;

/** Stand-in for kotlin-reflect's TypeSubstitutor under its obfuscated name; see et1: never reached. */
public final class j68 {
   public final h68 a;

   public j68(h68 substitution) {
      this.a = substitution;
   }

   // safeSubstitute(type, variance)
   public vt3 f(vt3 type, hb8 variance) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
