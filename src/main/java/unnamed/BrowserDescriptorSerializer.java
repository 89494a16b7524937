/*
 * Converts BrowserDescriptor objects to and from kotlinx.serialization formats as a structure of
 * six indexed elements. The static block builds the single instance and its descriptor.
 * childSerializers, serialize and deserialize all use indices 0 to 5 in the same order, and they
 * take the serializers for elements 0 and 3 from BrowserDescriptor.g. Decoding gathers the values
 * into locals, together with a bitmask of the elements it saw, and passes both to a
 * BrowserDescriptor constructor. Encoding may leave out versionTag and notes.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import top.meltador.taixu.core.browser.BrowserDescriptor;
import top.meltador.taixu.core.browser.BrowserFamily;

/**
 * Serializer for {@link BrowserDescriptor}.
 */
public final class BrowserDescriptorSerializer implements GeneratedSerializer {
    /**
     * Created first in the static block, because the descriptor is built with a reference to this
     * same object.
     */
    public static final BrowserDescriptorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BrowserDescriptorSerializer browserSerializer = new BrowserDescriptorSerializer();
        INSTANCE = browserSerializer;
        // The six names are listed in the order that gives indices 0 to 5 in every other method.
        // Only versionTag and notes get true, and those are the two elements serialize can leave
        // out.
        GeneratedSerialDescriptor generatedClassSerialDescriptor = new GeneratedSerialDescriptor("top.meltador.taixu.core.browser.BrowserDescriptor", browserSerializer, 6);
        generatedClassSerialDescriptor.k("family", false);
        generatedClassSerialDescriptor.k("displayName", false);
        generatedClassSerialDescriptor.k("healthy", false);
        generatedClassSerialDescriptor.k("capabilities", false);
        generatedClassSerialDescriptor.k("versionTag", true);
        generatedClassSerialDescriptor.k("notes", true);
        descriptor = generatedClassSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        uw3[] lazyValueArr = BrowserDescriptor.g;
        // Entries must follow descriptor order. Positions 0 and 3 come from the lazy holders in
        // BrowserDescriptor.g, healthy uses kb0.a, and the other three share
        // StringSerializer.INSTANCE.
        Object[] serializerArr = new KSerializer[6];
        serializerArr[0] = lazyValueArr[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = kb0.a;
        serializerArr[3] = lazyValueArr[3].getValue();
        serializerArr[4] = stringSerializer;
        serializerArr[5] = stringSerializer;
        return (KSerializer[]) serializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        uw3[] lazyValueArr = BrowserDescriptor.g;
        // Each local starts as null, false or 0, so an element missing from the input reaches the
        // constructor with that value and with its mask bit clear.
        String str = null;
        Set set = null;
        Object obj = null;
        String str2 = null;
        String str3 = null;
        boolean z = false;
        boolean z2 = true;
        // Element n sets bit n: family 1, displayName 2, healthy 4, capabilities 8, versionTag 16
        // and notes 32.
        int i = 0;
        // In sequential mode the format supplies all six elements in order, so each is read once
        // and the mask becomes 63, which is 1|2|4|8|16|32.
        if (beginStructure.decodeSequentially()) {
            obj = beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyValueArr[0].getValue(), null);
            str = beginStructure.decodeStringElement(serialDescriptor, 1);
            z = beginStructure.decodeBooleanElement(serialDescriptor, 2);
            set = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyValueArr[3].getValue(), null);
            str2 = beginStructure.decodeStringElement(serialDescriptor, 4);
            str3 = beginStructure.decodeStringElement(serialDescriptor, 5);
            i = 63;
        } else {
            while (z2) {
                // Here elements may arrive in any order until -1 ends the loop. For example, input
                // holding only the first four gives i = 1|2|4|8 = 15 and leaves versionTag and
                // notes null.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z2 = false;
                } else if (decodeElementIndex == 0) {
                    // The value decoded so far is passed as the previous value, so a repeated
                    // element reaches the strategy together with the earlier result.
                    obj = beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyValueArr[0].getValue(), obj);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    z = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    set = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyValueArr[3].getValue(), set);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                } else if (decodeElementIndex != 5) {
                    l10.e(decodeElementIndex);
                    return null;
                } else {
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes first, then the six values in element order, with element 0 cast to
        // BrowserFamily and element 3 cast to Set.
        return new BrowserDescriptor(i, (BrowserFamily) obj, str, z, set, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowserDescriptor self = (BrowserDescriptor) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        uw3[] lazyValueArr = BrowserDescriptor.g;
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) lazyValueArr[0].getValue(), self.a);
        output.encodeStringElement(serialDesc, 1, self.b);
        output.encodeBooleanElement(serialDesc, 2, self.c);
        output.encodeSerializableElement(serialDesc, 3, (KSerializer) lazyValueArr[3].getValue(), self.d);
        // Optional fields are written only when they differ from the empty default
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !ff3.P(self.e, "")) {
            output.encodeStringElement(serialDesc, 4, self.e);
        }
        // notes gets the same test as versionTag. When either is left out, the non-sequential
        // decode path leaves its local null and its bit (16 or 32) clear.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !ff3.P(self.f, "")) {
            output.encodeStringElement(serialDesc, 5, self.f);
        }
        output.endStructure(serialDesc);
    }
}
