package unnamed;

/** Stand-in for kotlin-reflect's KProperty0Impl under its obfuscated name; none of its members is called. */
public interface rt3 extends pt3 {
}
