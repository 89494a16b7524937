package unnamed;

/** Stand-in for Compose's PasswordVisualTransformation under its obfuscated name (UI host): every character as a dot. */
public final class sa5 implements ue8 {
   @Override
   public CharSequence filter(CharSequence text) {
      return "\u2022".repeat(text.length());
   }
}
