package unnamed;

/** Stand-in for kotlin.text.MatchResult under a renamed name: de4 is the one implementation. */
public interface Parser {
}
