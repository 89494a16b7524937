package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

// What SmartActionSupport, SystemTextClassifier and StateFactory (Compose foundation's text classification for a
// selection's smart actions) read that the first commit does not hold.

/** The coroutine context classification runs in: by default the background dispatcher. */
open class ActionContext2(val context: CoroutineContext = Dispatchers.Default) : CoroutineContext by context

/** The classification context a composition provides; it runs in [inner]'s context. */
class ContextObjectPool(val inner: ActionContext2) : ActionContext2(inner.context)

/** What classifies a selection: [classify] caches the result, [classifyOrNull] gives a fresh one. */
interface ActionProcessor {
    suspend fun classify(text: CharSequence, selectionRange: Long)

    suspend fun classifyOrNull(text: CharSequence, idRange: Long): TextClassificationResult?
}

/** The context menu the smart actions are added to: its members are not in the first commit. */
interface ActionSink

/** The classifier's settings (SystemTextClassifier names them SettingsStore, the build's name for the app's settings): none is read. */
interface ClassificationSettings

/** Compose's LocaleList under a renamed name: its locales. */
class LocaleSource(val locales: List<LocaleItem>)

/** Compose's Locale under a renamed name: the platform locale. */
class LocaleItem(val locale: Locale)

object LocaleLists {
    // toAndroidLocaleList()
    fun toLocaleList(source: LocaleSource): LocaleList = LocaleList(*source.locales.map { it.locale }.toTypedArray())
}

/** Compose's platform locale delegate under a renamed name: the current locales are the device's. */
class PlatformLocales {
    fun current(): LocaleSource {
        val list = LocaleList.getDefault()
        return LocaleSource((0 until list.size()).map { LocaleItem(list[it]) })
    }

    companion object {
        val instance = PlatformLocales()
    }
}

/** Whether a classification without actions still gets its own item: not in the first commit. */
fun isLabelled(textClassification: TextClassification): Boolean = notInFirstCommit("the smart action label check")

/** Adds the apps that process text to the menu: not in the first commit. */
fun populateAppList(sink: ActionSink, context: Context, isAdded: Boolean, text: CharSequence, range: Long): Unit =
    notInFirstCommit("the smart actions' app list")


/** The classifier of a TextClassificationManager that getSystemService may not give (SystemTextClassifier reads it without a check). */
val TextClassificationManager?.textClassifier: TextClassifier get() = this!!.textClassifier
