/*
 * Supplies the single StoreSerializer instance as the data store's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import top.meltador.taixu.core.datastore.StoreSerializer;

public final class DataStoreSerializers {
    public final KSerializer serializer() {
        return StoreSerializer.INSTANCE;
    }
}
