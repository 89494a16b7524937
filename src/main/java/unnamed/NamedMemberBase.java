/*
 * Passes receiver, owner, name, signature and flags unchanged to PropertyReferenceBase, adding
 * ReflectProperty.
 */
package unnamed;

public abstract class NamedMemberBase extends PropertyReferenceBase implements ReflectProperty {
    public NamedMemberBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
