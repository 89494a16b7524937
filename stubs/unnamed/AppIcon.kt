package unnamed

/** The app's icons as the settings rows name them (the host draws each as a plain shape). */
enum class AppIcon {
    Key,
    Vibrate,
}
