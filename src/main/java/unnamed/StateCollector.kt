/*
 * Handles one pinch gesture. After the first press it reads pointer events until every pointer is
 * up, rescaling scaleRef while two or more are pressed. If the scale changed, it then hands the
 * rounded scale to galleryViewModel once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScopeRef.StateCollector(galleryViewModel: ViewModelHolder, scaleRef: ItemOverlay) {
	FlowLauncher.awaitFirstPress(this, 2)
	var primed = false
	do {
		val event = this.awaitEvent(DispatcherMain.Initial)
		val changes = event.changes
		val gestureParticipants = changes.count { it.pressed }
		// Two or more pressed pointers rescale, clamped to 10..24.
		if (gestureParticipants >= 2) {
			val gestureScale = ComposeHelpers.calculatePinchRatio(event)
			if (gestureScale != 1f) {
				// For example, a scale of 20 pinched by 1.5 gives 30, which is clamped to 24.
				scaleRef.setScale(MathUtil.clamp(scaleRef.currentScale() * gestureScale, 10f, 24f))
				primed = true
			}
			changes.forEach { it.consume() }
		}
	} while (changes.any { it.pressed })
	if (primed) {
		// Rounding happens only after release, so a final scale of 17.6 launches with 18 columns.
		val columns = FloatMath.roundToInt(scaleRef.currentScale())
		ViewModelScopes.scopeOf(galleryViewModel).launch(
			block = HookBacklogAction(columns, null, 6, galleryViewModel) as suspend CoroutineScope.() -> Unit,
		)
	}
}
