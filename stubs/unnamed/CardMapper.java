package unnamed;

/** Function1 under a renamed name (CaseDispatchFunction's item lambdas); the same type as ip2. */
public interface CardMapper extends ip2 {
}
