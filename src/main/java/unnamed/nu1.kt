package unnamed

/**
 * A click over two captured values, by kind: 0 stops a background process (the process list's
 * view model and the row); 20 picks a model category; 29 shows the first-use guides again (the view
 * model, the context);
 * 1 asks to remove a runtime (it becomes the one the removal question, the second value, is about).
 */
class nu1(private val kind: Int, private val first: Any?, private val second: Any?) : Callback {
    override fun invoke(): Any? {
        when (kind) {
            0 -> (first as ProcessState).stopProcess(second as PluginInfo)
            1 -> @Suppress("UNCHECKED_CAST") (second as cs4<Any?>).value = first
            20 -> (first as ModelSetupViewModel).selectCategory(second as String)
            29 -> (first as ChatViewModel).replayFeatureGuides(second as android.content.Context)
            else -> error("nu1 kind $kind")
        }
        return Unit
    }
}
