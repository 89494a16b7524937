package unnamed

/** Recomposes a field label. */
class t20(private val label: String, private val required: Boolean, private val changed: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeHelpers.FieldLabel(label, required, composer as gr2, this.changed or 1)
        return Unit
    }
}
