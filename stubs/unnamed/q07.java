package unnamed;

/** Stand-in for Typesafe Config's SimpleConfigObject under its obfuscated name. */
public abstract class q07 extends r1 {
}
