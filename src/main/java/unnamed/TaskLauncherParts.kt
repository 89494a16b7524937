package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The form submit TaskLauncher is (it names it Function4Like, the build's name for a four-argument function): the
 * form's eighteen values in the order its caller passes them. Its caller is not in the first commit.
 */
interface StyleFormSubmit {
    fun submit(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        value5: Any?,
        value6: Int,
        value7: Float?,
        value8: Any?,
        value9: Float?,
        value10: Any?,
        value11: Any?,
        value12: String?,
        value13: Any?,
        value14: Any?,
        value15: Boolean,
        value16: Any?,
        value17: Any?,
        value18: Any?,
    )
}

/** The body TaskLauncher launches with the submitted values: it is not in the first commit. */
@Suppress("FunctionName")
fun TaskLauncherBody(vararg values: Any?): suspend CoroutineScope.() -> Unit = {
    notInFirstCommit("TaskLauncher's body")
}
