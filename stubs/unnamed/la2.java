package unnamed;

/** Stand-in for kotlin-reflect's ErrorTypeKind under its obfuscated name. */
public enum la2 {
   INTERSECTION_OF_ERROR_TYPES,
   CANNOT_COMPUTE_ERASED_BOUND;
}
