package unnamed

/** Built by ComponentProvider (case 191); its behaviour comes with the files that call it. */
class ContactRequestManager(
    val contactRepository: ContactRepository,
    val clipboardHelper2: ClipboardHelper2,
    val linkPreviewer: LinkPreviewer,
)
