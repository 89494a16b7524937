package unnamed

/**
 * The local model manager; its process manager runs the llama server.
 */
internal class ShortcutManager(val processManager: ProcessManager)
