/*
 * Pins the JSON form of PlanStep, StepExecutionResult and CompactionPayload under the default Json
 * instance. That instance leaves out fields equal to their defaults when encoding and throws
 * MissingFieldException when a field without a default is absent. Each test decodes a minimal
 * document, compares an encoded value against exact text, and removes one field to show it is
 * required.
 */
package top.meltador.taixu.harness

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import top.meltador.taixu.harness.compaction.CompactionPayload
import top.meltador.taixu.harness.dual.PlanStep
import top.meltador.taixu.harness.dual.StepExecutionResult
import top.meltador.taixu.harness.dual.StepStatus

@Suppress("UNCHECKED_CAST")
class PlanRecordsTest {
    private val json = Json
    /**
     * Each serializer is taken from the companion and cast, which is why unchecked casts are
     * suppressed on the class.
     */
    private val planStep = PlanStep.Companion.serializer() as KSerializer<PlanStep>
    private val result = StepExecutionResult.Companion.serializer() as KSerializer<StepExecutionResult>
    private val payload = CompactionPayload.Companion.serializer() as KSerializer<CompactionPayload>

    @Test
    fun planStepFillsDefaultsAndWritesOnlyChangedFields() {
        val step = json.decodeFromString(planStep, """{"id":"a","title":"b","instruction":"c"}""")
        // Absent fields take defaults: an empty expected outcome, no dependencies, PENDING, and a
        // null last field.
        assertEquals(PlanStep("a", "b", "c", "", emptyList<String>(), StepStatus.PENDING, null), step)

        // The result keeps the first five fields and takes COMPLETED. Its last field, "old"
        // before, ends as null, since the encoded text below has no such field.
        val done = PlanStep.withStatus(PlanStep("a", "b", "c", "ok", listOf("z"), StepStatus.PENDING, "old"), StepStatus.COMPLETED, null, 0)
        val text = json.encodeToString(planStep, done)
        // expectedOutcome and dependencies are written because they differ from their defaults,
        // and status because COMPLETED is not PENDING.
        assertEquals("""{"id":"a","title":"b","instruction":"c","expectedOutcome":"ok","dependencies":["z"],"status":"COMPLETED"}""", text)
        assertEquals(done, json.decodeFromString(planStep, text))
        // Without title, decoding fails, so title has no default.
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(planStep, """{"id":"a","instruction":"c"}""") }
    }

    @Test
    fun stepResultDefaultsAbsentCountsAndRequiresSummary() {
        val decoded = json.decodeFromString(result, """{"stepId":"s","success":true,"summary":"done"}""")
        assertNull(decoded.diffStat)
        // Absent counts decode as 0 and 0L, and the absent diffStat as null.
        assertEquals(StepExecutionResult("s", true, "done", 0, 0L), decoded)
        val text = json.encodeToString(result, StepExecutionResult("s", false, "x", 3, 40L))
        // Both counts are written because they are non-zero, while the null diffStat is left out.
        assertEquals("""{"stepId":"s","success":false,"summary":"x","toolCallsCount":3,"durationMs":40}""", text)
        // Dropping summary makes decoding fail.
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(result, """{"stepId":"s","success":true}""") }
    }

    @Test
    fun compactionPayloadKeepsNullCumulativeCountAndRequiresTheRest() {
        val value = CompactionPayload(null, "sum", "[]", 4, null, 2, 900, 17L)
        val text = json.encodeToString(payload, value)
        assertEquals(value, json.decodeFromString(payload, text))
        // The null cumulative field is left out of the text because null is its default, and it
        // still decodes back equal.
        assertEquals(false, text.contains("cumulative"))
        // Removing only the createdAt pair (value 17) breaks decoding, so that field is required;
        // the leading comma in the pattern shows it is not the first field.
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(payload, text.replace(""","createdAt":17""", "")) }
    }
}
