package unnamed;

/** Compose's Scaffold content padding under a renamed name (UI host): the Scaffold's [r75] is one. */
public interface BoxScope {
}
