package unnamed

/** A step of the keep-alive guide: what to do and how. */
data class PermissionCardItem(@JvmField val title: String, @JvmField val description: String)
