package unnamed;

/** Stand-in for Typesafe Config's ConfigException.BugOrBroken under its obfuscated name. */
public class qa1 extends RuntimeException {
   public qa1(String message, Throwable cause) {
      super(message, cause);
   }
}
