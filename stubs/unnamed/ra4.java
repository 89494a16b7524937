package unnamed;

/** Stand-in for kotlin-reflect's LongValue under its obfuscated name; never reached (see kt). */
public abstract class ra4 extends bd1 {
}
