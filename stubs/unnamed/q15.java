package unnamed;

/** Stand-in for an R8-merged holder under its obfuscated name: kotlin-reflect's type-constructor debug text. */
public final class q15 {
   private q15() {
   }

   // the constructor's debug text
   public static String z(c58 constructor) {
      return String.valueOf(constructor);
   }
}
