/*
 * Serializable model of one plan step: id, title, instruction, expected outcome, a dependency
 * list, a StepStatus and an optional result summary. All fields are final, so progress is recorded
 * by building copies through withStatus. There are three ways to build a step: the full
 * constructor, a mask-driven one that fills in defaults, and the decoding constructor. The
 * defaults are an empty expected outcome, the shared empty dependency list, PENDING and a null
 * summary.
 */
package top.meltador.taixu.harness.dual;

import java.util.List;

import unnamed.HashSteps;
import unnamed.StringUtils;
import unnamed.ObjectUtils;
import unnamed.SharedEmptyList;
import unnamed.SerialModel;
import unnamed.DurationFormat;
import unnamed.BaseHolder;
import unnamed.Names;
import unnamed.PlanStepSerializer;
import unnamed.LazyInitMode;
import unnamed.ItemCompanion;
import unnamed.ChildSerializerInit;
import unnamed.LazyValue;

@SerialModel
public final class PlanStep {
   public static final ItemCompanion Companion = new ItemCompanion();
   /**
    * Holds one serializer slot per field in declaration order; only slots 4 and 5 are filled, for
    * dependencies and status, each built lazily, and the string fields leave their slots null.
    */
   public static final LazyValue[] $childSerializers;
   public final String id;
   public final String title;
   public final String instruction;
   public final String expectedOutcome;
   public final List dependencies;
   public final StepStatus status;
   public final String resultSummary;

   static {
      ChildSerializerInit dependenciesInit = new ChildSerializerInit(14);
      LazyInitMode mode = LazyInitMode.PUBLICATION;
      $childSerializers = new LazyValue[]{null, null, null, null, BaseHolder.lazyValue(mode, dependenciesInit), BaseHolder.lazyValue(mode, new ChildSerializerInit(15)), null};
   }

   public PlanStep(String id, String title, String instruction, String expectedOutcome, List dependencies, StepStatus status, String resultSummary) {
      super();
      this.id = id;
      this.title = title;
      this.instruction = instruction;
      this.expectedOutcome = expectedOutcome;
      this.dependencies = dependencies;
      this.status = status;
      this.resultSummary = resultSummary;
   }

   // bits 8 and 16 of the mask select the default expected outcome and dependencies
   public PlanStep(int mask, String id, String title, String instruction, String expectedOutcome, List dependencies) {
      // Status always starts as PENDING with no result summary. Example: mask 24 sets both bits,
      // giving "" and the shared empty list whatever was passed in, while mask 0 keeps both
      // arguments.
      this(id, title, instruction, (mask & 8) != 0 ? "" : expectedOutcome, (mask & 16) != 0 ? SharedEmptyList.INSTANCE : dependencies, StepStatus.PENDING, null);
   }

   /**
    * seen1 has one bit per field in declaration order. 7 covers the values 1, 2 and 4, so id,
    * title and instruction are required, and any of the other four that is left out takes its
    * default. For example, input with just those three fields yields "", an empty list, PENDING
    * and null.
    */
   public PlanStep(int seen1, String id, String title, String instruction, String expectedOutcome, List dependencies, StepStatus status, String resultSummary) {
      if (7 != (seen1 & 7)) {
         Names.throwMissingFields(seen1, 7, PlanStepSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         this.title = title;
         this.instruction = instruction;
         if ((seen1 & 8) == 0) {
            this.expectedOutcome = "";
         } else {
            this.expectedOutcome = expectedOutcome;
         }

         if ((seen1 & 16) == 0) {
            this.dependencies = SharedEmptyList.INSTANCE;
         } else {
            this.dependencies = dependencies;
         }

         if ((seen1 & 32) == 0) {
            this.status = StepStatus.PENDING;
         } else {
            this.status = status;
         }

         if ((seen1 & 64) == 0) {
            this.resultSummary = null;
         } else {
            this.resultSummary = resultSummary;
         }

      }
   }

   // copies the step with a new status; bit 64 of the mask keeps the old result summary
   public static PlanStep withStatus(PlanStep step, StepStatus status, String resultSummary, int mask) {
      // Everything except status and summary is carried over, and the copy holds the same
      // dependencies list object rather than a copy of it.
      String id = step.id;
      String title = step.title;
      String instruction = step.instruction;
      String expectedOutcome = step.expectedOutcome;
      List dependencies = step.dependencies;
      String summary = (mask & 64) != 0 ? step.resultSummary : resultSummary;
      return new PlanStep(id, title, instruction, expectedOutcome, dependencies, status, summary);
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringUtils.builderOf("PlanStep(id=", this.id, ", title=", this.title, ", instruction=");
      StringUtils.appendFields(builder, this.instruction, ", expectedOutcome=", this.expectedOutcome, ", dependencies=");
      return StringUtils.finish(builder.append(this.dependencies).append(", status=").append(this.status).append(", resultSummary="), this.resultSummary, ")");
   }

   @Override
   public final int hashCode() {
      // id and status are dereferenced directly, so both must be non-null; resultSummary is the
      // only field null-checked here, and it adds 0 when absent.
      int hash = DurationFormat.combine(HashSteps.mixHash(HashSteps.mixHash(HashSteps.mixHash(this.id.hashCode() * 31, this.title, 31), this.instruction, 31), this.expectedOutcome, 31), 31, this.dependencies);
      int withStatus = (this.status.hashCode() + hash) * 31;
      String resultSummary = this.resultSummary;
      return withStatus + (resultSummary == null ? 0 : resultSummary.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlanStep)) {
         return false;
      } else {
         PlanStep var2 = (PlanStep)other;
         if (!ObjectUtils.areEqual(this.id, var2.id)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.title, var2.title)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.instruction, var2.instruction)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.expectedOutcome, var2.expectedOutcome)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.dependencies, var2.dependencies)) {
            return false;
         } else if (this.status != var2.status) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.resultSummary, var2.resultSummary);
         }
      }
   }
}
