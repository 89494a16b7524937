package unnamed

/** Built by ComponentProvider (case 70); its behaviour comes with the files that call it. */
class UserPresence(
    val roomStore: RoomStore,
    val jsonCodec: JsonCodec,
    val logger: Logger,
)
