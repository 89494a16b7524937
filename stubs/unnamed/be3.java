package unnamed;

/** Stand-in for kotlin-reflect's IntValue under its obfuscated name; never reached (see kt). */
public abstract class be3 extends bd1 {
}
