package unnamed;

/** Stand-in for Compose's Modifier companion under a renamed name (UI host): INSTANCE = the empty modifier. */
public interface EmptyModifier extends so4 {
   EmptyModifier INSTANCE = po4.e;
}
