package unnamed;

/** Stand-in for kotlin-reflect's ByteValue under its obfuscated name; never reached (see kt). */
public abstract class uk0 extends bd1 {
}
