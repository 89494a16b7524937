package unnamed

import android.content.Context

/** The app's bundled files (ComponentProvider case 77): the agent's prompt texts among its assets. */
class MediaStore(
    val context: Context,
) : PromptAssets {
    /** The asset at [path] as UTF-8 text, each `{{name}}` in it replaced by [variables]' value of name. */
    override fun readPrompt(path: String, variables: Map<String, String>): String =
        variables.entries.fold(context.assets.open(path).bufferedReader().use { it.readText() }) { text, (name, value) ->
            text.replace("{{$name}}", value)
        }
}
