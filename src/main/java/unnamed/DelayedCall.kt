/*
 * Defers a suspend action, then runs it on the target with the spec's packed value as a SizeValue.
 */
package unnamed

class DelayedCall(
        private val action: suspend (TaskSource, SizeValue) -> Unit,
        private val target: TaskSource,
        private val spec: PointerSample
) {
    suspend fun run() {
        action(target, SizeValue(spec.packedValue))
    }
}
