package unnamed;

/** Stand-in for Compose's VisualTransformation under its obfuscated name (UI host): the text as shown. */
public interface ue8 {
   CharSequence filter(CharSequence text);
}
