package unnamed

/** The phrase editor's dismiss (kind 8): the editor closes and no phrase is edited. */
class ob(private val showEditor: cs4<Any?>, private val editingId: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        check(kind == 8) { "ob kind $kind" }
        showEditor.value = false
        editingId.value = null
        return Unit
    }
}
