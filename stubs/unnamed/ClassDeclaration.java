package unnamed;

/** Stand-in for kotlin-reflect's ClassDescriptor under a renamed name (see DeserializerComponents). */
public interface ClassDeclaration extends Declaration, ClassifierDescriptor {
   DeclarationKind getKind();
}
