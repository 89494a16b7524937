/*
 * Runs one of four view and focus tasks as a no-argument function bound to a receiver, with branch
 * choosing the task and the receiver's type. Branch 0 enables content capture for a view and wraps
 * its session, branch 2 refreshes a focus target, and the last branch tears down a connection.
 * Branch 1 drains a FocusInvalidationTracker. It walks up from the active target so that tracked
 * event nodes among its ancestors get its status and the rest get Inactive. It then clears both
 * tracked sets and the scheduled flag.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ViewTaskLambda(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, private val branch: Int) : AdaptedFunction(arity, flags, owner, receiver, name, signature), Function0<Any?>
 {
    override fun invoke(): Any? {
        when (this.branch) {
            0 -> {
                val v = this.receiver as View
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureHelper.enableContentCapture(v)
                }
                // Returns null when the view has no content capture session. On SDK levels below
                // 30, capture is not enabled first, but the session is still read.
                val contentCaptureSession: ContentCaptureSession? = v.getContentCaptureSession()
                if (contentCaptureSession == null) {
                    return null
                } else {
                    return ActionParams.fromSession(contentCaptureSession, v)
                }
            }
            1 -> {
                val tracker = this.receiver as FocusInvalidationTracker
                val targets = tracker.focusTargets
                val eventNodes = tracker.focusEventNodes
                val focusOwner = tracker.focusOwner
                // An active target that is not attached gets no events sent, yet the sets below
                // are still cleared.
                val active = focusOwner.activeTarget()
                val ek = FocusStatus.Inactive
                if (active == null) {
                    // Every pending focus event node becomes inactive.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    // Each metadata long covers eight element slots, one byte per slot. The final
                    // long is not scanned, so a metadata array of size 3 gives last = 1.
                    val last = metadata.size - 2
                    if (last >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // A group whose masked value equals the constant is skipped whole. In
                            // every other group, a slot byte below 128 selects the element at
                            // index i * 8 + k.
                            if ((((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L)) {
                                // For i below last the bound is 8. At i == last it is 7: for
                                // example, i = 1 and last = 1 give 8 - 1, and the loop then stops.
                                val bound = 8 - (((i - last).inv() ushr 31))
                                for (k in 0 until bound) {
                                    if ((slot and 0xFFL) < 128L) {
                                        (elements[(i shl 3) + k] as FocusEventNode).onFocusEvent(ek)
                                    }
                                    slot = slot shr 8
                                }
                                if (bound != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }
                } else if (active.isAttached) {
                    // A target still marked for invalidation is invalidated before its status is
                    // read.
                    if (targets.contains(active)) {
                        active.invalidateFocus()
                    }
                    val ek1 = active.focusStatus()
                    if (!active.node.isAttached) {
                        InternalErrors.illegalState("visitAncestors called on an unattached node")
                    }
                    var node: ModifierNode? = active.node
                    var layoutNode: LayoutTreeNode? = ObjectUtils.requireLayoutNode(active)
                    // Counts the nodes with kind bit 0x400 met so far in the walk. Event nodes
                    // reached while the count is 0 or 1 get the target's own status, and those
                    // reached after a second such node get ActiveParent.
                    var dispatchCount = 0
                    while (layoutNode != null) {
                        // Layout nodes whose chain has neither of the 0x1400 kind bits are skipped
                        // without visiting their modifier nodes.
                        if ((layoutNode.nodeChain.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val flags = node.kindSet
                                if ((flags and 0x1400) != 0) {
                                    if ((flags and 0x400) != 0) {
                                        dispatchCount++
                                    }
                                    if ((node is FocusEventNode) && eventNodes.contains(node)) {
                                        if (dispatchCount <= 1) {
                                            node.onFocusEvent(ek1)
                                        } else {
                                            node.onFocusEvent(FocusStatus.ActiveParent)
                                        }
                                        // Removing each dispatched node leaves only non-ancestors
                                        // for the Inactive pass below, so no node gets two events.
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parentNode()
                        // The walk continues from the tail of the parent layout node's chain.
                        // After the root, layoutNode is null and the walk ends.
                        node = layoutNode?.nodeChain?.tail
                    }
                    // Remaining focus event nodes are not ancestors of the active target.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val last = metadata.size - 2
                    if (last >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L)) {
                                val bound = 8 - (((i - last).inv() ushr 31))
                                for (k in 0 until bound) {
                                    if ((slot and 0xFFL) < 128L) {
                                        (elements[(i shl 3) + k] as FocusEventNode).onFocusEvent(ek)
                                    }
                                    slot = slot shr 8
                                }
                                if (bound != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }
                }

                // Focus state is cleared when no target is active after dispatch, or when the root
                // target reports Inactive.
                if (focusOwner.activeTarget() == null || focusOwner.rootTarget.focusStatus() == ek) {
                    focusOwner.clearFocusState()
                }

                targets.clear()
                eventNodes.clear()
                // Reset last, after both sets are empty, so that a new invalidation can be
                // scheduled.
                tracker.invalidationScheduled = false

                return Unit
            }

            2 -> {
                val holder = this.receiver as FocusTargetHolder
                return FocusTarget.refresh(holder.target)
            }

            else -> {
                val host = this.receiver as ConnectionHost
                val scope: CoroutineScope? = host.coroutineScope
                // A missing scope is reported as uninitialized, and the NullPointerException after
                // the report ends this branch either way; the same holds for the manager below.
                if (scope == null) {
                    ObjectUtils.throwUninitialized("coroutineScope")
                    throw NullPointerException()
                }

                // The order is: cancel the scope, then disconnect, then close the client, and
                // finally close the session if there is one.
                scope.cancel()
                host.disconnect()
                val manager = host.connectionManager

                if (manager == null) {
                    ObjectUtils.throwUninitialized("connectionManager")
                    throw NullPointerException()
                }

                (manager.client as ConnectionClient).close()

                // A null session is allowed and is simply skipped.
                val session: Closeable? = manager.session as ConnectionSession?

                if (session != null) {
                    session.close()
                }

                return Unit
            }
        }
    }
}
