package unnamed

import java.util.UUID
import top.meltador.taixu.core.model.QuickPhrase

/**
 * The phrase editor's save: the phrase being edited (or a new one) with the editor's label, text,
 * description, icon, scope and state goes to the library; the editor closes.
 */
class pr5(private val viewModel: QuickPhraseViewModel, private val showEditor: cs4<Any?>, private val editingId: cs4<Any?>) : rp2 {
    override fun invoke(label: Any?, content: Any?, description: Any?, icon: Any?, scope: Any?, enabled: Any?): Any? {
        val id = editingId.value as String? ?: UUID.randomUUID().toString()
        viewModel.save(
            QuickPhrase(id, (label as String).trim(), content as String, scope as String? ?: "", icon as String, enabled as Boolean, (description as String).trim()),
        )
        showEditor.value = false
        editingId.value = null
        return Unit
    }
}
