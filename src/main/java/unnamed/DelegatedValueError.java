/*
 * A ValueError subtype that hands its message and both serial descriptors straight to the parent
 * constructor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DelegatedValueError extends ValueError {
    public DelegatedValueError(String str, SerialDescriptor serialDescriptor, SerialDescriptor serialDescriptor2) {
        super(str, serialDescriptor, serialDescriptor2);
    }
}
