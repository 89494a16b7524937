package unnamed;

/** Stand-in for String.valueOf under a renamed name (an R8 outline). */
public final class TextValues {
   private TextValues() {
   }

   public static String of(Object value) {
      return String.valueOf(value);
   }
}
