/*
 * Keeps an animated anchor offset in step with the load request, scale mode, color filter, preview
 * flag and the size the overlay reports. Whenever an input or the reported size changes, or the
 * node attaches, restartLoadJob cancels the previous job and launches an animation toward a
 * freshly computed target. The overlay reads the animation's current value through a lambda and
 * reports sizes back, so size changes produce new targets.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Animates an anchor offset computed from its inputs and forwards drawing, properties and
 * positioning to an overlay node.
 */
class ImageLoadNode(
    private var request: LoadRequest,
    private var scale: ScaleMode,
    private var filter: ColorFilterSpec?,
    private var preview: Boolean
) : PreviewNode(), OverlayCallbacks {
    private var loadJob: Job? = null
    /**
     * Starts at a zero packed size, so the first target is computed as if nothing has been
     * measured yet.
     */
    private val measuredSize = stateOf(PackedSize(0L))
    private val sizeAnimation = OffsetAnimation(
        PackedOffset(computeAnchorOffset(request, scale, filter, measuredSize.value.packedValue)),
        OffsetAnimationDefaults.converter,
        PackedOffset(OffsetAnimationDefaults.threshold)
    )
    private val delegate = OverlayNode(
        { sizeAnimation.value },
        { size ->
            if (size.packedValue != measuredSize.value.packedValue) {
                // Only a size whose packed value differs is stored and triggers a restart, so
                // repeated reports of the same size do not cancel a running animation.
                measuredSize.value = size
                restartLoadJob()
            }
        },
        OverlayStyle.Default
    ).also { delegate(it) }

    override fun update(request: LoadRequest, scale: ScaleMode, filter: ColorFilterSpec?, preview: Boolean) {
        val requestChanged = this.request != request
        // Scale is compared by identity, so a new but equal instance still counts as a change and
        // restarts the job.
        val scaleChanged = this.scale !== scale
        val filterChanged = this.filter != filter
        val previewChanged = this.preview != preview
        this.request = request
        this.scale = scale
        this.filter = filter
        this.preview = preview
        if (requestChanged || scaleChanged || filterChanged || previewChanged) {
            restartLoadJob()
        }
    }

    // Cancels the running job and starts a new one.
    fun restartLoadJob() {
        loadJob?.cancel()
        loadJob = null

        // A packed value with both coordinates NaN marks an unspecified position.
        if (!preview && (sizeAnimation.value.packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                sizeAnimation.stop()
            }
        }

        loadJob = coroutineScope.launch {
            sizeAnimation.animateTo(PackedOffset(computeAnchorOffset(request, scale, filter, measuredSize.value.packedValue)))
        }
    }

    override fun draw(scope: OverlayDrawScope) {
        scope.drawContent()
        delegate.draw(scope)
    }

    override fun applyProperties(receiver: PropertyReceiver) {
        delegate.applyProperties(receiver)
    }

    override fun onPositioned(coordinates: NodeCoordinates) {
        delegate.onPositioned(coordinates)
    }

    override fun onAttach() {
        restartLoadJob()
    }
}
