/*
 * kotlinx.serialization serializer for WorkflowDefinition with twelve elements, of which only id
 * and name are required. The static descriptor fixes indices 0 to 11. childSerializers,
 * deserialize and serialize address elements by those same indices, taking the trigger, nodes,
 * edges and defaultVariables serializers from WorkflowDefinition.lazySerializers at 6 to 9.
 * Decoding collects the values plus a bit mask of which indices were read, and passes both to the
 * constructor. Encoding always writes id and name, and writes each other element only when the
 * encoder asks for defaults or the value differs from the default checked here.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import top.meltador.taixu.core.model.workflow.WorkflowDefinition;
import top.meltador.taixu.core.model.workflow.WorkflowTrigger;
import top.meltador.taixu.core.model.workflow.WorkflowTrigger.Manual;

public final class WorkflowDefinitionSerializer implements GeneratedSerializer {
    public static final WorkflowDefinitionSerializer instance = new WorkflowDefinitionSerializer();
    /**
     * INSTANCE is the same object as instance, so either name reaches the single serializer.
     */
    public static final WorkflowDefinitionSerializer INSTANCE = instance;
    /**
     * Shared descriptor returned by getDescriptor and used by every encode and decode call.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 12 must equal the number of addElement calls; reordering them would shift
        // every index used below.
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("top.meltador.taixu.core.model.workflow.WorkflowDefinition", instance, 12);
        // The second argument is true for optional elements, here all but id and name.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("description", true);
        generatedDescriptor.addElement("iconName", true);
        generatedDescriptor.addElement("category", true);
        generatedDescriptor.addElement("isBuiltin", true);
        generatedDescriptor.addElement("trigger", true);
        generatedDescriptor.addElement("nodes", true);
        generatedDescriptor.addElement("edges", true);
        generatedDescriptor.addElement("defaultVariables", true);
        generatedDescriptor.addElement("createdAt", true);
        generatedDescriptor.addElement("updatedAt", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializers = WorkflowDefinition.lazySerializers;
        // Order follows indices 0 to 11: five strings, the boolean, four lazy serializers, then
        // createdAt and updatedAt as longs.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[6].getValue(), (KSerializer) lazySerializers[7].getValue(), (KSerializer) lazySerializers[8].getValue(), (KSerializer) lazySerializers[9].getValue(), LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // This is the same array that childSerializers and serialize read, so indices 6 to 9 use
        // the same serializers in every direction.
        LazyValue[] lazySerializers = WorkflowDefinition.lazySerializers;
        boolean decodeSequentially = structureDecoder.decodeSequentially();
        int mask = 0;
        Map defaultVariables = null;
        String id;
        long createdAt;
        boolean isBuiltin;
        String iconName;
        String category;
        String description;
        List nodes;
        WorkflowTrigger trigger;
        List edges;
        String name;
        long updatedAt;
        // Sequential decoding reads every element in index order, so mask is 4095, with all twelve
        // low bits set.
        if (decodeSequentially) {
            id = structureDecoder.decodeStringElement(serialDescriptor, 0);
            name = structureDecoder.decodeStringElement(serialDescriptor, 1);
            description = structureDecoder.decodeStringElement(serialDescriptor, 2);
            iconName = structureDecoder.decodeStringElement(serialDescriptor, 3);
            category = structureDecoder.decodeStringElement(serialDescriptor, 4);
            isBuiltin = structureDecoder.decodeBooleanElement(serialDescriptor, 5);
            trigger = (WorkflowTrigger) structureDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), null);
            nodes = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazySerializers[7].getValue(), null);
            edges = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazySerializers[8].getValue(), null);
            defaultVariables = (Map) structureDecoder.decodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazySerializers[9].getValue(), null);
            createdAt = structureDecoder.decodeLongElement(serialDescriptor, 10);
            updatedAt = structureDecoder.decodeLongElement(serialDescriptor, 11);
            mask = 4095;
        } else {
            edges = null;
            trigger = null;
            iconName = null;
            category = null;
            description = null;
            name = null;
            boolean hasMore = true;
            // Loop mode starts from null, false and 0L, so any element absent from the input keeps
            // that value and its mask bit stays clear.
            isBuiltin = false;
            updatedAt = 0L;
            nodes = null;
            id = null;
            createdAt = 0L;
            while (hasMore) {
                // Each case sets bit 1 << index; for example, input holding id, name and isBuiltin
                // gives mask 1 | 2 | 32 = 35.
                int decodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 ends the loop once the decoder has no more elements.
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        id = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = structureDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        description = structureDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        iconName = structureDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        category = structureDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        isBuiltin = structureDecoder.decodeBooleanElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // The trigger read so far is passed as the previous value, so a repeated
                        // key is decoded with it; nodes, edges and defaultVariables do the same.
                        trigger = (WorkflowTrigger) structureDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), trigger);
                        mask |= 64;
                        break;
                    case 7:
                        nodes = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazySerializers[7].getValue(), nodes);
                        mask |= 128;
                        break;
                    case 8:
                        edges = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazySerializers[8].getValue(), edges);
                        mask |= 256;
                        break;
                    case 9:
                        defaultVariables = (Map) structureDecoder.decodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazySerializers[9].getValue(), defaultVariables);
                        mask |= 512;
                        break;
                    case 10:
                        // Bit 1024 is the only way to tell a read 0 from an absent createdAt,
                        // since both leave the value 0L.
                        createdAt = structureDecoder.decodeLongElement(serialDescriptor, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        updatedAt = structureDecoder.decodeLongElement(serialDescriptor, 11);
                        mask |= 2048;
                        break;
                    default:
                        // Any index outside 0 to 11 throws UnknownFieldException.
                        CoroutineErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure follows the last element in both modes; an unknown index returns before
        // reaching it.
        structureDecoder.endStructure(serialDescriptor);
        // Arguments follow the mask in descriptor order; unread references arrive as null and
        // unread primitives as false or 0L.
        return new WorkflowDefinition(mask, id, name, description, iconName, category, isBuiltin, trigger, nodes, edges, defaultVariables, createdAt, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder valueEncoder, Object value) {
        WorkflowDefinition workflowDefinition = (WorkflowDefinition) value;
        // updatedAt is read up front but written last, at index 11.
        long updatedAt = workflowDefinition.updatedAt;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = valueEncoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = WorkflowDefinition.lazySerializers;
        // id and name have no default, so they are written on every call, in index order.
        structureEncoder.encodeStringElement(serialDescriptor, 0, workflowDefinition.id);
        String description = workflowDefinition.description;
        structureEncoder.encodeStringElement(serialDescriptor, 1, workflowDefinition.name);
        // Written when the encoder asks for defaults or description is not the empty string.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(description, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 2, description);
        }
        String iconName = workflowDefinition.iconName;
        // iconName defaults to "Play". "Play" is skipped unless defaults are requested, while any
        // other name is written.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(iconName, "Play")) {
            structureEncoder.encodeStringElement(serialDescriptor, 3, iconName);
        }
        String category = workflowDefinition.category;
        // category is compared with the literal shown, and only a different value is written when
        // defaults are not requested.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(category, "通用")) {
            structureEncoder.encodeStringElement(serialDescriptor, 4, category);
        }
        boolean isBuiltin = workflowDefinition.isBuiltin;
        // false is the default, so isBuiltin is written only when true or when defaults are
        // requested.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || isBuiltin) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 5, isBuiltin);
        }
        WorkflowTrigger workflowTrigger = workflowDefinition.trigger;
        // A fresh Manual(null) is built on each call and compared by equals, so a trigger equal to
        // it is omitted.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(workflowTrigger, new Manual(null))) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), workflowTrigger);
        }
        List nodes = workflowDefinition.nodes;
        // Compared with equals, so an empty ArrayList matches EmptyList and is omitted like it;
        // edges behaves the same.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(nodes, EmptyList.INSTANCE)) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), nodes);
        }
        List edges = workflowDefinition.edges;
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(edges, EmptyList.INSTANCE)) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), edges);
        }
        Map defaultVariables = workflowDefinition.defaultVariables;
        // The map is compared by equals with EmptyMapValue.INSTANCE, the default this check
        // assumes.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(defaultVariables, EmptyMapValue.INSTANCE)) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), defaultVariables);
        }
        long createdAt = workflowDefinition.createdAt;
        // Timestamps are written only when nonzero, so a createdAt of 0 is omitted and decodes
        // back to 0L with bit 1024 clear.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || createdAt != 0) {
            structureEncoder.encodeLongElement(serialDescriptor, 10, createdAt);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || updatedAt != 0) {
            structureEncoder.encodeLongElement(serialDescriptor, 11, updatedAt);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
