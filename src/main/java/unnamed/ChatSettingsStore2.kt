package unnamed

/** Built by ComponentProvider (case 166): the command-line agents' settings. */
class ChatSettingsStore2(
    val clipboardHelper2: ClipboardHelper2,
) {
    /** The environment variables the user set for the agents' commands. */
    fun environment(): Map<String, String> = clipboardHelper2.settingsStore.cliEnvironment()
}
