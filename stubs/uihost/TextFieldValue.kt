package uihost

/** Compose's TextFieldValue: the text (V) and the selection (W, start in the high 32 bits, end in the low). */
class TextFieldValue(@JvmField val V: String, @JvmField val W: Long)
