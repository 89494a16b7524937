/*
 * Attaches composable content to a host view. It reuses or creates a root compose view as the
 * host's first child, and reuses or creates the wrapped composition cached in that view's tag. On
 * the first call in the process, it registers a global snapshot write observer that signals a
 * channel drained on the main UI dispatcher, then advances the global snapshot. Each call sets the
 * content and installs a fresh frame-end scheduler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import top.meltador.taixu.R

val wrapContentParams: android.view.ViewGroup.LayoutParams =
    android.view.ViewGroup.LayoutParams(
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT
    )

fun setComposeContent(
    host: ComposeHostView,
    parentContext: ViewCompositionContext,
    content: ComposableContent
): WrappedContentComposition {
    // One-time setup: a global write observer signals a channel that is collected on the UI dispatcher scope
    if (GlobalFlags.started.compareAndSet(false, true)) {
        val channel = Channel<Unit>(1)
        CoroutineScope(UiDispatchers.main.value).launch(block = ChannelDrainTask(3, null, channel))
        val writeObserver = ChannelSignal(10, channel)
        // The observer list is replaced with a new list under the lock, not changed in place.
        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.writeObservers = SnapshotGlobals.writeObservers + writeObserver
        }
        SnapshotGlobals.advanceGlobalSnapshot()
    }

    // The first child is reused only if it is a ComposeRootView, and it is re-pointed at the new
    // parent context.
    var composeView: ComposeRootView? = if (host.childCount > 0) {
        (host.getChildAt(0) as? ComposeRootView)?.also { it.setComposeViewContext(parentContext) }
    } else {
        host.removeAllViews()
        null
    }
    if (composeView == null) {
        composeView = ComposeRootView(host.context, parentContext)
        host.addView(composeView.view, wrapContentParams)
    }
    composeView.setComposeViewContext(parentContext)
    // The usage count goes up only when the host already holds a context, and the flag records
    // that it did.
    if (host.composeViewContext != null) {
        parentContext.incrementUsage()
        composeView.composeViewContextIncrementedDuringInit = true
    }

    // Because the composition is cached in the tag, repeated calls on the same view only replace
    // its content.
    val existing = composeView.getTag(R.id.wrapped_composition_tag) as? WrappedContentComposition
    val wrappedComposition = existing ?: run {
        val rootNode = composeView.root
        val adapter = LayoutNodeAdapter(rootNode)
        val composition = ContentComposition(adapter, parentContext.coroutineContextHolder())
        WrappedContentComposition(composeView!!, composition).also {
            composeView.setTag(R.id.wrapped_composition_tag, it)
        }
    }
    wrappedComposition.setContent(content)
    composeView.frameEndScheduler = FrameEndScheduler(parentContext.coroutineContextHolder())

    return wrappedComposition
}
