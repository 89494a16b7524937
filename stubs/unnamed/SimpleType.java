package unnamed;

/** Stand-in for kotlin-reflect's UnwrappedType under a renamed name. */
public interface SimpleType extends Descriptor {
   // replaceAttributes(attributes)
   SimpleType replaceAttributes(AnnotationSet attributes);
}
