/*
 * Returns the shared BrowserDescriptorSerializer instance as this companion's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntryCompanion {
    public final KSerializer serializer() {
        return BrowserDescriptorSerializer.INSTANCE;
    }
}
