package top.meltador.taixu.core.model

import unnamed.HealthStatus

/** The environment doctor's result: one item per check, with the count of failures and warnings. */
data class DoctorReport(@JvmField val items: List<DoctorItem>) {
    @JvmField val failedCount: Int = items.count { it.status == HealthStatus.FAILED }
    @JvmField val warningCount: Int = items.count { it.status == HealthStatus.WARNING }

    /** Every check is healthy. */
    fun isAllClear(): Boolean = items.all { it.status == HealthStatus.HEALTHY }

    /** Some check failed or warns. */
    fun hasPendingItems(): Boolean = failedCount + warningCount > 0

    /** Some failing or warning check has a repair step. */
    fun needsRepair(): Boolean = items.any { it.repairable && (it.status == HealthStatus.FAILED || it.status == HealthStatus.WARNING) }

    /** Nothing failed: the environment can be used (warnings aside). */
    fun isReady(): Boolean = failedCount == 0
}
