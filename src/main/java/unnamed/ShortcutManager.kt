package unnamed

/**
 * The local model manager; its process manager runs the llama server.
 */
internal class ShortcutManager(val processManager: ProcessManager) {
    /**
     * The manager as ComponentProvider builds it (case 187): the llama server runs in the distros
     * of [networkClient], under a process manager of its own.
     */
    constructor(
        context: android.content.Context,
        networkClient: NetworkClient,
        modelStateHolder: ModelStateHolder,
        fileDownloader2: FileDownloader2,
        shortcutStore: ShortcutStore,
    ) : this(ProcessManager(networkClient, ProcessFactory()))

    companion object
}
