package unnamed

/** Built by ComponentProvider (case 150); its behaviour comes with the files that call it. */
class LinkPreviewer(
    val contactRepository: ContactRepository,
    val clipboardHelper2: ClipboardHelper2,
) {
    /** Deletes the model profile [id] (the chat's deleteModel, MessageSelectionTask case 3). */
    fun preview(id: String) = contactRepository.messageDao.delete(id)

    // OuterContinuation resumes it: the preview's fetch is not in the first commit
    suspend fun fetch(tag: String?): Any? = NotInFirstCommit("LinkPreviewer.fetch").invoke(tag)
}
