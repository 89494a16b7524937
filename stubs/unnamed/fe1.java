package unnamed;

/** Stand-in for Compose UI's ContentScale companion under its obfuscated name: a ContentScale.Crop. */
public final class fe1 {
   private fe1() {
   }

   // ContentScale.Crop
   public static final ge1 a = new ge1() {
   };
}
