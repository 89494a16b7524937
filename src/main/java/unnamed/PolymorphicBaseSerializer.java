/*
 * Exposes a base class and a descriptor built lazily, on the first getDescriptor call, by a
 * DispatchThunk bound to this instance; toString labels it as a kotlinx.serialization
 * PolymorphicSerializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PolymorphicBaseSerializer extends BaseSerializer {
    public final KClassRef baseClass;
    public final LazyValue descriptor;

    public PolymorphicBaseSerializer(KClassRef kClass) {
        this.baseClass = kClass;
        this.descriptor = BaseHolder.lazyValue(LazyInitMode.PUBLICATION, new DispatchThunk(19, this));
    }

    @Override
    public final KClassRef getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }

    @Override
    public final String toString() {
        // A base class printing as Foo gives
        // kotlinx.serialization.PolymorphicSerializer(baseClass: Foo).
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
