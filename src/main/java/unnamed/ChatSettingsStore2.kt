package unnamed

/** Built by ComponentProvider (case 166); its behaviour comes with the files that call it. */
class ChatSettingsStore2(
    val clipboardHelper2: ClipboardHelper2,
)
