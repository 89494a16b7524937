package unnamed

/** Compose UI's PointerEventPass under a renamed name (UI host: every pass sees the same events). */
enum class PointerPass { Initial, Main, Final }
