package unnamed

/** Built by ComponentProvider (case 172); its behaviour comes with the files that call it. */
class DraftSync(
    val fileDownloader2: FileDownloader2,
    val jsonSerializer: JsonSerializer,
    val networkClient: NetworkClient,
    val jsonCodec: JsonCodec,
) {
    companion object
}
