package unnamed;

/** Compose's Composer.Empty under the type the connection panel gives it (UI host): the same object as w81.a. */
public interface EmptySentinel {
}
