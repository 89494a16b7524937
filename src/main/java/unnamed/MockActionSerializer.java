/*
 * Serializes and deserializes HookAction.Mock under the serial name "mock" with three optional
 * elements: status, headers and body. When the decoder supports it, decoding reads all three in
 * order. Otherwise it loops over element indexes and records which elements appeared in a bitmask
 * passed to the Mock constructor. Encoding leaves out an element that equals its compared value
 * (200, IdleStatus.INSTANCE or the empty string), unless the format asks for every element to be
 * encoded.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import top.meltador.taixu.runtime.browser.hook.HookAction;

public final class MockActionSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it as owner.
     */
    public static final MockActionSerializer INSTANCE = new MockActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("mock", INSTANCE, 3);
        // The true flag marks each element as optional, which lets the index loop accept input
        // where any of them is absent.
        generated.addElement("status", true);
        generated.addElement("headers", true);
        generated.addElement("body", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The headers serializer comes lazily from slot 1 of Mock's shared array, the same slot
        // that deserialize and serialize use.
        final LazyValue2[] serializers = HookAction.Mock.childSerializers;
        return new KSerializer[] { IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder valueDecoder) {
        final SerialDescriptor descriptor = MockActionSerializer.descriptor;
        final CompositeDecoder beginStructure = valueDecoder.beginStructure(descriptor);
        final LazyValue2[] serializers = HookAction.Mock.childSerializers;
        int status;
        Map map;
        String body;
        int mask;
        // Sequential decoding reads every element, so the mask is 7 (bits 1, 2 and 4).
        if (beginStructure.decodeSequentially()) {
            status = beginStructure.decodeIntElement(descriptor, 0);
            map = (Map) beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            body = beginStructure.decodeStringElement(descriptor, 2);
            mask = 7;
        }
        else {
            boolean reading = true;
            status = 0;
            mask = 0;
            map = null;
            body = null;
            while (reading) {
                // The value -1 ends the structure. Indexes 0, 1 and 2 set bits 1, 2 and 4, so
                // input with only status and body gives mask 5. Any other index goes to
                // CoroutineErrors.unknownField.
                final int index = beginStructure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                body = beginStructure.decodeStringElement(descriptor, 2);
                                mask |= 4;
                                continue;
                            }
                            CoroutineErrors.unknownField(index);
                            return null;
                        }
                        // The map decoded so far is passed as the previous value for a repeated
                        // headers element.
                        map = (Map) beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), map);
                        mask |= 2;
                        continue;
                    }
                    status = beginStructure.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        // The structure is closed before the Mock is built from the decoded values and the mask.
        beginStructure.endStructure(descriptor);
        return new HookAction.Mock(mask, status, map, body);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MockActionSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final HookAction.Mock hookAction$Mock = (HookAction.Mock)o;
        hookAction$Mock.getClass();
        final String body = hookAction$Mock.body;
        final Map headers = hookAction$Mock.headers;
        final int status = hookAction$Mock.status;
        final SerialDescriptor descriptor = MockActionSerializer.descriptor;
        final CompositeEncoder beginStructure = valueEncoder.beginStructure(descriptor);
        final LazyValue2[] serializers = HookAction.Mock.childSerializers;
        // Status is written only when the format encodes defaults or the status is not 200.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || status != 200) {
            beginStructure.encodeIntElement(descriptor, 0, status);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !ObjectUtils.areEqual(headers, IdleStatus.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), headers);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !ObjectUtils.areEqual(body, "")) {
            beginStructure.encodeStringElement(descriptor, 2, body);
        }
        beginStructure.endStructure(descriptor);
    }
}
