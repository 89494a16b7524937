package unnamed

/** Built by ComponentProvider (case 150); its behaviour comes with the files that call it. */
class LinkPreviewer(
    val contactRepository: ContactRepository,
    val clipboardHelper2: ClipboardHelper2,
) {
    /** Deletes the model profile [id] (the chat's deleteModel, MessageSelectionTask case 3). */
    fun preview(id: String) = contactRepository.messageDao.delete(id)
}
