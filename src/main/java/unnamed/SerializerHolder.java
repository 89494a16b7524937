/*
 * Returns the shared SerializerRegistry instance whenever a KSerializer is asked for.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
