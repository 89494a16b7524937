package unnamed;

/** Stand-in for kotlin's SetBuilder under its obfuscated name: a set in insertion order. */
public final class ql6 extends java.util.LinkedHashSet {
}
