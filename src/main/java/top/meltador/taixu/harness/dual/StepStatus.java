/*
 * The four states a PlanStep can hold; PENDING is the state PlanStep falls back to when none is
 * given. The serializer is held lazily and is built on first use.
 */
package top.meltador.taixu.harness.dual;

import unnamed.EnumSerializerInit;
import unnamed.StepStatusCompanion;
import unnamed.SerialModel;
import unnamed.BaseHolder;
import unnamed.LazyInitMode;
import unnamed.LazyValue;

@SerialModel
public enum StepStatus {
   PENDING,
   RUNNING,
   COMPLETED,
   FAILED;

   public static final StepStatusCompanion Companion = new StepStatusCompanion();
   public static final LazyValue serializer;

   static {
      EnumSerializerInit init = new EnumSerializerInit(4);
      serializer = BaseHolder.lazyValue(LazyInitMode.PUBLICATION, init);
   }
}
