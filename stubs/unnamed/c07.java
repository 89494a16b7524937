package unnamed;

/** Stand-in for kotlin-reflect's ShortValue under its obfuscated name; never reached (see kt). */
public abstract class c07 extends bd1 {
}
