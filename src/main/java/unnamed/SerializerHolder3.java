/*
 * Returns the shared Serializer3 instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return Serializer3.INSTANCE;
    }
}
