package unnamed;

/** Stand-in for kotlin.Result.Failure under a further obfuscated name: the same failure as FailureWrapper. */
public final class h06 extends FailureWrapper {
   public h06(Throwable exception) {
      super(exception);
   }
}
