package unnamed;

/** Stand-in for kotlin-reflect's PropertyRelatedElement under its obfuscated name; never reached (see kt). */
public enum u0 {
   PROPERTY,
   BACKING_FIELD,
   DELEGATE_FIELD
}
