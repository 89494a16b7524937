package unnamed;

/** Stand-in for Compose text's font family resolver under its obfuscated name: e its platform resolver (sk2), j the head of its pending loads (mb7). */
public final class un {
   public final Object e;
   public mb7 j;

   public un(sk2 platformResolver) {
      this.e = platformResolver;
   }
}
