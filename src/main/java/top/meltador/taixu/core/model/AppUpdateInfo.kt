package top.meltador.taixu.core.model

/** A release found by the update check; [hasUpdate] is true when it is newer than the installed version. */
data class AppUpdateInfo(
    @JvmField val versionName: String,
    @JvmField val downloadUrl: String,
    @JvmField val releaseNotes: String,
    @JvmField val hasUpdate: Boolean,
)
