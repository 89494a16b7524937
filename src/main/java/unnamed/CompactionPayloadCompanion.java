/*
 * Hands out the one shared serializer for CompactionPayload values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompactionPayloadCompanion {
   public final KSerializer serializer() {
      return CompactionPayloadSerializer.INSTANCE;
   }
}
