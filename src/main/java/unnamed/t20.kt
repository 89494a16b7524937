package unnamed

import uihost.Ui

/** Recomposes a field label; or (kind 6) a category chip's content: its name, in the primary colour when selected. */
class t20 private constructor(private val kind: Int, private val values: Array<Any?>) : mp2 {
    constructor(label: String, required: Boolean, changed: Int) : this(-1, arrayOf(label, required, changed))
    constructor(selected: Boolean, category: String, kind: Int) : this(kind, arrayOf(selected, category))

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            -1 -> ComposeHelpers.FieldLabel(values[0] as String, values[1] as Boolean, c, (values[2] as Int) or 1)
            6 -> Ui.text(c, values[1] as String, Ui.padding(12f, 6f), if (values[0] as Boolean) Ui.colors(c).a else Ui.colors(c).q, 13f)
            else -> error("t20 kind $kind")
        }
        return Unit
    }
}
