/*
 * Converts PlanStep values to and from any kotlinx.serialization format by element index, through
 * one shared INSTANCE. The descriptor is built once in the static block and fixes the element
 * names, their order and which ones are optional. childSerializers, deserialize and serialize all
 * index into that descriptor and into PlanStep.$childSerializers, whose slots 4 and 5 supply the
 * list and enum serializers lazily. Decoding takes elements in whatever order the input gives. It
 * then passes the presence mask and the values read to PlanStep's constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import top.meltador.taixu.harness.dual.PlanStep;
import top.meltador.taixu.harness.dual.StepStatus;

/**
 * Serializer for PlanStep with seven elements. id, title and instruction are required; the others
 * are left out of output while they hold their defaults ("", an empty list, PENDING and null).
 */
public final class PlanStepSerializer implements GeneratedSerializer {
   public static final PlanStepSerializer INSTANCE = new PlanStepSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // 7 is the element count. The indices 0 to 6 used below must follow the order of these
      // addElement calls.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("top.meltador.taixu.harness.dual.PlanStep", INSTANCE, 7);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("instruction", false);
      // The true flag marks an element optional, so input may omit it.
      generatedDescriptor.addElement("expectedOutcome", true);
      generatedDescriptor.addElement("dependencies", true);
      generatedDescriptor.addElement("status", true);
      generatedDescriptor.addElement("resultSummary", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = PlanStep.$childSerializers;
      // The order matches the descriptor: three strings, then expectedOutcome as a string, then
      // the lazily resolved serializers for dependencies and status, then a nullable string for
      // resultSummary.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[4].getValue(), (KSerializer) lazySerializers[5].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = PlanStep.$childSerializers;
      // Bit i of mask is set once element i has been read.
      int mask = 0;
      String id = null;
      String title = null;
      String instruction = null;
      String expectedOutcome = null;
      List dependencies = null;
      StepStatus status = null;
      String resultSummary = null;
      while (true) {
         // Elements come back in the order the input holds them, so any order is accepted. A
         // repeated element overwrites the earlier value.
         int index = composite.decodeElementIndex(serialDescriptor);
         switch (index) {
            case CompositeDecoder.DECODE_DONE:
               composite.endStructure(serialDescriptor);
               // For example, input holding only id, title and instruction leaves mask at 1|2|4 =
               // 7 and the other four locals null.
               return new PlanStep(mask, id, title, instruction, expectedOutcome, dependencies, status, resultSummary);
            case 0:
               id = composite.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
               break;
            case 1:
               title = composite.decodeStringElement(serialDescriptor, 1);
               mask |= 2;
               break;
            case 2:
               instruction = composite.decodeStringElement(serialDescriptor, 2);
               mask |= 4;
               break;
            case 3:
               expectedOutcome = composite.decodeStringElement(serialDescriptor, 3);
               mask |= 8;
               break;
            case 4:
               // The value read so far is passed in as the previous value; on a first read it is
               // null.
               dependencies = (List) composite.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), dependencies);
               mask |= 16;
               break;
            case 5:
               status = (StepStatus) composite.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), status);
               mask |= 32;
               break;
            case 6:
               // resultSummary may decode to an explicit null and still sets bit 64, so that null
               // counts as present.
               resultSummary = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, resultSummary);
               mask |= 64;
               break;
            default:
               // Any index outside 0..6 stops decoding with an error.
               throw new UnknownFieldException(index);
         }
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PlanStep step = (PlanStep) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = PlanStep.$childSerializers;
      composite.encodeStringElement(serialDescriptor, 0, step.id);
      composite.encodeStringElement(serialDescriptor, 1, step.title);
      composite.encodeStringElement(serialDescriptor, 2, step.instruction);
      // Each optional element is written only when the format asks for defaults or the value
      // differs from its default. For example, an empty expectedOutcome is skipped in that case.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(step.expectedOutcome, "")) {
         composite.encodeStringElement(serialDescriptor, 3, step.expectedOutcome);
      }
      // dependencies is read without a null check, so the step must hold a non-null list.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !step.dependencies.isEmpty()) {
         composite.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), step.dependencies);
      }
      // A step still PENDING leaves status out. Reading it back then leaves status null with bit
      // 32 clear.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || step.status != StepStatus.PENDING) {
         composite.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), step.status);
      }
      if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || step.resultSummary != null) {
         // When resultSummary is null it is written only if the format asks for defaults, and then
         // it is written as an explicit null.
         composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, step.resultSummary);
      }
      composite.endStructure(serialDescriptor);
   }
}
