package unnamed;

/** Stand-in for R8 string outlines under a renamed name. */
public final class MessageBuilders {
   private MessageBuilders() {
   }

   public static String describe(int value, String prefix, String suffix) {
      return prefix + value + suffix;
   }
}
