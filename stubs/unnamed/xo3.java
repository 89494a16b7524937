package unnamed;

/** Stand-in for kotlin's KVariance under its obfuscated name. */
public enum xo3 {
   INVARIANT,
   IN,
   OUT
}
