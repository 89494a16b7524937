package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the shared ModelSerializer.INSTANCE, with no new instance per call.
     */
    public final mo3 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
