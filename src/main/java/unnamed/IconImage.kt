package unnamed

/** The app's icons, drawn by IconView. */
enum class IconImage {
    Key,
}
