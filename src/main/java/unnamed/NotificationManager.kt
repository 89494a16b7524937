package unnamed

/** Built by ComponentProvider (case 37); its behaviour comes with the files that call it. */
class NotificationManager(
    val networkClient: NetworkClient,
)
