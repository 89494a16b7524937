package unnamed;

/** Stand-in for kotlin.Function (any function value) under its obfuscated name. */
public interface up2 extends kotlin.Function {
}
