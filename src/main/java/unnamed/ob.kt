package unnamed

/**
 * The phrase editor's dismiss (kind 8): the editor closes and no phrase is edited. Kinds 3 and 4:
 * a menu item that closes the menu ([showEditor] is its open state) and opens a dialog (its shown
 * state in [editingId]).
 */
class ob(private val showEditor: cs4<Any?>, private val editingId: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        when (kind) {
            8 -> {
                showEditor.value = false
                editingId.value = null
            }
            3, 4 -> {
                showEditor.value = false
                editingId.value = true
            }
            else -> error("ob kind $kind")
        }
        return Unit
    }
}
