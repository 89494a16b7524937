/*
 * Converts each value an upstream flow emits into another value for one downstream collector, and
 * the integer mode fixed at construction picks the conversion. Each emission is cast to the type
 * its mode expects, converted, and passed on. Most modes emit exactly one value per upstream
 * value, mode 11 emits zero or one, and mode 12 emits one per list element. The instance keeps no
 * state beyond downstream and mode, so emissions do not affect each other.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.model.AgentSkill
import top.meltador.taixu.core.model.AgentSubagent
import top.meltador.taixu.core.model.StorageMountBinding
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.runtime.browser.CapturedRequest
import kotlin.math.abs

/**
 * 按 mode 转换上游的值，再转发给 downstream。
 */
class CaseFlowCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    // 第二个参数不会被使用
    constructor(downstream: FlowCollector<Any?>, ignored: Any?, mode: Int) : this(downstream, mode)

    /**
     * The cast in each branch assumes upstream delivers the type that mode expects. A value of
     * another runtime class throws from the cast instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val now = System.currentTimeMillis()
                // The current time is read once per emission, so every element is compared against
                // the same instant.
                val valid = (value as List<CachedSession>).filter { it.o > now }
                downstream.emit(valid)
            }
            1 -> {
                val sessionId = (value as SessionRecord?)?.b
                downstream.emit(AuthMode.deriveAuthModeInternal(sessionId))
            }
            2 -> {
                val mapped = (value as List<SkillData>).map { rec ->
                    AgentSkill(rec.a, rec.b, rec.c, rec.d, rec.e, rec.f, rec.j, rec.k, rec.g, rec.h, rec.i)
                }
                downstream.emit(mapped)
            }
            3 -> {
                val filtered = (value as List<AgentSkill>).filter { it.g }
                downstream.emit(filtered)
            }
            4 -> {
                val mapped = (value as List<SubagentData>).map { rec ->
                    AgentSubagent(rec.a, rec.b, rec.c, rec.d, rec.e, rec.f, rec.g, rec.h, rec.i, rec.j)
                }
                downstream.emit(mapped)
            }
            5 -> {
                // A null holder emits true, unlike mode 16, whose null default is false.
                downstream.emit((value as BooleanHolder?)?.b ?: true)
            }
            6 -> {
                val entries = value as List<CapturedRequest>
                // When there are no non-native entries, the whole list passes through unchanged.
                val nonNative = entries.filter { it.k != "native" }
                // 丢弃与某个非 native 请求重复（同 d、同 c、时间差小于 2.5 秒）的 native 请求
                downstream.emit(
                    if (nonNative.isEmpty()) entries
                    else entries.filter { e ->
                        e.k != "native" || nonNative.none { other ->
                            other.d == e.d &&
                            other.c == e.c &&
                            abs(other.h - e.h) < 2500L
                        }
                    }
                )
            }
            7 -> {
                // The branches are checked in order, so ROOT wins over SHIZUKU. c or d only matter
                // when neither ready case matched. For example, a=SHIZUKU, b=false, c=true gives
                // SANDBOX_UNLOCKABLE.
                val state = value as SandboxState
                val mode = when {
                    state.a == DrawScope2.ROOT && state.b -> SandboxReadyStatus.ROOT_READY
                    state.a == DrawScope2.SHIZUKU && state.b -> SandboxReadyStatus.SHIZUKU_READY
                    state.c || state.d -> SandboxReadyStatus.SANDBOX_UNLOCKABLE
                    else -> SandboxReadyStatus.SANDBOX
                }
                downstream.emit(mode)
            }
            8 -> {
                val messages = value as List<HarnessMessage>
                downstream.emit(PairValue(messages.size, messages.firstOrNull()?.id))
            }
            9 -> {
                val messages = value as List<HarnessHashable>
                // An empty list emits size 0 with key 0. A list whose first element hashes to 0
                // emits the same key, so only the size tells the two apart.
                val key = messages.firstOrNull()?.hashCode() ?: 0
                downstream.emit(PairValue(messages.size, key))
            }
            10 -> {
                val llama = (value as List<InstalledModelInfo>).firstOrNull { it.b == "llama-cpp" }
                // A missing entry makes llama?.g null, and contains(null) is false, so no match
                // emits false.
                val installed = listOf("INSTALLED", "UPDATE_AVAILABLE").contains(llama?.g)
                downstream.emit(installed)
            }
            11 -> {
                // Only false passes through. A true upstream value emits nothing at all.
                if (!(value as Boolean)) downstream.emit(value)
            }
            12 -> {
                // Each element is emitted on its own, so downstream sees items rather than the
                // list, and an empty list produces no emission.
                for (item in (value as List<ListItem>)) {
                    downstream.emit(item)
                }
            }
            13 -> {
                downstream.emit((value as List<NamedItem>).map { n -> n.a() })
            }
            14 -> {
                val mapped = (value as List<MountBindingData>).map { m ->
                    StorageMountBinding(m.a, m.b, m.c, m.d, m.e, m.f)
                }
                downstream.emit(mapped)
            }
            15 -> {
                // This emits whether the set contains this exact string key.
                val disabled = (value as Set<*>).contains("tool_center_import_offline")
                downstream.emit(disabled)
            }
            16 -> {
                downstream.emit((value as Boolean?) ?: false)
            }
            17 -> {
                // A new decoder is built on every emission.
                val decoder = JsonFactory.create(JsonConfig.builder)
                // Entries whose f fails to decode are dropped silently, so the output can be
                // shorter than the input.
                val states = (value as List<WorkflowStateData>).mapNotNull { e ->
                    runCatching { decoder.decode(WorkflowRuntimeState.serializer(), e.f) }.getOrNull()
                }
                downstream.emit(states)
            }
            18 -> {
                // This emits whether the event is a P2StatusEvent, and never the event itself.
                downstream.emit((value as P2TrajectoryEvent) is P2StatusEvent)
            }
            19 -> {
                downstream.emit((value as StateUpdate?)?.b)
            }
            else -> {
                // The else branch handles every mode outside 0 to 19, including negative ones. It
                // emits null unless insights and its b are non-null and b.c is true.
                val insights = value as StateUpdate?
                downstream.emit(if (insights?.b?.c == true) insights.a.a else null)
            }
        }
    }
}
