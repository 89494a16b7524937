package unnamed

/** Built by ComponentProvider (case 200); its behaviour comes with the files that call it. */
class ShareManager(
    val groupRepository: GroupRepository,
    val contactRepository: ContactRepository,
    val notificationService: NotificationService,
    val chatController: ChatController,
)
