/*
 * Hands out StepStatus's serializer, taken from the value held in StepStatus.serializer and cast
 * to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import top.meltador.taixu.harness.dual.StepStatus;

public final class StepStatusCompanion {
   public final KSerializer serializer() {
      return (KSerializer) StepStatus.serializer.getValue();
   }
}
