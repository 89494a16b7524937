package unnamed

/** Built by ComponentProvider (case 38); its behaviour comes with the files that call it. */
class PushRegistry(
    val networkClient: NetworkClient,
    val imageCache: ImageCache,
    val notificationManager: NotificationManager,
)
