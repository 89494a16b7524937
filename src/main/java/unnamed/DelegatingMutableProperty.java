/*
 * Forwards writes and setter lookup to delegate(), cast to MutableProperty; a delegate of any
 * other type fails with ClassCastException.
 */
package unnamed;

public final class DelegatingMutableProperty extends DelegatingProperty implements MutableProperty {
    public DelegatingMutableProperty(Callback callback) {
        super(callback);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((MutableProperty) delegate()).set(obj, obj2);
    }

    @Override
    public final PropertySetter getSetter() {
        return ((MutableProperty) delegate()).getSetter();
    }
}
