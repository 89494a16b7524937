/*
 * Round-trips the workflow model through kotlinx.serialization's default Json and pins the wire
 * format. Fields left at their defaults are not written and enums are written by name. Decoding
 * throws instead of returning a partial object when a field without a default is missing or an
 * enum name is unknown. One shared two-node, one-edge definition feeds both tests; the second
 * nests it inside a run state, as stored run-history rows do.
 */
package top.meltador.taixu.workflow

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import top.meltador.taixu.core.model.workflow.FailurePolicy
import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowEdge
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState

class WorkflowSerializationTest {
    /**
     * The plain Json instance does not encode default values, which is why the absence checks
     * below can hold.
     */
    private val json = Json

    private val definition = WorkflowDefinition(
        id = "wf1",
        name = "构建",
        nodes = listOf(
            WorkflowNode("a", WorkflowNodeType.BASH_COMMAND, "编译", config = mapOf("command" to "make"), failurePolicy = FailurePolicy.CONTINUE),
            WorkflowNode("b", WorkflowNodeType.CONDITION_BRANCH, "检查"),
        ),
        edges = listOf(WorkflowEdge("e1", "a", targetNodeId = "b")),
        defaultVariables = mapOf("TARGET" to "app"),
        updatedAt = 5L,
    )

    @Test
    fun definitionWritesOnlyChangedFieldsAndReadsBack() {
        val text = json.encodeToString(WorkflowDefinition.serializer(), definition)
        // The definition leaves iconName, createdAt and trigger unset, so with defaults omitted
        // none of these keys may appear in the text.
        assertEquals(false, text.contains("iconName") || text.contains("createdAt") || text.contains("trigger"))
        assertEquals(true, text.contains("\"type\":\"BASH_COMMAND\""))
        assertEquals(definition, json.decodeFromString(WorkflowDefinition.serializer(), text))
        // Only id and name are required: every other field falls back to its default, so the
        // decoded value equals a definition built from those two alone.
        assertEquals(
            WorkflowDefinition("x", "y"),
            json.decodeFromString(WorkflowDefinition.serializer(), """{"id":"x","name":"y"}"""),
        )
        // name has no default, so leaving it out throws MissingFieldException rather than
        // producing a definition.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(WorkflowDefinition.serializer(), """{"id":"x"}""")
        }
    }

    @Test
    fun runStateReadsBackAndBadHistoryRowsFailToDecode() {
        val output = NodeExecutionOutput(NodeRunStatus.SUCCESS, output = "ok", outputVariables = mapOf("K" to "v"), durationMs = 12)
        // Node b carries only its SKIPPED status and round-trips on defaults alone, while node a
        // carries a log and the full output, which also appears in the context's per-node outputs.
        val state = WorkflowRuntimeState(
            "wf_1", definition, WorkflowRunStatus.SUCCESS,
            mapOf("a" to WorkflowNodeRunState(NodeRunStatus.SUCCESS, "log", output), "b" to WorkflowNodeRunState(NodeRunStatus.SKIPPED)),
            WorkflowRuntimeContext(mapOf("K" to "v"), mapOf("a" to output), listOf("a"), "/workspace/p"),
            1L, 2L, null,
        )
        val text = json.encodeToString(WorkflowRuntimeState.serializer(), state)
        assertEquals(state, json.decodeFromString(WorkflowRuntimeState.serializer(), text))
        assertEquals(false, text.contains("\"error\""))

        // Run history keeps only rows that decode; these do not.
        assertThrows(MissingFieldException::class.java) {
            // Only two of the run state's required fields are present, so decoding throws before
            // any row object exists.
            json.decodeFromString(WorkflowRuntimeState.serializer(), """{"executionId":"wf_2","status":"FAILED"}""")
        }
        assertThrows(SerializationException::class.java) {
            // Every "SUCCESS" in the text, run status and node statuses alike, becomes "DONE"; at
            // least one enum rejects that name, so decoding throws a SerializationException.
            json.decodeFromString(WorkflowRuntimeState.serializer(), text.replace("\"SUCCESS\"", "\"DONE\""))
        }
    }
}
