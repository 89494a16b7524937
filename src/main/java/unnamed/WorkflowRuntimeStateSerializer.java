/*
 * kotlinx.serialization serializer for WorkflowRuntimeState, with eight elements in a fixed index
 * order: executionId and definition are required, the other six optional. deserialize reads the
 * elements either sequentially or by index, recording which were seen in a bit mask passed to the
 * WorkflowRuntimeState constructor. serialize writes the two required elements, then each optional
 * one only when the encoder asks for defaults or the value differs from its default. The
 * serializers for status and nodeStates come from the model's lazily resolved childSerializers
 * array. The indices used by the descriptor, childSerializers, deserialize and serialize must
 * therefore stay aligned.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import top.meltador.taixu.core.model.workflow.WorkflowDefinition;
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus;
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext;
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState;

public final class WorkflowRuntimeStateSerializer implements GeneratedSerializer {
    /**
     * The shared instance is created in the static block before the descriptor, because the
     * descriptor takes it as an argument.
     */
    public static final WorkflowRuntimeStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WorkflowRuntimeStateSerializer serializer = new WorkflowRuntimeStateSerializer();
        INSTANCE = serializer;
        // The order of addElement calls fixes indices 0 to 7 used below. The boolean marks an
        // element as optional, so a decoder may find it absent.
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("top.meltador.taixu.core.model.workflow.WorkflowRuntimeState", serializer, 8);
        generatedDescriptor.addElement("executionId", false);
        generatedDescriptor.addElement("definition", false);
        generatedDescriptor.addElement("status", true);
        generatedDescriptor.addElement("nodeStates", true);
        generatedDescriptor.addElement("context", true);
        generatedDescriptor.addElement("startedAt", true);
        generatedDescriptor.addElement("finishedAt", true);
        generatedDescriptor.addElement("error", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Indices 2 and 3 (status and nodeStates) come from the model's Lazy array. The rest are
        // built here, with nullable wrappers for context, both timestamps and error.
        Lazy[] serializers = WorkflowRuntimeState.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, WorkflowDefinitionSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), EqualityKt.nullable(WorkflowRuntimeContextSerializer.INSTANCE), EqualityKt.nullable(LongSerializer.INSTANCE), EqualityKt.nullable(LongSerializer.INSTANCE), EqualityKt.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] serializers = WorkflowRuntimeState.childSerializers;
        // reading is the loop flag. It drops to 0 when decodeElementIndex returns -1, the end of
        // the structure.
        int reading = 1;
        int seenMask;
        Long startedAt = null;
        Long finishedAt;
        String error;
        String executionId;
        WorkflowDefinition workflowDefinition;
        WorkflowRunStatus workflowRunStatus;
        Map map;
        WorkflowRuntimeContext workflowRuntimeContext;
        // Sequential mode reads all eight elements in order without index lookups, so every bit is
        // marked: 255 = 0b11111111.
        if (composite.decodeSequentially()) {
            executionId = composite.decodeStringElement(descriptor2, 0);
            workflowDefinition = (WorkflowDefinition) composite.decodeSerializableElement(descriptor2, 1, WorkflowDefinitionSerializer.INSTANCE, null);
            workflowRunStatus = (WorkflowRunStatus) composite.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            map = (Map) composite.decodeSerializableElement(descriptor2, 3, (DeserializationStrategy) serializers[3].getValue(), null);
            workflowRuntimeContext = (WorkflowRuntimeContext) composite.decodeNullableSerializableElement(descriptor2, 4, WorkflowRuntimeContextSerializer.INSTANCE, null);
            startedAt = (Long) composite.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, null);
            finishedAt = (Long) composite.decodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, null);
            error = (String) composite.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, null);
            seenMask = 255;
        } else {
            // Index mode starts with every value null and the mask at 0, and each decoded element
            // sets its own bit. A body holding only executionId and definition gives mask 1 | 2 =
            // 3.
            seenMask = 0;
            finishedAt = null;
            error = null;
            executionId = null;
            workflowDefinition = null;
            workflowRunStatus = null;
            map = null;
            workflowRuntimeContext = null;
            while (reading != 0) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        executionId = composite.decodeStringElement(descriptor2, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The value read so far is passed on as the previous value, which matters
                        // when the same index appears twice.
                        workflowDefinition = (WorkflowDefinition) composite.decodeSerializableElement(descriptor2, 1, WorkflowDefinitionSerializer.INSTANCE, workflowDefinition);
                        seenMask |= 2;
                        break;
                    case 2:
                        workflowRunStatus = (WorkflowRunStatus) composite.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) serializers[2].getValue(), workflowRunStatus);
                        seenMask |= 4;
                        break;
                    case 3:
                        map = (Map) composite.decodeSerializableElement(descriptor2, 3, (DeserializationStrategy) serializers[3].getValue(), map);
                        seenMask |= 8;
                        break;
                    case 4:
                        workflowRuntimeContext = (WorkflowRuntimeContext) composite.decodeNullableSerializableElement(descriptor2, 4, WorkflowRuntimeContextSerializer.INSTANCE, workflowRuntimeContext);
                        seenMask |= 16;
                        break;
                    case 5:
                        startedAt = (Long) composite.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, startedAt);
                        seenMask |= 32;
                        break;
                    case 6:
                        finishedAt = (Long) composite.decodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, finishedAt);
                        seenMask |= 64;
                        break;
                    case 7:
                        error = (String) composite.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, error);
                        seenMask |= 128;
                        break;
                    default:
                        // Any index outside -1 to 7 goes to throwUnknownIndex, and no state object
                        // is built.
                        IndexedFunction.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        composite.endStructure(descriptor2);
        // The mask travels with the values, so the constructor can tell present elements from
        // absent ones. For example, mask 3 means only indices 0 and 1 were read.
        return new WorkflowRuntimeState(seenMask, executionId, workflowDefinition, workflowRunStatus, map, workflowRuntimeContext, startedAt, finishedAt, error);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WorkflowRuntimeState self = (WorkflowRuntimeState) value;
        // getClass dereferences the value, so a null argument fails here before anything is
        // written.
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        Lazy[] serializers = WorkflowRuntimeState.childSerializers;
        String executionId = self.executionId;
        Map map = self.nodeStates;
        String error = self.error;
        // Required elements 0 and 1 are written unconditionally.
        output.encodeStringElement(descriptor2, 0, executionId);
        output.encodeSerializableElement(descriptor2, 1, WorkflowDefinitionSerializer.INSTANCE, self.definition);
        // An optional element is skipped when it holds its default and the encoder does not ask
        // for defaults. The defaults checked are IDLE status, the empty map, and null for context,
        // both timestamps and error. A state still at IDLE therefore writes no status element
        // unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor2, 2) || self.status != WorkflowRunStatus.IDLE) {
            output.encodeSerializableElement(descriptor2, 2, (KSerializer) serializers[2].getValue(), self.status);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || !EqualityKt.areEqual(map, EmptyMapValue.INSTANCE)) {
            output.encodeSerializableElement(descriptor2, 3, (KSerializer) serializers[3].getValue(), map);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || self.context != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, WorkflowRuntimeContextSerializer.INSTANCE, self.context);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || self.startedAt != null) {
            output.encodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, self.startedAt);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 6) || self.finishedAt != null) {
            output.encodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, self.finishedAt);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 7) || error != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, error);
        }
        // Closes the structure opened by beginStructure, and every element write happens between
        // the two calls.
        output.endStructure(descriptor2);
    }
}
