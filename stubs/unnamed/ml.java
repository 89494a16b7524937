package unnamed;

/** Stand-in for kotlin-reflect's SignatureEnhancementBuilder under its obfuscated name: e the enhancements by signature. */
public final class ml {
   public final java.util.Map e = new java.util.LinkedHashMap();
}
