package unnamed;

/** Stand-in for kotlin-reflect's Variance under its obfuscated name. */
public enum hb8 {
   INVARIANT,
   IN_VARIANCE,
   OUT_VARIANCE
}
