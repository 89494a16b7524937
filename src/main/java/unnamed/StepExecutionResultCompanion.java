/*
 * Supplies StepExecutionResult's serializer, which is the shared singleton instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StepExecutionResultCompanion {
   public final KSerializer serializer() {
      return StepExecutionResultSerializer.INSTANCE;
   }
}
