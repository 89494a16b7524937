package unnamed;

/** Stand-in for kotlin-reflect's default upper bound (Any?) under its obfuscated name; see et1. */
public final class ha7 {
   public static final Object b = new Object();

   private ha7() {
   }
}
