package unnamed

/**
 * The privilege modes commands run in: the PRoot user-space sandbox (needs no grant), Shizuku and
 * root. The declaration order is the one the checks switch on by ordinal.
 */
enum class PrivilegeMode(@JvmField val label: String) {
    PROOT("PRoot"),
    SHIZUKU("Shizuku"),
    ROOT("Root");

    val displayName: String get() = label

    companion object {
        /** The mode stored under [name]; PRoot for none or an unknown name. */
        fun fromName(name: String?): PrivilegeMode = entries.firstOrNull { it.name == name } ?: PROOT

        /** The mode stored as [value] (its name), as the settings collectors read it. */
        fun fromValue(value: String?): PrivilegeMode = fromName(value)

        fun fromCode(code: String?): PrivilegeMode = fromName(code)
    }
}

/** The startup privilege check's name for [PrivilegeMode]. */
typealias ActionStatus = PrivilegeMode

/** The agent prompt's name for [PrivilegeMode]. */
typealias DrawScope2 = PrivilegeMode

/** Where a mode's privilege stands: being checked, in force, or lost and replaced by PRoot. */
enum class PermissionPhase { CHECKING, ACTIVE, DEGRADED }

/** The privilege state: the mode chosen, the mode in use, the phase and a message for the user. */
data class PermissionUiState(
    val targetStatus: ActionStatus,
    val currentStatus: ActionStatus,
    val permissionStatus: PermissionPhase,
    val message: String,
) : PrivilegeStatus(message), GrantState {
    /** The phase, under RootAccessChecker's name. */
    val phase: PermissionPhase get() = permissionStatus

    /** The mode chosen. */
    fun mode(): ActionStatus = targetStatus

    /** Whether the chosen mode's privilege is in force (not being checked, not lost). */
    override fun isGranted(): Boolean = permissionStatus == PermissionPhase.ACTIVE
}

/** The outcome of checking one mode's privilege. */
sealed interface PermissionCheck {
    val mode: ActionStatus
    val message: String
}

data class CheckGranted(override val mode: ActionStatus, override val message: String) : PermissionCheck

/** The privilege exists on the device but the app does not hold it. */
data class CheckDenied(override val mode: ActionStatus, override val message: String) : PermissionCheck

/** The mode's service or binary is not there at all. */
data class CheckUnavailable(override val mode: ActionStatus, override val message: String) : PermissionCheck

/** The privilege state as the privilege row reads it: [reason] is its message. */
open class PrivilegeStatus(@JvmField val reason: String)

/**
 * What RootAccessChecker found: the mode commands run in ([a]), that it is usable ([b]), whether
 * the Shizuku service answers with the permission granted ([c]) and whether su works ([d]).
 */
data class SandboxState(@JvmField val a: ActionStatus, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: Boolean)

/** The settings collectors' name for [PrivilegeMode]: a mode is stored under its name. */
typealias RuntimeMode = PrivilegeMode

/** The stored form of a mode, as the settings collectors read it. */
val PrivilegeMode.value: String get() = name

val PrivilegeMode.code: String get() = name
