package unnamed;

/** Stand-in for a composable lambda with a scope under a renamed name (UI host): (scope, composer, changed). */
public interface TripleCallback extends np2 {
}
