package unnamed;

/** Stand-in for Typesafe Config's EnvVariablesHolder under its obfuscated name: a the environment as a config object, which the served library keeps package-private, so it is not built here. */
public final class ya1 {
   public static final q07 a = envVariables();

   private ya1() {
   }

   private static q07 envVariables() {
      throw new UnsupportedOperationException("Typesafe Config's environment object is package-private in the served library");
   }
}
