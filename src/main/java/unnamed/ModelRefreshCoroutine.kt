/*
 * Runs one of six model or chat actions for a model id and name, picked by caseIndex. Five of the
 * branches write through DbTransactions.runInDatabase with the same two flags. Each targets the
 * database of a repository reached through the owner. Three branches write or look up something
 * only when the owner's draft text is not blank.
 */
package unnamed

internal class ModelRefreshCoroutine(
    private val caseIndex: Int,
    private val owner: ChatViewModel2,
    private val modelId: String,
    private val modelName: String?,
) {
    suspend fun refresh() {
        // Indexes 0 to 4 each pick their own branch; any other value, negatives included, falls
        // through to case5.
        when (caseIndex) {
            0 -> case0()
            1 -> case1()
            2 -> case2()
            3 -> case3()
            4 -> case4()
            else -> case5()
        }
    }

    private suspend fun case0() {
        DbTransactions.runInDatabase(
            StringPairQuery(modelId, modelName, 3),
            owner.modelRepository.dao.db,
            false,
            true,
        )
        // Runs only after runInDatabase returns, so if that call throws, the counter stays
        // unchanged.
        owner.activeRequests.value = owner.activeRequests.value + 1
    }

    private suspend fun case1() {
        DbTransactions.runInDatabase(
            TimedStringPairQuery(4, System.currentTimeMillis(), modelName, modelId),
            owner.chatController.chatRepository.dao.db,
            false,
            true,
        )
    }

    private suspend fun case2() {
        val config = owner.toolRepository.findById(modelId)
        if (config != null) {
            // A null, empty or whitespace-only draft becomes null here, and then nothing is
            // written.
            val content = owner.draftText.value.orEmpty()
                .takeIf { it.isNotBlank() }
            if (content != null) {
                // The title is the trimmed modelName if it is not blank, otherwise the first
                // comma-separated entry of config.models. For example, a null name with models "a,
                // b" gives "a", while models " ,b" gives null.
                val title = modelName?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?: config.models.substringBefore(',').trim().takeIf { it.isNotBlank() }
                DbTransactions.runInDatabase(
                    TimedRecordQuery(config.id, title, System.currentTimeMillis(), content, 1),
                    owner.chatRepository.dao.db,
                    false,
                    true,
                )
            }
        }
    }

    private suspend fun case3() {
        // The controller is configured and the text is cleared before open(modelName) is called.
        owner.chatController.configure(modelId, "", "")
        owner.updateText("")
        owner.chatController.open(modelName)
    }

    private suspend fun case4() {
        val config = owner.toolRepository.findById(modelId)
        if (config != null) {
            val content = owner.draftText.value.orEmpty()
                .takeIf { it.isNotBlank() }
            if (content != null) {
                // Unlike case2, modelName is passed untrimmed and may be null, with no fallback
                // from config.models. Dialogs are reset only when a record is written.
                DbTransactions.runInDatabase(
                    TimedRecordQuery(config.id, modelName, System.currentTimeMillis(), content, 1),
                    owner.chatRepository.dao.db,
                    false,
                    true,
                )
                owner.resetDialogs()
            }
        }
    }

    private suspend fun case5() {
        val content = owner.draftText.value.orEmpty()
            .takeIf { it.isNotBlank() }
        // Chain: draft text, then the chat record found by that text, then its toolId, then the
        // tool config. Any missing link yields null.
        val toolId = content?.let { owner.chatRepository.findByText(it)?.toolId }
        val config = toolId?.let { owner.toolRepository.findById(it) }
        // Falls back to the default tool when none is linked to the draft
        val defaultConfig = config ?: owner.toolRepository.findDefault()
        // With neither a linked tool nor a default tool, nothing is written.
        if (defaultConfig != null) {
            DbTransactions.runInDatabase(
                StringTripleQuery(modelId, 3, modelName, defaultConfig.id),
                owner.toolRepository.dao.db,
                false,
                true,
            )
        }
    }
}
