package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs one of the sheet's suspending actions, selected by [mode].
class SheetCollapseAction(
    val sheet: hz6,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As ViewActionTask (kind 7) builds it, with the continuation slot of its lambda class. */
    constructor(sheet: hz6, continuation: Any?, mode: Int) : this(sheet, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        // Modes 1 and 3, 2 and 5, and 4 and 6 share an action; unlisted modes run e, like 0.
        when (mode) {
            0 -> sheet.e()
            1 -> sheet.c()
            2 -> sheet.f()
            3 -> sheet.c()
            4 -> sheet.b()
            5 -> sheet.f()
            6 -> sheet.b()
            else -> sheet.e()
        }
    }
}
