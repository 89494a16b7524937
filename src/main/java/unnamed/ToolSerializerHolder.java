package unnamed;

public final class ToolSerializerHolder {
    /**
     * Returns the same shared instance on every call.
     */
    public final SerializerBase serializer() {
        return ToolSerializer.INSTANCE;
    }
}
