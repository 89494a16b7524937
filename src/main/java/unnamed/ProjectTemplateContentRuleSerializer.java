/*
 * kotlinx.serialization serializer for ProjectTemplateContentRule with four elements: path
 * (required), and equals, contains and excludes (optional). The static descriptor fixes element
 * indices 0 to 3, and childSerializers, deserialize and serialize all address elements by those
 * indices. They use two string serializers and the list serializers kept in
 * ProjectTemplateContentRule.lazySerializers at indices 2 and 3. Decoding records which elements
 * were read in a bit mask passed to the constructor. Encoding writes optional elements only when
 * they differ from their defaults or the encoder asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import top.meltador.taixu.template.ProjectTemplateContentRule;

public final class ProjectTemplateContentRuleSerializer implements GeneratedSerializer {
    public static final ProjectTemplateContentRuleSerializer instance = new ProjectTemplateContentRuleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 4 must match the addElement calls below; the boolean marks an element
        // as optional.
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("top.meltador.taixu.template.ProjectTemplateContentRule", instance, 4);
        generatedDescriptor.addElement("path", false);
        generatedDescriptor.addElement("equals", true);
        generatedDescriptor.addElement("contains", true);
        generatedDescriptor.addElement("excludes", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializers = ProjectTemplateContentRule.lazySerializers;
        // Order matches the descriptor indices 0 to 3.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = ProjectTemplateContentRule.lazySerializers;
        List excludes;
        String path;
        int mask;
        List contains;
        String equalsValue;
        // In sequential mode the decoder supplies every element in index order, so all four are
        // read and mask is 15 (bits 1, 2, 4, 8).
        if (structureDecoder.decodeSequentially()) {
            path = structureDecoder.decodeStringElement(serialDescriptor, 0);
            equalsValue = structureDecoder.decodeStringElement(serialDescriptor, 1);
            contains = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), null);
            excludes = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), null);
            mask = 15;
        } else {
            boolean hasMore = true;
            mask = 0;
            excludes = null;
            path = null;
            contains = null;
            equalsValue = null;
            while (hasMore) {
                // -1 means no more elements. Fields never seen stay null and their mask bits stay
                // clear; for example, input with only path and contains gives mask 1 | 4 = 5.
                int decodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    hasMore = false;
                } else {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            equalsValue = structureDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                        } else if (decodeElementIndex == 2) {
                            // The value read so far is passed as the previous value, so a repeated
                            // key is decoded with it.
                            contains = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), contains);
                            mask |= 4;
                        } else if (decodeElementIndex == 3) {
                            excludes = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), excludes);
                            mask |= 8;
                        } else {
                            // Any index other than 0 to 3 goes to CoroutineErrors.unknownField,
                            // and null is returned if that call comes back.
                            CoroutineErrors.unknownField(decodeElementIndex);
                            return null;
                        }
                    } else {
                        path = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // The mask is passed first, alongside all four values, some of which may be null.
        return new ProjectTemplateContentRule(mask, path, equalsValue, contains, excludes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder valueEncoder, Object value) {
        ProjectTemplateContentRule projectTemplateContentRule = (ProjectTemplateContentRule) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = valueEncoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = ProjectTemplateContentRule.lazySerializers;
        String path = projectTemplateContentRule.path;
        List excludes = projectTemplateContentRule.excludes;
        List contains = projectTemplateContentRule.contains;
        String equalsValue = projectTemplateContentRule.equals;
        // path has no default, so it is written on every call.
        structureEncoder.encodeStringElement(serialDescriptor, 0, path);
        // Written when the encoder asks for defaults or equals differs from the empty string; for
        // example, equals "" under an encoder that skips defaults is left out.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(equalsValue, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 1, equalsValue);
        }
        // Compared with equals, so an empty ArrayList counts as the EmptyList default and is
        // skipped just like it.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(contains, EmptyList.INSTANCE)) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), contains);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(excludes, EmptyList.INSTANCE)) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), excludes);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
