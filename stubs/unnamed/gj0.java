package unnamed;

/** Stand-in for a kotlin-reflect companion's touched field under its obfuscated name. */
public final class gj0 {
   public static final int l = 0;

   private gj0() {
   }
}
