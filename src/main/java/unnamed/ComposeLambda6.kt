package unnamed

import top.meltador.taixu.core.model.EnvironmentVariable

/** The variable editor's "保存" ([kind] 12): hands the name, value and note to [onSave]; a blank name cannot be saved. */
class ComposeLambda6(
    private val onSave: np2,
    private val name: cs4<Any?>,
    private val value: cs4<Any?>,
    private val description: cs4<Any?>,
    @Suppress("UNUSED_PARAMETER") variable: EnvironmentVariable?,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 12) { "ComposeLambda6 kind $kind" }
        val key = name.value as String
        SettingsParts.textButton(composer as gr2, "保存", key.isNotBlank()) {
            onSave.invoke(key.trim(), value.value as String, description.value as String)
        }
        return Unit
    }
}
