/*
 * Converts StepExecutionResult to and from kotlinx.serialization's structured form, addressing
 * elements by index. A static descriptor names six elements in a fixed order, childSerializers
 * lists their serializers in the same order, and both deserialize and serialize rely on that
 * index. Decoding collects the fields and a presence mask and passes both to the result's
 * constructor. Encoding always writes the first three elements and writes the rest only when they
 * differ from null or zero, or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import top.meltador.taixu.harness.dual.StepExecutionResult;

/**
 * Serializer for StepExecutionResult with six elements. stepId, success and summary are required;
 * diffStat, toolCallsCount and durationMs are left out of output while null or 0.
 */
public final class StepExecutionResultSerializer implements GeneratedSerializer {
   public static final StepExecutionResultSerializer INSTANCE = new StepExecutionResultSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // These element indices, 0 to 5, must match the case labels in deserialize, the order in
      // childSerializers and the indices in serialize. The true flag marks the last three elements
      // as optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("top.meltador.taixu.harness.dual.StepExecutionResult", INSTANCE, 6);
      generatedDescriptor.addElement("stepId", false);
      generatedDescriptor.addElement("success", false);
      generatedDescriptor.addElement("summary", false);
      generatedDescriptor.addElement("diffStat", true);
      generatedDescriptor.addElement("toolCallsCount", true);
      generatedDescriptor.addElement("durationMs", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // diffStat's serializer is wrapped as nullable because that field can hold null, while
      // toolCallsCount and durationMs use the plain int and long serializers.
      return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // Bit i is set once element i has been read. For example, input with only stepId, success
      // and summary yields mask 7 (1|2|4).
      int mask = 0;
      String stepId = null;
      boolean success = false;
      String summary = null;
      String diffStat = null;
      int toolCallsCount = 0;
      long durationMs = 0L;
      while (true) {
         // Elements may arrive in any order. The loop ends only on DECODE_DONE, or on an index
         // outside 0 to 5, which throws UnknownFieldException.
         int index = composite.decodeElementIndex(serialDescriptor);
         switch (index) {
            case CompositeDecoder.DECODE_DONE:
               composite.endStructure(serialDescriptor);
               // Fields that were never read keep the local defaults (null, false, 0), and their
               // bits stay clear.
               return new StepExecutionResult(mask, stepId, success, summary, diffStat, toolCallsCount, durationMs);
            case 0:
               stepId = composite.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
               break;
            case 1:
               success = composite.decodeBooleanElement(serialDescriptor, 1);
               mask |= 2;
               break;
            case 2:
               summary = composite.decodeStringElement(serialDescriptor, 2);
               mask |= 4;
               break;
            case 3:
               // The current diffStat is passed in as the previous value, and a repeated key
               // overwrites it.
               diffStat = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, diffStat);
               mask |= 8;
               break;
            case 4:
               toolCallsCount = composite.decodeIntElement(serialDescriptor, 4);
               mask |= 16;
               break;
            case 5:
               durationMs = composite.decodeLongElement(serialDescriptor, 5);
               mask |= 32;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      StepExecutionResult result = (StepExecutionResult) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, result.stepId);
      composite.encodeBooleanElement(serialDescriptor, 1, result.success);
      composite.encodeStringElement(serialDescriptor, 2, result.summary);
      // An optional field is left out when it equals its default unless the encoder asks for
      // defaults. For example, toolCallsCount 0 with durationMs 1200 writes only durationMs.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || result.diffStat != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, result.diffStat);
      }
      if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || result.toolCallsCount != 0) {
         composite.encodeIntElement(serialDescriptor, 4, result.toolCallsCount);
      }
      if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || result.durationMs != 0L) {
         composite.encodeLongElement(serialDescriptor, 5, result.durationMs);
      }
      composite.endStructure(serialDescriptor);
   }
}
