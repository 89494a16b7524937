/*
 * Supplies, when invoked, one of two serializers picked by the kind fixed at construction, so a
 * single class can serve as both lazy initializers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import top.meltador.taixu.harness.dual.StepStatus;

/**
 * Builds a PlanStep child serializer on first use: 14 the dependency list, 15 the status.
 */
public final class ChildSerializerInit implements Function0 {
   public final int kind;

   public ChildSerializerInit(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 14:
            return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
         // Every kind other than 14 lands here, not only 15, and gets the step status serializer.
         default:
            return StepStatus.Companion.serializer();
      }
   }
}
