package unnamed;

/** Stand-in for kotlin-reflect's ClassKind under a renamed name. */
public enum DeclarationKind {
   INTERFACE,
   ANNOTATION_CLASS;
}
