package unnamed

/** Stand-in for Compose's bottom sheet state holder under a renamed name. */
interface SheetHost {
    val state: SheetStateRef
}
