package unnamed;

public final class SerializerCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final mo3 serializer() {
        return SerializableTypeSerializer.INSTANCE;
    }
}
