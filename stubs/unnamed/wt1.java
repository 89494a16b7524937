package unnamed;

/** Stand-in for a kotlin-reflect metadata version threshold under its obfuscated name; never reached (see kt). */
public final class wt1 {
   // the version from which unsigned constants are read as such
   public static final pa0 e = new pa0(1, 4, 0);

   private wt1() {
   }
}
