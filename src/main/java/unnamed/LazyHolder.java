/*
 * Wraps a LazyHolderValue for the given id through vu2.y once, at construction, and returns that
 * same u95 from every getValue call.
 */
package unnamed;

public final class LazyHolder implements ValueHolder {
    public final u95 value;

    public LazyHolder(int id) {
        this.value = vu2.y(new LazyHolderValue(id));
    }

    // ValueHolder's value: the state
    @Override
    public final u95 getValue() {
        return this.value;
    }
}
