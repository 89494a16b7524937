package unnamed;

/** Stand-in for the list type of kotlin.text.MatchResult.groupValues under its obfuscated name. */
public final class be4 extends java.util.ArrayList<Object> implements List2 {
}
