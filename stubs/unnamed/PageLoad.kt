package unnamed

/** Stand-in for a sheet's animation coroutine under a renamed name: [sheet] animates to [target]. */
class PageLoad(private val sheet: SheetController, private val target: Float, @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sheet.animateTo(target)
}
