package unnamed

/** Built by ComponentProvider (case 173); its behaviour comes with the files that call it. */
class NotificationSettings(
    val contactSyncer: ContactSyncer,
    val networkClient: NetworkClient,
)
