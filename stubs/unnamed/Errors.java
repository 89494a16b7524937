package unnamed;

/** Stand-in for R8 throw outlines under a renamed name. */
public final class Errors {
   private Errors() {
   }

   // dagger.internal.DelegateFactory: a delegate set twice
   public static void illegalState() {
      throw new IllegalStateException();
   }

   // an ADB peer broke the protocol
   public static void protocolError(String message) throws java.net.ProtocolException {
      throw new java.net.ProtocolException(message);
   }

   // androidx.window: a context that is neither a UI context nor the application's
   public static void invalidContext(String message) {
      throw new IllegalArgumentException(message);
   }

   // ActionRunner: throw new IllegalStateException(message)
   public static void illegalState(String message) {
      throw new IllegalStateException(message);
   }

   // UiActionRunner: error(message)
   public static void fail(String message) {
      throw new IllegalStateException(message);
   }
}
