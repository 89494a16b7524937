package unnamed;

/** Stand-in for a renamed class the first commit only makes (two factory lambdas return a fresh one); it holds nothing. */
public final class EmptyState {
}
