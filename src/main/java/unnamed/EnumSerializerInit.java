package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;
import top.meltador.taixu.harness.dual.StepStatus;

/**
 * Builds the StepStatus serializer, which writes each constant by its name.
 */
public final class EnumSerializerInit implements Function0 {
   public final int kind;

   public EnumSerializerInit(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      return EnumsKt.createSimpleEnumSerializer("top.meltador.taixu.harness.dual.StepStatus", StepStatus.values());
   }
}
