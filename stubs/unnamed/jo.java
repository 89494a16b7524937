package unnamed;

/** Stand-in for a kotlin-reflect FqName constant under its obfuscated name; only et1 takes it (see et1). */
public final class jo {
   public static final Object j0 = new Object();

   private jo() {
   }
}
