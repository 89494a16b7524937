package unnamed;

/**
 * Stand-in for Coil's ImageRequest under its obfuscated name: a the data, o the fallback and p the
 * error image factories, q the size resolver, v the defaults.
 */
public final class f83 {
   public final Object a;
   public final ip2 o;
   public final ip2 p;
   public final i27 q;
   public final d83 v;

   public f83(Object data, ip2 fallbackFactory, ip2 errorFactory, i27 sizeResolver, d83 defaults) {
      this.a = data;
      this.o = fallbackFactory;
      this.p = errorFactory;
      this.q = sizeResolver;
      this.v = defaults;
   }
}
