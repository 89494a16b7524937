package unnamed;

/** Stand-in for kotlin.text.MatchResult under its obfuscated name (de4 is the match of a java.util.regex pattern). */
public interface ae4 {
}
