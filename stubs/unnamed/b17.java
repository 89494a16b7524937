package unnamed;

/** Stand-in for kotlin-reflect's unwrapped KotlinType under its obfuscated name. */
public interface b17 extends vt3, n98, p16, d17 {
}
