package unnamed;

import top.meltador.taixu.core.datastore.StoreSerializer;

public final class DataStoreSerializers {
    /**
     * Every call returns the same StoreSerializer instance.
     */
    public final SerializerBase serializer() {
        return StoreSerializer.INSTANCE;
    }
}
