package unnamed

/** Built by ComponentProvider (case 120); its behaviour comes with the files that call it. */
class ProfileRequest(
    val groupRepository: GroupRepository,
    val roomStore: RoomStore,
    val groupSettings: GroupSettings,
)
