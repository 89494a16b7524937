package unnamed;

/** Stand-in for kotlin-reflect's KotlinTypeRefiner under its obfuscated name: C2 its Default. */
public final class au3 {
   public static final au3 C2 = new au3();

   private au3() {
   }
}
