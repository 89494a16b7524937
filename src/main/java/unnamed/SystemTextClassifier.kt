/*
 * Classifies a selected span of text with the platform text classifier, running on the given
 * coroutine context. classify stores the result in an observable state and skips work when the
 * cached result already has the same text and range. classifyOrNull returns a fresh result without
 * touching the cache. Both obtain the system classifier once under a lock, then share locale
 * selection and result building.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SystemTextClassifier(
    val scope: ActionContext2,
    val appContext: Context,
    val settings: ClassificationSettings,
    val localeOverride: LocaleSource?,
) : ActionProcessor {

    /**
     * Filled on first use and reused afterwards; guarded by syncLock.
     */
    var classifier: TextClassifier? = null

    val cachedResult = StateFactory.newState<TextClassificationResult?>(null)
    /**
     * Guards reads and writes of cachedResult across coroutines; the classification itself runs
     * outside it, so two calls can overlap and whichever writes last wins.
     */
    val mutex = Mutex()
    val syncLock = Any()

    suspend fun classifyAndCache(text: CharSequence, selectionRange: Long, textClassifier: TextClassifier) {
        // Skip the classification when the cached result already covers this text and range
        mutex.withLock {
            val existing = cachedResult.value
            if (existing != null && ActionId.sameRange(selectionRange, existing.getSelection()) && text == existing.getText()) return
        }

        val request = TextClassification.Request.Builder(
            text,
            ActionId.start(selectionRange),
            ActionId.end(selectionRange),
        ).setDefaultLocales(getLocales()).build()

        val classification = textClassifier.classifyText(request)
        val result = buildResult(text, selectionRange, classification)
        mutex.withLock {
            cachedResult.value = result
        }
    }

    fun buildResult(
        text: CharSequence,
        selectionRange: Long,
        classification: TextClassification,
    ): TextClassificationResult {
        val actions = classification.actions
        // Only the first action always shows its icon; the others only when they ask for it
        val resultActions = actions.mapIndexed { index, action ->
            val chosenAction = if (index == 0 || action.shouldShowIcon()) action else null
            // Entries stay index-aligned with the classification's actions; hidden icons become
            // null, as do actions without an icon.
            chosenAction?.icon?.loadDrawable(appContext)
        }
        return TextClassificationResult(text, selectionRange, classification, resultActions)
    }

    fun getLocales(): LocaleList {
        // An override wins; otherwise only the first current platform locale is used.
        if (localeOverride != null) return LocaleLists.toLocaleList(localeOverride)
        val list = PlatformLocales.instance.current().locales
        val locale = list[0].locale
        return LocaleList(locale)
    }

    override suspend fun classify(text: CharSequence, selectionRange: Long) {
        if (text.isEmpty()) return
        // Empty text or a collapsed range is ignored, leaving any cached result in place.
        if (ActionId.isCollapsed(selectionRange)) return
        withContext(scope) {
            // synchronized keeps concurrent callers from fetching the system classifier twice.
            val textClassifier = synchronized(syncLock) {
                classifier ?: appContext.getSystemService(TextClassificationManager::class.java)
                    .textClassifier.also { classifier = it }
            }
            classifyAndCache(text, selectionRange, textClassifier)
        }
    }

    override suspend fun classifyOrNull(text: CharSequence, idRange: Long): TextClassificationResult? {
        if (text.isEmpty()) return null
        if (ActionId.isCollapsed(idRange)) return null
        return withContext(scope) {
            val textClassifier = synchronized(syncLock) {
                classifier ?: appContext.getSystemService(TextClassificationManager::class.java)
                    .textClassifier.also { classifier = it }
            }
            val request = TextClassification.Request.Builder(
                text,
                ActionId.start(idRange),
                ActionId.end(idRange),
            ).setDefaultLocales(getLocales()).build()
            // Unlike classify, this result is not written to cachedResult.
            buildResult(text, idRange, textClassifier.classifyText(request))
        }
    }
}
