package unnamed;

/** Stand-in for kotlin-reflect's ClassDescriptor under a renamed name. */
public interface ClassDeclaration extends ClassifierDescriptor {
   DeclarationKind getKind();
}
