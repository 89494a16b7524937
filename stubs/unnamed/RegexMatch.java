package unnamed;

/** Stand-in for kotlin.text.MatchResult under a second renamed name (Parser is the first): de4 is the one implementation. */
public interface RegexMatch {
   java.util.List groupValues();
}
