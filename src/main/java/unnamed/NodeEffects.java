/*
 * Computes bitmasks of node kinds and, for a changed node, runs the invalidation that each kind
 * bit calls for. nodeKindMask tests a node against its marker interfaces and remembers the result
 * per runtime class in the shared kindCache. elementKindMask does the same for modifier elements
 * but caches nothing. aggregateKindMask unions a composite node's own kinds with those of its
 * whole delegate chain. applyNodeFlags walks a composite and its delegates and splits the
 * requested kinds between them; dispatchNodeEffects then acts on each set bit according to the
 * phase value 0, 1 or 2.
 */
package unnamed;

public abstract class NodeEffects {

    /**
     * Maps a node's runtime class to its computed kind mask; nodeKindMask fills it lazily and
     * every caller shares it.
     */
    public static final ObjectIntTable kindCache;

    static {
        kindCache = new ObjectIntTable();
    }

    /**
     * A plain node gets only the requested kinds that are also in its kindSet. For a composite,
     * bits in selfKindSet are handled on the composite itself and the rest are passed to each
     * delegate, which masks them again. Example: kinds = -1 with selfKindSet = 3 dispatches 3 here
     * and sends ~3 down the chain.
     */
    public static final void applyNodeFlags(Node node, int kinds, int phase) {
        if (!(node instanceof CompositeNode)) {
            dispatchNodeEffects(node, kinds & node.kindSet, phase);
            return;
        }
        CompositeNode compositeNode = (CompositeNode) node;
        int mask = compositeNode.selfKindSet;

        int updated = kinds & mask;

        int rest = ~mask & kinds;

        dispatchNodeEffects(node, updated, phase);

        for (Node it = compositeNode.delegate; it != null; it = it.next) {
            applyNodeFlags(it, rest, phase);
        }
    }

    /**
     * In phase 0 nothing runs unless autoInvalidates() is true; otherwise each set bit is checked
     * on its own, and most bits also need the element to implement a matching interface.
     */
    public static final void dispatchNodeEffects(Node element, int changes, int phase) {
        if (phase != 0 || element.autoInvalidates()) {


            Object helper;
            if ((changes & 2) != 0) {
                if (element instanceof LayoutModifier) {
                    MathUtil.invalidateLayout((LayoutModifier) element);
                    // The coordinator is released only in phase 2, after the layout invalidation
                    // above.
                    if (phase == 2) {
                        CommonUtils.requireCoordinator(element, 2).onRelease();
                    }
                }
            }
            // Draw and layer invalidation are skipped in phase 2.
            if ((changes & 128) != 0 && phase != 2) {
                CommonUtils.requireLayoutNode(element).invalidateDraw();
            }
            if ((changes & 4194304) != 0 && phase != 2) {
                CommonUtils.requireLayoutNode(element).invalidateLayers(false);
            }

            // Bit 256 keeps the layout node's observer count in step: phase 1 adds one, phase 2
            // subtracts one, and phase 0 leaves it unchanged.
            if ((256 & changes) != 0 && (element instanceof PositionAwareNode)) {
                if (phase == 1) {
                    RootLayoutNode root = CommonUtils.requireLayoutNode(element);

                    root.setObserverCount(root.observerCount + 1);
                } else if (phase == 2) {
                    RootLayoutNode root = CommonUtils.requireLayoutNode(element);

                    root.setObserverCount(root.observerCount - 1);
                }
                if (phase != 2) {
                    RootLayoutNode root = CommonUtils.requireLayoutNode(element);

                    // A remeasure is queued only when the node has observers and is not already
                    // pending measure, pending layout or enqueued. Setting enqueued stops the same
                    // node from being added twice.
                    if (root.observerCount != 0 && !root.isMeasurePending() && !root.isLayoutPending() && !root.enqueued) {
                            helper = NodeOwners.ownerOf(root);
                            PendingNodes pending = (PendingNodes) ((AndroidComposeView) helper).measureDelegate.pendingNodes;
                            if (root.observerCount > 0) {
                                ((NodeQueue) pending.nodes).add(root);
                                root.enqueued = true;
                            }
                        ((AndroidComposeView) helper).scheduleMeasure(null);
                    }
                }
            }
            if ((changes & 4) != 0 && (element instanceof DrawNode)) {
                DrawingUtils.invalidateDrawing((DrawNode) element);
            }
            if ((changes & 8) != 0 && (element instanceof SemanticsAwareNode)) {
                CommonUtils.requireLayoutNode(element).semanticsInvalidated = true;
            }

            // Parent data is marked dirty for the measure pass, and also for the lookahead pass
            // when one exists.
            if ((changes & 64) != 0 && (element instanceof ParentDataNode)) {
                NodeLayoutState layoutState = CommonUtils.requireLayoutNode((ParentDataNode) element).layoutState;
                layoutState.measurePassState.parentDataDirty = true;

                LookaheadPassState wrappedBy = layoutState.lookaheadPassState;
                if (wrappedBy != null) {
                    wrappedBy.invalidateParentData();
                }
            }
            if ((changes & 2048) != 0 && (element instanceof FocusPropertiesNode)) {
                FocusPropertiesNode focusPropertiesNode = (FocusPropertiesNode) element;
                // The shared scope is reset first, so the change check below covers only what
                // applyProperties did for this node.
                FocusPropertiesScope.reset();
                focusPropertiesNode.applyProperties(FocusPropertiesScope.current);
                if (FocusPropertiesScope.isChanged()) {
                    FocusUtils.invalidateFocus(focusPropertiesNode);
                }
            }
            if ((changes & 4096) != 0 && ((element instanceof FocusEventNode))) {
                FocusEventNode focusEventNode = (FocusEventNode) element;
                FocusOwnerImpl focusOwner = (FocusOwnerImpl) ((AndroidComposeView) CommonUtils.requireOwner(focusEventNode)).getFocusOwner();
                FocusInvalidations invalidations = focusOwner.invalidations;
                // add returns false for a node already in the set, so schedule runs only when a
                // node is newly added.
                if (invalidations.eventNodes.add(focusEventNode)) {
                    invalidations.schedule();
                }
            }
            // onRemoved fires only in phase 2; other phases ignore this bit.
            if ((2097152 & changes) != 0 && (element instanceof DetachAwareNode)) {
                if (phase == 2) {
                    ((DetachAwareNode) element).onRemoved();
                }
            }
        }
    }

    /**
     * Starts at 1 for every element, or 3 for a LayoutElement, and ORs in one bit for each matched
     * interface. Example: an element that is both LayoutElement and DrawElement gives 3 | 4 = 7.
     */
    public static final int elementKindMask(ModifierElement element) {
        int i = element instanceof LayoutElement ? 3 : 1;

        if ((element instanceof DrawElement)) {
            i |= 4;
        }
        if ((element instanceof SemanticsElement)) {
            i |= 8;
        }
        if ((element instanceof PointerInputElement)) {
            i |= 16;
        }
        if ((element instanceof ModifierLocalElement)) {
            i |= 32;
        }
        if ((element instanceof PositionAwareElement)) {
            i |= 256;
        }
        if ((element instanceof ParentDataElement)) {
            i |= 64;
        }
        if ((element instanceof SuspendAction)) {
            i |= 524288;
        }
        return i;
    }

    /**
     * A nonzero kindSet is returned as is. Otherwise the class cache is tried, and on a miss the
     * mask is computed from the node's interfaces and stored under its class. This works because
     * instanceof results depend only on the type.
     */
    public static final int nodeKindMask(Node element) {
        int i = element.kindSet;
        if (i != 0) {
            return i;
        }

        // Kind masks are cached per node class.
        Class nodeClass = element.getClass();

        ObjectIntTable cache = kindCache;
        int index = cache.indexOf(nodeClass);
        if (index >= 0) {
            return cache.values[index];
        }
        int mask = element instanceof LayoutModifier ? 3 : 1;

        if ((element instanceof DrawNode)) {
            mask |= 4;
        }
        if ((element instanceof SemanticsAwareNode)) {
            mask |= 8;
        }

        if ((element instanceof PointerInputAwareNode)) {
            mask |= 16;
        }

        if ((element instanceof ModifierLocalNode)) {
            mask |= 32;
        }
        if ((element instanceof ParentDataNode)) {
            mask |= 64;
        }
        // 4194432 is 4194304 | 128, so a PlacementAwareNode also carries bit 128; a
        // LayoutAwareNode that is not placement-aware gets only 128.
        if ((element instanceof PlacementAwareNode)) {
            mask |= 4194432;
        } else if ((element instanceof LayoutAwareNode)) {
            mask |= 128;
        }
        if ((element instanceof PositionAwareNode)) {
            mask |= 256;
        }
        if ((element instanceof FocusTargetNode)) {
            mask |= 1024;
        }
        if ((element instanceof FocusPropertiesNode)) {
            mask |= 2048;
        }
        if ((element instanceof FocusEventNode)) {
            mask |= 4096;
        }
        if ((element instanceof KeyInputNode)) {
            mask |= 8192;
        }
        if ((element instanceof RotaryInputNode)) {
            mask |= 16384;
        }
        if ((element instanceof NodeInterface)) {
            mask |= 32768;
        }
        if ((element instanceof ValueSupplier)) {
            mask |= 262144;
        }

        if ((element instanceof SuspendAction)) {
            mask |= 524288;
        }
        if ((element instanceof ReadyListener)) {
            mask |= 1048576;
        }
        if ((element instanceof DetachAwareNode)) {
            mask |= 2097152;
        }
        if ((element instanceof ObserverNode)) {
            mask |= 8388608;
        }
        cache.put(mask, nodeClass);
        return mask;
    }

    /**
     * Recurses through the delegate chain, so delegates that are themselves composites add their
     * own delegates' kinds too.
     */
    public static final int aggregateKindMask(final Node element) {
        if (element instanceof CompositeNode) {
            CompositeNode compositeNode = (CompositeNode) element;
            int acc = compositeNode.selfKindSet;
            Node delegate = compositeNode.delegate;
            while (delegate != null) {
                acc |= aggregateKindMask(delegate);
                delegate = delegate.next;
            }
            return acc;
        }
        return nodeKindMask(element);
    }

    /**
     * Passes -1 to request every bit and phase 0, so dispatch acts only on nodes whose
     * autoInvalidates() is true. An unattached node goes to Checks.illegalState first.
     */
    public static final void invalidateUpdatedNode(Node node) {
        if (!node.attached) {
            Checks.illegalState("autoInvalidateUpdatedNode called on unattached node");
        }
        applyNodeFlags(node, -1, 0);
    }

    /**
     * True if either bit 128 or bit 4194304 is set; these are the bits dispatchNodeEffects maps to
     * invalidateDraw and invalidateLayers.
     */
    public static final boolean hasDrawOrLayoutKind(int mask) {
        return ((mask & 4194432)) != 0;
    }
}
