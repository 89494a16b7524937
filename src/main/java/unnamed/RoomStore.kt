package unnamed

/** Built by ComponentProvider (case 67); its behaviour comes with the files that call it. */
class RoomStore(
    val roomDao: RoomDao,
    val roomCache: RoomCache,
)
