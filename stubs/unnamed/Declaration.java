package unnamed;

/** Stand-in for kotlin-reflect's DeclarationDescriptor under a renamed name (see DeserializerComponents). */
public interface Declaration {
   Object getName();
}
