package unnamed;

/** Stand-in for Material3's ColorSchemeKeyTokens under a renamed name (UI host). */
public enum ColorTokens {
   CONTAINER;
}
