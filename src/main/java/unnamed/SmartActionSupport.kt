/*
 * Fills an ActionSink for a text selection. The caller's own items are always added. When the
 * processor is a SystemTextClassifier whose cached classification matches the same text and
 * selection, its actions are placed around those items, and entries from populateAppList come
 * last. The cache is read under the classifier's mutex. rememberSmartActions creates that
 * classifier from the pool in LocalActionContext.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import uihost.remember
import uihost.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

val LocalActionContext = staticCompositionLocalOf { ContextObjectPool(ActionContext2()) }

val factory = StateFactory()

fun renderSmartActions(
    sink: ActionSink,
    context: Context,
    isAdded: Boolean,
    sequence: CharSequence?,
    actionId: ActionId?,
    processor: ActionProcessor?,
    addItems: (ActionSink) -> Unit,
) {
    if (sequence != null && actionId != null && processor != null) {
        // Reuse the last classification only if the lock is free and it matches this text and selection.
        val classifier = processor as? SystemTextClassifier
        if (classifier != null) {
            val syncLock = classifier.syncLock
            var cached: ActionService? = null
            // tryLock does not wait, so if the lock is busy the cache is skipped and only plain
            // items are rendered.
            if (classifier.mutex.tryLock()) {
                val value = classifier.cachedResult.value
                cached =
                    if (value != null && actionId == value.selection && sequence == value.text) {
                        value
                    } else {
                        null
                    }
                classifier.mutex.unlock()
            }
            val classification = cached
            // With no usable classification, only the caller's items are added before the app
            // list.
            if (classification == null) {
                addItems(sink)
            } else {
                val textClassification = classification.textClassification
                run {
                    var index = 0
                    // With three actions the order is action 0, then the caller's items, then
                    // actions 1 and 2.
                    if (!textClassification.actions.isEmpty()) {
                        Names.addActionItem(
                            sink,
                            syncLock,
                            textClassification,
                            0,
                            classification.icons[0]
                        )
                    } else if (isLabelled(textClassification)) {
                        // Without actions, the classification's own icon is added under index -1.
                        Names.addActionItem(
                            sink,
                            syncLock,
                            textClassification,
                            -1,
                            textClassification.icon
                        )
                    }
                    addItems(sink)
                    // The first action was added before the other items; the rest follow them.
                    for (action in textClassification.actions) {
                        // Index 0 was already added before addItems, so the loop only advances
                        // past it.
                        if (index > 0) {
                            Names.addActionItem(
                                sink,
                                syncLock,
                                textClassification,
                                index,
                                classification.icons[index]
                            )
                        }
                        ++index
                    }
                }
            }
            // The early return keeps the addItems call below from running a second time for the
            // classifier path.
            populateAppList(sink, context, isAdded, sequence, actionId.id)
            return
        }
    }
    // This path is reached when the text, the selection or the processor is null, or when the
    // processor is not a SystemTextClassifier.
    addItems(sink)
    // The app list needs only the text and the selection, not a processor.
    if (sequence != null && actionId != null) {
        populateAppList(sink, context, isAdded, sequence, actionId.id)
    }
}

@Composable
fun rememberSmartActions(settings: ClassificationSettings, localeSource: LocaleSource): ActionProcessor {
    val context = LocalContext.current
    val pool = LocalActionContext.current
    // settings is not a remember key, so a new settings value keeps the existing classifier until
    // pool, context or localeSource changes.
    return remember(pool, context, localeSource) {
        SystemTextClassifier(pool, context, settings, localeSource)
    }
}
