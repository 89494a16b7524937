package unnamed;

public final class ItemCompanion {
    /**
     * Each call returns the same shared INSTANCE, never a new serializer.
     */
    public final SerializerBase serializer() {
        return ItemSerializer.INSTANCE;
    }
}
