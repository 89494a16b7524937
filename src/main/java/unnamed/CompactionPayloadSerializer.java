/*
 * Turns a CompactionPayload into an eight-element structure and back, using a descriptor that is
 * built once when the class loads. Decoding reads elements in whatever order the decoder reports
 * them and sets one bit per element seen. It then passes that bitmask, together with the decoded
 * values, to CompactionPayload's constructor. Encoding writes the elements in their fixed index
 * order. It skips element 4 while that element is null, unless the format asks for default values.
 * Both directions rely on the index order fixed in the static block.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import top.meltador.taixu.harness.compaction.CompactionPayload;

/**
 * Serializer for CompactionPayload with eight elements. Only cumulativeCompactedMessageCount
 * (element 4) is optional; it is left out of output while null.
 */
public final class CompactionPayloadSerializer implements GeneratedSerializer {
   /**
    * Java runs static initializers in textual order, so INSTANCE is already set when the static
    * block passes it to the descriptor.
    */
   public static final CompactionPayloadSerializer INSTANCE = new CompactionPayloadSerializer();
   /**
    * Built once in the static block and shared by every encode and decode call.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor is named by the payload's fully qualified class name and sized for exactly
      // eight elements.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("top.meltador.taixu.harness.compaction.CompactionPayload", INSTANCE, 8);
      // The order of these addElement calls fixes indices 0 to 7, which the switch in deserialize
      // and the writes in serialize rely on. The boolean marks whether the element is optional.
      generatedDescriptor.addElement("sourceLeafId", false);
      generatedDescriptor.addElement("summary", false);
      generatedDescriptor.addElement("retainedMessagesJson", false);
      generatedDescriptor.addElement("compactedMessageCount", false);
      // Optional means input may leave this element out without failing; it then stays null.
      generatedDescriptor.addElement("cumulativeCompactedMessageCount", true);
      generatedDescriptor.addElement("retainedMessageCount", false);
      generatedDescriptor.addElement("estimatedTokensBefore", false);
      generatedDescriptor.addElement("createdAt", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Each array position matches an element index. Elements 0 and 4 accept null, and element 0
      // is nullable but not optional, so it is always written.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // Bit i is set once element i has been read. For example, input with every element except 4
      // gives 255 − 16 = 239.
      int mask = 0;
      // These defaults remain for elements absent from the input; the mask tells the constructor
      // which ones were really read.
      String sourceLeafId = null;
      String summary = null;
      String retainedMessagesJson = null;
      int compactedMessageCount = 0;
      Integer cumulativeCompactedMessageCount = null;
      int retainedMessageCount = 0;
      int estimatedTokensBefore = 0;
      long createdAt = 0L;
      while (true) {
         // Returns DECODE_DONE when no elements remain, which is the loop's only normal exit.
         int index = composite.decodeElementIndex(serialDescriptor);
         switch (index) {
            case CompositeDecoder.DECODE_DONE:
               // The structure is closed before the payload is built, so the decoder finishes its
               // bookkeeping first.
               composite.endStructure(serialDescriptor);
               return new CompactionPayload(mask, sourceLeafId, summary, retainedMessagesJson, compactedMessageCount, cumulativeCompactedMessageCount, retainedMessageCount, estimatedTokensBefore, createdAt);
            case 0:
               // The current value is passed as the previous value; if the input repeats this
               // element, the later occurrence wins.
               sourceLeafId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, sourceLeafId);
               mask |= 1;
               break;
            case 1:
               summary = composite.decodeStringElement(serialDescriptor, 1);
               mask |= 2;
               break;
            case 2:
               retainedMessagesJson = composite.decodeStringElement(serialDescriptor, 2);
               mask |= 4;
               break;
            case 3:
               compactedMessageCount = composite.decodeIntElement(serialDescriptor, 3);
               mask |= 8;
               break;
            case 4:
               // Same nullable read as element 0; if this element is absent, the value stays null
               // and bit 16 stays clear.
               cumulativeCompactedMessageCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, cumulativeCompactedMessageCount);
               mask |= 16;
               break;
            case 5:
               retainedMessageCount = composite.decodeIntElement(serialDescriptor, 5);
               mask |= 32;
               break;
            case 6:
               estimatedTokensBefore = composite.decodeIntElement(serialDescriptor, 6);
               mask |= 64;
               break;
            case 7:
               createdAt = composite.decodeLongElement(serialDescriptor, 7);
               mask |= 128;
               break;
            default:
               // Any index outside 0 to 7 stops decoding with the unknown index.
               throw new UnknownFieldException(index);
         }
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value that is not a CompactionPayload fails here with ClassCastException.
      CompactionPayload payload = (CompactionPayload) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Element 0 is written even when null.
      composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, payload.sourceLeafId);
      composite.encodeStringElement(serialDescriptor, 1, payload.summary);
      composite.encodeStringElement(serialDescriptor, 2, payload.retainedMessagesJson);
      composite.encodeIntElement(serialDescriptor, 3, payload.compactedMessageCount);
      // With default settings, a null count is left out of the output entirely, while a non-null
      // count such as 3 is always written.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || payload.cumulativeCompactedMessageCount != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, payload.cumulativeCompactedMessageCount);
      }
      composite.encodeIntElement(serialDescriptor, 5, payload.retainedMessageCount);
      composite.encodeIntElement(serialDescriptor, 6, payload.estimatedTokensBefore);
      composite.encodeLongElement(serialDescriptor, 7, payload.createdAt);
      // Closes the structure opened at the start of this method, after all eight element slots are
      // handled.
      composite.endStructure(serialDescriptor);
   }
}
