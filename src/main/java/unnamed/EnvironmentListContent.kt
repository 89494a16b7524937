package unnamed

/**
 * The environment section's content: the [pairs] (McpConfigRenderer's stage 6), each opening the
 * editor ([keyInput], [valueInput], [editingVariable], [showEditor]) on the stored [variables].
 */
class EnvironmentListContent(
    private val scopeHolder: CoroutineScopeHolder,
    private val keyInput: MutableValue<Any?>,
    private val valueInput: MutableValue<Any?>,
    private val editingVariable: MutableValue<Any?>,
    private val showEditor: MutableValue<Any?>,
    private val pairs: FlagState<Any?>,
    private val variables: FlagState<Any?>,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        McpConfigRenderer(pairs, scopeHolder, keyInput, valueInput, editingVariable, showEditor, variables, variables, 6).invoke(composer, changed)
}
