package unnamed;

/** The switch map javac made for validateVariableValue under its obfuscated name: REQUIRED 1, INVALID_FORMAT 2. */
public final class pm7 {
   public static final int[] $SwitchMap$unnamed$ValidationResult = {1, 2};

   private pm7() {
   }
}
