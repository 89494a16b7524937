package unnamed

/** Stand-in for Compose's PopupProperties under a renamed name. */
interface PopupOptions
