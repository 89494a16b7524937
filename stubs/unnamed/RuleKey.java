package unnamed;

/** Stand-in for a library type under a renamed name (in ScopedValueSource's lookups); none of its members is called. */
public interface RuleKey {
}
