package unnamed;

/** Stand-in for kotlin-reflect's KotlinClassHeader.Kind under its obfuscated name. */
public enum es3 {
   UNKNOWN,
   CLASS,
   FILE_FACADE,
   SYNTHETIC_CLASS,
   MULTIFILE_CLASS,
   MULTIFILE_CLASS_PART
}
