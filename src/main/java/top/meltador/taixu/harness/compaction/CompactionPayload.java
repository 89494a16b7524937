/*
 * Immutable, serializable record of one compaction: the source leaf id, the summary text, the
 * retained messages kept as a single JSON string, counts of compacted and retained messages, an
 * estimated token count and a creation time. Instances are built either directly or by the
 * decoding constructor, which checks which fields were present. equals and hashCode both cover all
 * eight fields, so two payloads with the same contents behave as the same value.
 */
package top.meltador.taixu.harness.compaction;

import unnamed.HashSteps;
import unnamed.StringUtils;
import unnamed.ObjectUtils;
import unnamed.CompactionPayloadSerializer;
import unnamed.CompactionPayloadCompanion;
import unnamed.SerialModel;
import unnamed.Names;

import kotlinx.serialization.KSerializer;

@SerialModel
public final class CompactionPayload {
   /**
    * The companion supplies the serializer that the static serializer method hands out.
    */
   public static final CompactionPayloadCompanion Companion = new CompactionPayloadCompanion();
   public final String sourceLeafId;
   public final String summary;
   public final String retainedMessagesJson;
   public final int compactedMessageCount;
   /**
    * This field is nullable and is the only one that may be missing from serialized input; when it
    * is missing, it decodes as null.
    */
   public final Integer cumulativeCompactedMessageCount;
   public final int retainedMessageCount;
   public final int estimatedTokensBefore;
   public final long createdAt;

   public CompactionPayload(String sourceLeafId, String summary, String retainedMessagesJson, int compactedMessageCount, Integer cumulativeCompactedMessageCount, int retainedMessageCount, int estimatedTokensBefore, long createdAt) {
      super();
      this.sourceLeafId = sourceLeafId;
      this.summary = summary;
      this.retainedMessagesJson = retainedMessagesJson;
      this.compactedMessageCount = compactedMessageCount;
      this.cumulativeCompactedMessageCount = cumulativeCompactedMessageCount;
      this.retainedMessageCount = retainedMessageCount;
      this.estimatedTokensBefore = estimatedTokensBefore;
      this.createdAt = createdAt;
   }

   /** The payload's serializer, as Kotlin callers ask for it. */
   @SuppressWarnings("unchecked")
   public static KSerializer<CompactionPayload> serializer() {
      return (KSerializer<CompactionPayload>) Companion.serializer();
   }

   public final int getCompactedMessageCount() {
      return this.compactedMessageCount;
   }

   public final String getSummary() {
      return this.summary;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   public final Integer getCumulativeCompactedMessageCount() {
      return this.cumulativeCompactedMessageCount;
   }

   public final String getRetainedMessagesJson() {
      return this.retainedMessagesJson;
   }

   /**
    * Decoding constructor: seen1 carries one bit per field in declaration order. 239 is binary
    * 11101111, so every field except the fifth (cumulativeCompactedMessageCount, value 16) must be
    * present. For example, seen1 255 passes, but seen1 223 fails because bit 32,
    * retainedMessageCount, is missing.
    */
   public CompactionPayload(int seen1, String sourceLeafId, String summary, String retainedMessagesJson, int compactedMessageCount, Integer cumulativeCompactedMessageCount, int retainedMessageCount, int estimatedTokensBefore, long createdAt) {
      if (239 != (seen1 & 239)) {
         Names.throwMissingFields(seen1, 239, CompactionPayloadSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.sourceLeafId = sourceLeafId;
         this.summary = summary;
         this.retainedMessagesJson = retainedMessagesJson;
         this.compactedMessageCount = compactedMessageCount;
         if ((seen1 & 16) == 0) {
            this.cumulativeCompactedMessageCount = null;
         } else {
            this.cumulativeCompactedMessageCount = cumulativeCompactedMessageCount;
         }

         this.retainedMessageCount = retainedMessageCount;
         this.estimatedTokensBefore = estimatedTokensBefore;
         this.createdAt = createdAt;
      }
   }

   @Override
   public final String toString() {
      // The text includes the full summary and the retained JSON, so it can be as long as those
      // strings combined.
      return StringUtils.builderOf("CompactionPayload(sourceLeafId=", this.sourceLeafId, ", summary=", this.summary, ", retainedMessagesJson=").append(this.retainedMessagesJson)
            .append(", compactedMessageCount=").append(this.compactedMessageCount).append(", cumulativeCompactedMessageCount=").append(this.cumulativeCompactedMessageCount)
            .append(", retainedMessageCount=").append(this.retainedMessageCount).append(", estimatedTokensBefore=").append(this.estimatedTokensBefore)
            .append(", createdAt=").append(this.createdAt).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // A null sourceLeafId contributes 0. Each later field is folded into the running value with
      // multiplier 31, and createdAt's Long.hashCode is added last with no further multiply, so
      // payloads that are equal always hash alike.
      String sourceLeafId = this.sourceLeafId;
      int hash = HashSteps.mixHash(HashSteps.mixHash((sourceLeafId == null ? 0 : sourceLeafId.hashCode()) * 31, this.summary, 31), this.retainedMessagesJson, 31);
      int withCompacted = StringUtils.mixInt(this.compactedMessageCount, hash, 31);
      Integer cumulative = this.cumulativeCompactedMessageCount;
      int withCumulative = (withCompacted + (cumulative != null ? cumulative.hashCode() : 0)) * 31;
      int withRetained = StringUtils.mixInt(this.retainedMessageCount, withCumulative, 31);
      int withTokens = StringUtils.mixInt(this.estimatedTokensBefore, withRetained, 31);
      return Long.hashCode(this.createdAt) + withTokens;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompactionPayload)) {
         return false;
      } else {
         // Fields are compared in declaration order and the first difference ends the check;
         // strings and the boxed cumulative count go through areEqual, while the primitive counts
         // and createdAt use ==.
         CompactionPayload var2 = (CompactionPayload)other;
         if (!ObjectUtils.areEqual(this.sourceLeafId, var2.sourceLeafId)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.summary, var2.summary)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.retainedMessagesJson, var2.retainedMessagesJson)) {
            return false;
         } else if (this.compactedMessageCount != var2.compactedMessageCount) {
            return false;
         } else if (!ObjectUtils.areEqual(this.cumulativeCompactedMessageCount, var2.cumulativeCompactedMessageCount)) {
            return false;
         } else if (this.retainedMessageCount != var2.retainedMessageCount) {
            return false;
         } else if (this.estimatedTokensBefore != var2.estimatedTokensBefore) {
            return false;
         } else {
            return this.createdAt == var2.createdAt;
         }
      }
   }
}
