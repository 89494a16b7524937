/*
 * Returns the shared ToolSerializer instance to kotlinx serialization callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ToolSerializerHolder {
    public final KSerializer serializer() {
        return ToolSerializer.INSTANCE;
    }
}
