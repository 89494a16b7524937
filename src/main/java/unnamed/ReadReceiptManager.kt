package unnamed

/** Built by ComponentProvider (case 98); its behaviour comes with the files that call it. */
class ReadReceiptManager(
    val roomStore: RoomStore,
    val jsonCodec: JsonCodec,
)
