package unnamed

import androidx.compose.runtime.MutableState

// What FormStateUpdate names. Its callers are not in the build (kind 1's, WorkspaceContentLambda, is still out; the other
// kinds' are not in the first commit), so the parts written here are the members it calls; what the option row
// holds and where layout coordinates come from are not in the first commit.

/** A lazy list's scope as FormStateUpdate kind 1 fills it: the UI host's LazyScope. */
interface ItemListScope {
    fun items(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>?, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>)
}

/** The options of FormStateUpdate kind 1's row. */
interface OptionList {
    fun count(): Int
}

/** The row's options (not in the first commit). */
object OptionCatalog {
    @JvmField val options: OptionList = object : OptionList {
        override fun count(): Int = notInFirstCommit("the option row's options")
    }
}

/** An option of the row, selected through its two states (not in the first commit). */
class OptionItemContent(private val options: OptionList, private val selected: MutableState<*>, private val open: MutableState<*>) : op2 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = notInFirstCommit("the option row's item")
}

/** A node's layout coordinates: its size (width and height packed) and a child's bounds in it. */
interface Coordinates {
    fun size(): Long

    fun boundsOf(child: Coordinates, clip: Boolean): CoordinateBounds
}

/** Bounds in a node's coordinates: the top-left corner packed. */
interface CoordinateBounds {
    fun topLeft(): Long
}

/** The root of a node's coordinates (the UI host makes no layout coordinators). */
object CoordinateUtils {
    @JvmStatic
    fun rootOf(coordinates: Coordinates): Coordinates = notInFirstCommit("the layout's root coordinates")
}

/** A prompt preset: its title and text. */
data class PromptPreset(val title: String, val text: String)

/** The chat's mode. */
enum class ChatMode { Agent }

/** A form of six text fields; [copy] keeps a field whose bit in the mask is set and takes the argument for the others. */
class EndpointForm(val fields: List<String?>) {
    companion object {
        @JvmStatic
        fun copy(form: EndpointForm, a: String?, b: String?, c: String?, d: String?, e: String?, f: String?, mask: Int) =
            EndpointForm(listOf(a, b, c, d, e, f).mapIndexed { i, value -> if (mask and (1 shl i) != 0) form.fields[i] else value })
    }
}

/**
 * The signing key form's value as FormStateUpdate kinds 10 to 14 edit it ([KeyEntry] is one); [copy] keeps the name,
 * alias, store password, key password, validity and organization whose bit (1 to 32) in the mask is set.
 */
interface ProfileForm {
    companion object {
        @JvmStatic
        fun copy(form: ProfileForm, a: String?, b: String?, c: String?, d: String?, number: Int, f: String?, mask: Int): KeyEntry {
            val key = form as KeyEntry
            return key.copy(
                name = if (mask and 1 != 0) key.name else a!!,
                alias = if (mask and 2 != 0) key.alias else b!!,
                storePassword = if (mask and 4 != 0) key.storePassword else c!!,
                keyPassword = if (mask and 8 != 0) key.keyPassword else d!!,
                validityYears = if (mask and 16 != 0) key.validityYears else number,
                organization = if (mask and 32 != 0) key.organization else f!!,
            )
        }
    }
}

/** kotlin.text's isBlank under FormStateUpdate's name. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()
}

/** kotlin.text's startsWith under FormStateUpdate's name. */
object TextPrefixes {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
