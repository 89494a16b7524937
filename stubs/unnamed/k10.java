package unnamed;

/** Stand-in for kotlin-reflect's ArgumentList under its obfuscated name: a list of type arguments. */
public final class k10 extends java.util.ArrayList implements v48 {
}
