package unnamed;

/**
 * Wraps a single SerializerBase that is fixed at construction.
 */
public final class ProviderHolder {
    public final SerializerBase serializer;

    public ProviderHolder(SerializerBase serializerBase) {
        this.serializer = serializerBase;
    }
}
