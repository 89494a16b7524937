package unnamed;

/** Stand-in for Typesafe Config's SimpleConfigOrigin under its obfuscated name. */
public final class r07 {
   public final String description;

   private r07(String description) {
      this.description = description;
   }

   // newSimple(description)
   public static r07 f(String description) {
      return new r07(description);
   }

   @Override
   public String toString() {
      return "ConfigOrigin(" + description + ")";
   }
}
