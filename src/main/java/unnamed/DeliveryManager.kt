package unnamed

/** Built by ComponentProvider (case 155); its behaviour comes with the files that call it. */
class DeliveryManager(
    val networkClient: NetworkClient,
    val modelStateHolder: ModelStateHolder,
    val fileDownloader2: FileDownloader2,
    val jsonSerializer: JsonSerializer,
    val authClient: AuthClient,
)
