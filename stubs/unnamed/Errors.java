package unnamed;

/** Stand-in for R8 throw outlines under a renamed name. */
public final class Errors {
   private Errors() {
   }

   // dagger.internal.DelegateFactory: a delegate set twice
   public static void illegalState() {
      throw new IllegalStateException();
   }
}
