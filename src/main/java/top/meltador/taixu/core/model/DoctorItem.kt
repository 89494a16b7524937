package top.meltador.taixu.core.model

import unnamed.HealthStatus

/**
 * One check of the environment doctor: its [id] (the code matches "android_environment" and
 * "host_all_files_access"), what it looked at, its [status] and what was found; [repairable]
 * when a repair step can mend it.
 */
data class DoctorItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val status: HealthStatus,
    @JvmField val detail: String,
    @JvmField val repairable: Boolean,
)
