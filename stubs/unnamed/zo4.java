package unnamed;

/** Stand-in for kotlin-reflect's type under its obfuscated name: O() is its KotlinType. */
public interface zo4 {
   b17 O();
}
