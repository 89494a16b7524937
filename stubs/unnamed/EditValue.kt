package unnamed

/** Stand-in for Compose's TextFieldValue under a renamed name (UI host): the text, its selection (a packed TextRange) and the IME's composition. */
class EditValue(val text: String, @JvmField val selection: Long, val composition: Long?) {
    companion object {
        // copy$default: mask bit 1 keeps the text, bit 2 the selection, bit 4 the composition
        @JvmStatic
        fun copy(value: EditValue, text: String?, selection: Long, mask: Int): EditValue = EditValue(
            if (mask and 1 != 0) value.text else text!!,
            if (mask and 2 != 0) value.selection else selection,
            if (mask and 4 != 0) value.composition else null,
        )
    }
}
