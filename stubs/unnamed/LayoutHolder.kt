package unnamed

/** Stand-in for Compose's TextLayoutResultProxy holder under a renamed name: the text field's layout, once laid out. */
interface LayoutHolder {
    fun layoutResult(): FieldLayout?
}
