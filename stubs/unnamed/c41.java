package unnamed;

/** Stand-in for Material3's ColorSchemeKeyTokens under its obfuscated name (UI host): the scheme colours the tokens name. */
public enum c41 {
   OnSecondaryContainer,
   OnSurface,
   OnSurfaceVariant,
   SecondaryContainer;
}
