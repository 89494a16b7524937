package unnamed

import kotlinx.coroutines.CoroutineScope

// What ScaleAnimationTask (a top bar's content lambda and a pager's drag handler) reads that the first commit does not hold.

/** The top bar's window insets and colours: none of their members is read here. */
interface InsetsSpec

interface BarColorSet

/** The composer a Kotlin content lambda is invoked with: the host's [gr2]. */
typealias ComposerHandle = gr2

/** A pointer change as the pager's drag handler receives it: the host's. */
typealias PointerChange = uihost.PointerChange

/** Material3's single-row top app bar: its body is not in the first commit. */
object AppBarRenderer {
    fun render(
        title: ComposableContent,
        modifier: UiModifier,
        navigationIcon: ComposableContent,
        actions: Function3<*, *, *, *>,
        height: Float,
        insets: InsetsSpec,
        colors: BarColorSet,
        composer: ComposerHandle,
        changed: Int,
    ): Unit = notInFirstCommit("the top app bar")
}

/** Compose's updateChangedFlags under a renamed holder: [ft2.y0]. */
object RuntimeUtils {
    fun updateChangedFlags(flags: Int): Int = ft2.y0(flags)
}

/** The pager's bounds: its largest position. */
interface PagerBounds {
    val maxPosition: Float
}

object BoundsMath {
    fun maxPosition(bounds: PagerBounds): Float = bounds.maxPosition
}

/** The drag's accumulated offset in px. */
interface DragOffsetState {
    fun value(): Float

    fun update(value: Float)
}

/** The pager's position before the drag. */
interface PositionState {
    fun current(): Float
}

/** The settle after each drag event, to [target] with the two animations: its body is not in the first commit. */
@Suppress("FunctionName")
fun DragSettleTask(
    scaleAnim: AnimatedFloat,
    target: Float,
    scaleValue: AnimatedFloat,
    dragState: DragOffsetState,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = { notInFirstCommit("the pager's drag settle") }
