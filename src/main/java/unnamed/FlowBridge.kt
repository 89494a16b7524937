/*
 * Bridges input callbacks to coroutine work and to an optional delegate session. dispatch and stop
 * both go through launchAction, which stores the launched Job so that clear can cancel it and then
 * empty the shared flow's replay cache. Input callbacks are passed to delegate when it is set and
 * are ignored otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FlowBridge : AbstractBridge() {
	var flow: MutableSharedFlow<Any?>? = null
	var job: Job? = null
	var delegate: InputSession? = null

	override fun dispatch(value: InputValue, extra: ControlExtra, read: ControlRead, writer: ControlWriter) {
		launchAction(UiActionDispatcher(value, this, extra, read, writer, 0))
	}

	override fun stop() {
		launchAction(null)
	}

	override fun clear() {
		job?.cancel()
		job = null
		sharedFlow()?.resetReplayCache()
	}

	override fun onEvent(
		value: InputValue,
		layout: LayoutData,
		mapping: PositionMapping,
		transform: AreaProvider,
		first: Bounds,
		second: Bounds,
	) {
		delegate?.let { bridge ->
			bridge.onEvent(value, layout, mapping, first, second)
		}
	}

	override fun onPair(oldValue: InputValue, newValue: InputValue) {
		delegate?.let { bridge ->
			bridge.onPair(oldValue, newValue)
		}
	}

	override fun onValue(value: Bounds) {
		delegate?.let { bridge ->
			bridge.onSingle(value)
		}
	}

	/**
	 * The flow is created on first use only while FeatureGate is enabled. Until then this returns
	 * null and checks the gate again on the next call. Once created, the flow is kept, and its
	 * replay of 1 gives late subscribers the most recent value.
	 */
	fun sharedFlow(): MutableSharedFlow<Any?>? =
		flow ?: run {
			if (!FeatureGate.isEnabled()) {
				null
			} else {
				MutableSharedFlow<Any?>(
					replay = 1,
					extraBufferCapacity = 0,
					onBufferOverflow = BufferOverflow.DROP_LATEST,
				).also { created ->
					flow = created
				}
			}
		}

	@Suppress("UNCHECKED_CAST")
	fun launchAction(action: UiActionDispatcher?) {
		// Without a node nothing is launched and job keeps its previous value.
		val scope = node ?: return
		val runnable = ActionHandler(action, this, scope, null, 0)
		// A detached node sets job to null. UNDISPATCHED runs the block at once until its first
		// suspension.
		job =
			if (!scope.isAttached) {
				null
			} else {
				scope.scope().launch(
					start = CoroutineStart.UNDISPATCHED,
					block = RuntimeTaskCoroutine(scope, runnable, null, 7) as suspend CoroutineScope.() -> Unit,
				)
			}
	}
}
