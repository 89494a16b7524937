package unnamed;

public final class SerializerHolder {
    /**
     * Every call returns the same shared registry instance, not a new serializer.
     */
    public final SerializerBase serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
