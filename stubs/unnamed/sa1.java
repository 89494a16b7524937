package unnamed;

/** Stand-in for Typesafe Config's ConfigException.NotResolved under its obfuscated name. */
public class sa1 extends RuntimeException {
   public sa1(String message, Throwable cause) {
      super(message, cause);
   }
}
