package unnamed;

/** Function2 under a renamed name (CaseDispatchFunction's indexed item lambdas); the same type as mp2. */
public interface IndexedItemMapper extends mp2 {
}
