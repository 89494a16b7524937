package unnamed;

/** Stand-in for kotlin-reflect's KotlinTypePreparer under its obfuscated name: E0 its Default. */
public final class bu3 {
   public static final bu3 E0 = new bu3();

   private bu3() {
   }
}
