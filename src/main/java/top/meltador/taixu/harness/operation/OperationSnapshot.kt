package top.meltador.taixu.harness.operation

import kotlinx.serialization.Serializable

/** Where an operation stands (harness_operations.stateJson): its phase and what that phase aims at. */
@Serializable
data class OperationSnapshot(
    val phase: String,
    val step: Int = 0,
    val targetType: String? = null,
    val targetId: String? = null,
    val targetName: String? = null,
    val toolPolicy: String? = null,
    val model: String? = null,
    val attempt: Int = 0,
    val maxAttempts: Int = 0,
    val suspendReason: String? = null,
)
