package unnamed

/** A confirmation (kind 0) handed on to [onConfirm]. */
class ds0(private val onConfirm: mp2, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : mp2 {
    override fun invoke(first: Any?, second: Any?): Any? = error("ds0 kind $kind: its dialog is not in the build")
}
