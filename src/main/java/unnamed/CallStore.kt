package unnamed

/** Built by ComponentProvider (case 136); its behaviour comes with the files that call it. */
class CallStore(
    val callDao: CallDao,
)
