package unnamed

/** Built by ComponentProvider (case 66); its behaviour comes with the files that call it. */
class ConfigGate(
    val roomStore: RoomStore,
    val userPresence: UserPresence,
)
