package unnamed

/** Built by ComponentProvider (case 150); its behaviour comes with the files that call it. */
class LinkPreviewer(
    val contactRepository: ContactRepository,
    val clipboardHelper2: ClipboardHelper2,
)
