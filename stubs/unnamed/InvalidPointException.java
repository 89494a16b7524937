package unnamed;

/** Stand-in for the refusal of an encoding that is not an edwards25519 point, under a renamed name. */
public final class InvalidPointException extends Exception {
   public InvalidPointException() {
      super("Invalid point encoding");
   }
}
