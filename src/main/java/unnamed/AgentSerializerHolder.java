package unnamed;

public final class AgentSerializerHolder {
    /**
     * Returns the same shared instance on every call.
     */
    public final SerializerBase serializer() {
        return AgentSerializer.INSTANCE;
    }
}
