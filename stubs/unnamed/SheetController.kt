package unnamed

/** Stand-in for Compose material3's SheetState under a renamed name: it animates to an offset. */
interface SheetController {
    suspend fun animateTo(target: Float)

    fun settle()
}
