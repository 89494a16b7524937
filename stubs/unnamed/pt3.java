package unnamed;

/** Stand-in for kotlin-reflect's KPropertyImpl under its obfuscated name; none of its members is called. */
public interface pt3 extends lo3 {
}
