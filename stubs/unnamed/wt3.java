package unnamed;

/** Stand-in for kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality under its obfuscated name. */
public interface wt3 {
   boolean a(c58 left, c58 right);
}
