package unnamed

/** Built by ComponentProvider (case 92); its behaviour comes with the files that call it. */
class PollManager(
    val mediaStore: MediaStore,
)
