/*
 * Holds one KSerializer passed in at construction and exposes it through a public final field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProviderHolder {
    public final KSerializer serializer;

    public ProviderHolder(KSerializer serializerBase) {
        this.serializer = serializerBase;
    }
}
