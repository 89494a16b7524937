package unnamed

/** Built by ComponentProvider (case 94); its behaviour comes with the files that call it. */
class ChatListManager(
    val userRepository: UserRepository,
    val notificationService: NotificationService,
    val chatListCache: ChatListCache,
    val groupRepository: GroupRepository,
    val permissionGate: PermissionGate,
)
