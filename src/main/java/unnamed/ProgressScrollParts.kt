package unnamed

/** Compose's ScrollScope under a renamed name (ProgressSuspendLambda's case 1 scrolls through it): scrollBy gives the distance consumed. */
interface ProgressScope {
    fun scrollBy(pixels: Float): Float
}

/** animateScrollBy's step: [ProgressHolder] holds the distance scrolled so far; the scope scrolls the rest up to [next]. */
fun ProgressHolder.update(scope: ProgressScope, next: Float) {
    value += scope.scrollBy(next - value)
}
