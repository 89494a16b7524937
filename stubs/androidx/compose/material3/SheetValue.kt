package androidx.compose.material3

/** Stand-in for Material3's SheetValue (Material3 is not served for this host): where a bottom sheet rests. */
enum class SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded,
}
