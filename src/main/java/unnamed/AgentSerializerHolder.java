/*
 * Returns the shared AgentSerializer instance to kotlinx serialization callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AgentSerializerHolder {
    public final KSerializer serializer() {
        return AgentSerializer.INSTANCE;
    }
}
