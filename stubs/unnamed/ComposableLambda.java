package unnamed;

/** Stand-in for Compose's ComposableLambda under a renamed name (UI host); i61 is one. */
public interface ComposableLambda extends TripleCallback, mp2 {
}
