package unnamed;

/** Stand-in for Coil's ImageRequest.Defaults under its obfuscated name: i the fallback and j the error image factories. */
public final class d83 {
   public final ip2 i;
   public final ip2 j;

   public d83(ip2 fallbackFactory, ip2 errorFactory) {
      this.i = fallbackFactory;
      this.j = errorFactory;
   }
}
