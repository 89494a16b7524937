package top.meltador.taixu.core.model

/** A folder of the device mounted into the sandbox (a row of `storage_mount_bindings`): [hostPath] shows at [guestPath]. */
data class StorageMountBinding(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val hostPath: String,
    @JvmField val guestPath: String,
    @JvmField val enabled: Boolean,
    @JvmField val isSystemDefault: Boolean,
)
