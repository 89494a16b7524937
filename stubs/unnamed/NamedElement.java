package unnamed;

/** Stand-in for a kotlin-reflect named-declaration interface under a renamed name (SignedElement extends it); none of its members is called. */
public interface NamedElement {
}
