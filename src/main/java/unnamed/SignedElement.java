/*
 * Combines three element interfaces and adds an accessor for a signature string.
 */
package unnamed;

public interface SignedElement extends DeclarationElement, LifecycleScope, NamedElement {
    String getSignature();
}
