package unnamed

/** Stand-in for Compose's SheetState under a renamed name: whether it accepts a change to a position. */
interface SheetStateRef {
    val confirmChange: Function1<Any?, Any?>
}
