package unnamed

import kotlinx.serialization.json.JsonBuilder
import top.meltador.taixu.runtime.browser.CapturedRequest

// The names CaseFlowCollector's kinds read: the rows' columns under their R8 field names (a, b, ...),
// and the types the first commit names but does not hold, as interfaces of the members read.

/** Kind 0: a cached entry, [o] the time it expires. */
interface CachedSession {
    val o: Long
}

/** Kind 1: the approval settings' mode ([ApprovalKind]). */
typealias AuthMode = ApprovalKind

val SessionRecord.b: String get() = mode

// Kind 2: agent_skills' columns
val SkillData.a: String get() = id
val SkillData.b: String get() = name
val SkillData.c: String get() = description
val SkillData.d: String get() = systemPrompt
val SkillData.e: String get() = triggerCommand
val SkillData.f: String get() = iconName
val SkillData.g: Boolean get() = isEnabled
val SkillData.h: Boolean get() = isBuiltin
val SkillData.i: Boolean get() = isImmutable
val SkillData.j: String get() = category
val SkillData.k: String? get() = resourcePath

// Kind 4: agent_subagents' columns
val SubagentData.a: String get() = id
val SubagentData.b: String get() = name
val SubagentData.c: String get() = description
val SubagentData.d: String get() = systemPrompt
val SubagentData.e: String? get() = defaultModelId
val SubagentData.f: String? get() = defaultModelVariant
val SubagentData.g: String get() = departmentId
val SubagentData.h: Boolean get() = isEnabled
val SubagentData.i: Boolean get() = isBuiltin
val SubagentData.j: Int get() = sortOrder

// Kind 5: the subagent settings' automatic delegation
val BooleanHolder.b: Boolean get() = autoDelegationEnabled

// Kind 6: a captured request's source (k: "native" or a page's) and time (h) are not in the first commit
val CapturedRequest.k: String get() = notInFirstCommit("a captured request's source")
val CapturedRequest.d: String get() = url
val CapturedRequest.c: String get() = method
val CapturedRequest.h: Long get() = notInFirstCommit("a captured request's time")

/** Kind 8: a pair of values (kotlin's Pair). */
typealias PairValue = Pair<Any?, Any?>

/** Kind 10: a tools row, [b] the tool's id and [g] its install state. */
typealias InstalledModelInfo = InstalledPackage

val InstalledPackage.b: String get() = id
val InstalledPackage.g: String get() = state

/** Kind 13: an item whose [a] gives what is emitted for it. */
interface NamedItem {
    fun a(): Any?
}

// Kind 14: storage_mount_bindings' columns
val MountBindingData.a: String get() = id
val MountBindingData.b: String get() = name
val MountBindingData.c: String get() = hostPath
val MountBindingData.d: String get() = guestPath
val MountBindingData.e: Boolean get() = enabled
val MountBindingData.f: Boolean get() = isSystemDefault

/** Kind 17: the run history's JSON settings (unknown keys are skipped). */
object JsonConfig {
    @JvmField
    val builder: (JsonBuilder) -> Unit = ConfigLambda(10)
}

/** Kind 18: a trajectory's events, of which status events are told apart. */
interface P2TrajectoryEvent

interface P2StatusEvent : P2TrajectoryEvent

/** Kinds 19 and the last: an update with its value ([a], whose [StateValue.a] is emitted) and its insights ([b]). */
interface StateUpdate {
    val a: StateValue
    val b: StateInsights?

    interface StateValue {
        val a: Any?
    }

    interface StateInsights {
        val c: Boolean
    }
}
