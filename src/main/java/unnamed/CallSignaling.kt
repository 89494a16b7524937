package unnamed

/** Built by ComponentProvider (case 138); its behaviour comes with the files that call it. */
class CallSignaling(
    val networkClient: NetworkClient,
    val callStore: CallStore,
)
