package unnamed

/** A target a terminal can open in (a distribution): choosing it sets its [id]; [label] is shown. */
class TerminalTarget(@JvmField val id: String, @JvmField val label: String) : OptionItem {
    override val value: Any? get() = id
}
