package unnamed

/** Stand-in for a selection's holder under a renamed name. */
interface SelectionHolder {
    val current: androidx.compose.runtime.MutableState<SelectionValue?>
}

