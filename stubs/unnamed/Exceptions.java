package unnamed;

/** Stand-in for R8-merged throw helpers under a renamed name. */
public final class Exceptions {
   private Exceptions() {
   }

   public static void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void illegalState() {
      throw new IllegalStateException();
   }
}
