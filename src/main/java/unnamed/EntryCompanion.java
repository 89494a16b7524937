package unnamed;

public final class EntryCompanion {
    /**
     * Each call returns the same shared INSTANCE, never a new serializer.
     */
    public final SerializerBase serializer() {
        return BrowserDescriptorSerializer.INSTANCE;
    }
}
