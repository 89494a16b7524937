package unnamed;

/** Stand-in for R8 throw outlines under a renamed name; its objects are the alignment lambda Arrangement.spacedBy takes (UI host), picked by id, as l10's are. */
public final class Preconditions {
   public final int id;

   public Preconditions(int id) {
      this.id = id;
   }

   public static void illegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void invalidStream(String message) {
      throw new IllegalStateException(message);
   }

   // require's failure: throws IllegalArgumentException with message (ScreenContent: an invalid weight)
   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
