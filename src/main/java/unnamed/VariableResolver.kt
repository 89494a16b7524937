package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

/** Replaces each ${NAME} in a node setting with the run variable of that name; unknown names stay as written. */
object VariableResolver {
    private val reference = Regex("""\$\{([A-Za-z_][A-Za-z0-9_.-]*)}""")

    fun resolve(text: String, context: WorkflowRuntimeContext): String =
        reference.replace(text) { match -> context.variables[match.groupValues[1]] ?: match.value }
}
