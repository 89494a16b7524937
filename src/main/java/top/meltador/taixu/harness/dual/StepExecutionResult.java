/*
 * Serializable outcome of executing one plan step: the step id, a success flag, a summary, an
 * optional diff statistic, a tool call count and a duration in milliseconds. The direct
 * constructor never sets diffStat; only the decoding constructor can fill it. equals and hashCode
 * cover all six fields.
 */
package top.meltador.taixu.harness.dual;

import unnamed.HashSteps;
import unnamed.StringUtils;
import unnamed.ObjectUtils;
import unnamed.StepExecutionResultSerializer;
import unnamed.StepExecutionResultCompanion;
import unnamed.SerialModel;
import unnamed.Names;

@SerialModel
public final class StepExecutionResult {
   public static final StepExecutionResultCompanion Companion = new StepExecutionResultCompanion();
   public final String stepId;
   public final boolean success;
   public final String summary;
   public final String diffStat;
   public final int toolCallsCount;
   public final long durationMs;

   /**
    * Results built through this constructor always have a null diffStat.
    */
   public StepExecutionResult(String stepId, boolean success, String summary, int toolCallsCount, long durationMs) {
      super();
      this.stepId = stepId;
      this.success = success;
      this.summary = summary;
      this.diffStat = null;
      this.toolCallsCount = toolCallsCount;
      this.durationMs = durationMs;
   }

   /**
    * Only stepId, success and summary (mask 7) are required. A missing diffStat becomes null and
    * missing counts become 0, so seen1 of exactly 7 gives toolCallsCount 0 and durationMs 0.
    */
   public StepExecutionResult(int seen1, String stepId, boolean success, String summary, String diffStat, int toolCallsCount, long durationMs) {
      if (7 != (seen1 & 7)) {
         Names.throwMissingFields(seen1, 7, StepExecutionResultSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.stepId = stepId;
         this.success = success;
         this.summary = summary;
         if ((seen1 & 8) == 0) {
            this.diffStat = null;
         } else {
            this.diffStat = diffStat;
         }

         if ((seen1 & 16) == 0) {
            this.toolCallsCount = 0;
         } else {
            this.toolCallsCount = toolCallsCount;
         }

         if ((seen1 & 32) == 0) {
            this.durationMs = 0L;
         } else {
            this.durationMs = durationMs;
         }

      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StepExecutionResult(stepId=");
      builder.append(this.stepId);
      builder.append(", success=");
      builder.append(this.success);
      builder.append(", summary=");
      StringUtils.appendFields(builder, this.summary, ", diffStat=", this.diffStat, ", toolCallsCount=");
      return builder.append(this.toolCallsCount).append(", durationMs=").append(this.durationMs).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // stepId is dereferenced directly and must be non-null. diffStat is the only field
      // null-checked, adding 0 when absent, and durationMs is folded in last through
      // Long.hashCode.
      int hash = HashSteps.mixHash(HashSteps.mixBoolean(this.stepId.hashCode() * 31, 31, this.success), this.summary, 31);
      String diffStat = this.diffStat;
      int withDiff = (hash + (diffStat == null ? 0 : diffStat.hashCode())) * 31;
      int withTools = StringUtils.mixInt(this.toolCallsCount, withDiff, 31);
      return Long.hashCode(this.durationMs) + withTools;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StepExecutionResult)) {
         return false;
      } else {
         StepExecutionResult var2 = (StepExecutionResult)other;
         if (!ObjectUtils.areEqual(this.stepId, var2.stepId)) {
            return false;
         } else if (this.success != var2.success) {
            return false;
         } else if (!ObjectUtils.areEqual(this.summary, var2.summary)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.diffStat, var2.diffStat)) {
            return false;
         } else if (this.toolCallsCount != var2.toolCallsCount) {
            return false;
         } else {
            return this.durationMs == var2.durationMs;
         }
      }
   }
}
