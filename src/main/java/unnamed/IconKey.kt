package unnamed

/** The app's icons the node editor names. */
enum class IconKey {
    ChevronUp,
    ChevronDown,
}
