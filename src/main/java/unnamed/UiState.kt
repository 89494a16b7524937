package unnamed

/** The custom iteration page's state: [a] whether it is busy, [d] the error it shows, or null. */
class UiState(@JvmField val a: Boolean, @JvmField val d: String?)
