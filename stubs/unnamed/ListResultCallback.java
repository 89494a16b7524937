package unnamed;

/** Function3 under a renamed name (CaseDispatchFunction kind 12's callback); the same type as np2. */
public interface ListResultCallback extends np2 {
}
