package unnamed;

/** Stand-in for kotlin-reflect's FqName constants under their obfuscated name; only et1 takes them (see et1). */
public final class h75 {
   public static final Object o0 = new Object();
   public static final Object p0 = new Object();
   public static final Object q0 = new Object();

   private h75() {
   }
}
