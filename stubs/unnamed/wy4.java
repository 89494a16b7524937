package unnamed;

/** Stand-in for Coil's NullRequestDataException under its obfuscated name. */
public final class wy4 extends RuntimeException {
   public wy4() {
      super("The request's data is null.");
   }
}
