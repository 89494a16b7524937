package unnamed;

public final class SerializerHolder3 {
    /**
     * Every call returns the same Serializer3 instance.
     */
    public final SerializerBase serializer() {
        return Serializer3.INSTANCE;
    }
}
