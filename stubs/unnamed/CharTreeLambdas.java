package unnamed;

/** Stand-in for the length lambda of Ktor's AsciiCharTree.Companion.build (private in the library). */
public final class CharTreeLambdas {
   private CharTreeLambdas() {
   }

   public static Integer a(CharSequence text) {
      return text.length();
   }
}
