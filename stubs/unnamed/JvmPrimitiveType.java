package unnamed;

/** Stand-in for kotlin-reflect's JvmPrimitiveType (SignatureEnhancementLambda's PrimitiveType; the build's PrimitiveType is a visibility). */
public enum JvmPrimitiveType {
   BOOLEAN
}
