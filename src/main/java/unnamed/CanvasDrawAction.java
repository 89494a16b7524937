/*
 * Runs one of several drawing callbacks for a canvas effect node, chosen by kind, on the object
 * that invoke receives. Kind 0 sets clipping, the node's fade as alpha and compositing strategy 1
 * on a layer. Kind 1 draws the node's content with the canvas shifted by the inset. Kind 2 records
 * that content into the node's layer, padded by the inset on each side, and then draws the layer.
 * Every other kind draws the overlay's layer moved into the anchor's coordinate space. Kind 1
 * builds a kind 3 instance for the content drawer, which reaches the default branch, and every
 * branch returns Unit.
 */
package unnamed;

public final class CanvasDrawAction implements ip2 {
    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases, and every other value,
     * including the 3 created by case 1, takes the default branch.
     */
    public final int kind;
    /**
     * Node whose fade, inset, layer, content drawer and overlay state the branches read; nested
     * actions built here share the same node.
     */
    public final CanvasEffectNode owner;

    public CanvasDrawAction(CanvasEffectNode node, int i) {
        this.kind = i;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CanvasEffectNode node = this.owner;
        switch (this.kind) {
            case 0:
                LayerScope onPlaced = (LayerScope) obj;
                onPlaced.setClip(true);
                // The fade value is read on every call, so the alpha follows whatever the fade
                // holds at that moment.
                onPlaced.setAlpha(node.fade.value);
                onPlaced.setCompositingStrategy(1);
                return unit;
            case 1:
                c12 drawWithCache = (c12) obj;
                DrawCanvas canvas = drawWithCache.getAdapter().getCanvas();
                // The inset is read once, so the forward and reverse translations use the same
                // value; a zero inset skips both.
                float inset = node.inset.floatValue();
                if (inset != 0.0f) {
                    canvas.translate(inset, inset);
                }
                // Content is drawn while the canvas is shifted by (inset, inset).
                node.contentDrawer.invoke(drawWithCache, new CanvasDrawAction(node, 3));
                if (inset != 0.0f) {
                    // Undoes the earlier shift so later drawing on this canvas is not offset; an
                    // inset of 4 translates by (4, 4) and then by (-4, -4).
                    float f = -inset;
                    canvas.translate(f, f);
                    return unit;
                }
                return unit;
            case 2:
                c12 drawWithCache2 = (c12) obj;
                LayerHandle layer = node.layer;
                // Without a layer, nothing is recorded or drawn.
                if (layer != null) {
                    float layerInset = node.inset.floatValue();
                    // The width comes from the upper 32 bits of the packed size, read as a float
                    // and truncated to int.
                    int width = (int) Float.intBitsToFloat((int) (drawWithCache2.getSize() >> 32));
                    // The inset is truncated toward zero, so 2.7 becomes 2 and the padding is 4
                    // pixels in each dimension.
                    int insetPx = (int) layerInset;
                    int padding = insetPx * 2;
                    // Packs the padded width (upper half) and height (lower half) into one long.
                    long paddedSize = (int) Float.intBitsToFloat((int) (drawWithCache2.getSize() & 0xffffffffL)) + padding & 0xffffffffL
                            | (long) (width + padding) << 32;
                    CanvasDrawAction contentAction = node.contentAction;
                    LayoutDensity density = ObjectUtils.requireNode(node).density;
                    // Records the node's content action into the layer at the padded size, wrapped
                    // together with the node's density, on every call.
                    drawWithCache2.recordLayer(layer, paddedSize, new DrawLayerAction(27, density, contentAction));
                    long topLeft;
                    // With no inset the offset is zero; otherwise both 32-bit halves hold
                    // -insetPx, so an inset of 3 puts the layer's top-left at (-3, -3) and the
                    // padded area reaches 3 pixels past the content on every side.
                    if (layerInset == 0.0f) {
                        topLeft = 0L;
                    } else {
                        long negated = -insetPx;
                        topLeft = negated << 32 | negated & 0xffffffffL;
                    }
                    // The bounds are updated only when the offset has changed, and the layer keeps
                    // its current size.
                    if (!OffsetResult.isEqual(layer.topLeft, topLeft)) {
                        layer.topLeft = topLeft;
                        layer.updateBounds(topLeft, layer.size);
                    }
                    ft2.drawLayer(drawWithCache2, layer);
                    return unit;
                }
                return unit;
            default:
                c12 drawWithContent = (c12) obj;
                Motion motion = node.overlay;
                LayerConfig config = node.config;
                NodeCoordinates coordinates = (NodeCoordinates) node.coordinatesState.getValue();
                ip2 layerBlock = node.layerBlock;
                // Drawing needs both the node's coordinates and the overlay's anchor; if either
                // state holds null, nothing is drawn.
                if (coordinates != null) {
                    NodeCoordinates anchor = (NodeCoordinates) motion.anchorState.getValue();
                    if (anchor != null) {
                        LayoutNodeAdapter adapter = drawWithContent.getAdapter();
                        // The size and canvas state are saved here and restored in finally, so the
                        // transform and translation below do not carry into later drawing, even
                        // when an exception is thrown.
                        long savedSize = adapter.getSize();
                        adapter.getCanvas().save();
                        try {
                            TaskSet taskSet = (TaskSet) adapter.transform;
                            // With a layer block, the overlay's layer properties are reset to
                            // defaults and applied with the node's config and that block; the
                            // properties object is created once and reused on later calls.
                            if (layerBlock != null) {
                                LayerProperties properties = motion.properties;
                                if (properties == null) {
                                    properties = new LayerProperties();
                                    // Unspecified size: both packed halves hold NaN.
                                    properties.size = 9205357640488583168L;
                                    properties.scaleX = 1.0f;
                                    properties.scaleY = 1.0f;
                                    properties.alpha = 1.0f;
                                    properties.contentScale = 1.0f;
                                    int mode = CompositingDefaults.DEFAULT;
                                    long origin = OriginDefaults.DEFAULT_ORIGIN;
                                    motion.properties = properties;
                                } else {
                                    // A reused object also gets zero rotation and no effect, so
                                    // values from an earlier apply are cleared.
                                    properties.size = 9205357640488583168L;
                                    properties.scaleX = 1.0f;
                                    properties.scaleY = 1.0f;
                                    properties.alpha = 1.0f;
                                    properties.contentScale = 1.0f;
                                    int mode = CompositingDefaults.DEFAULT;
                                    properties.rotation = 0.0f;
                                    int originIndex = OriginDefaults.DEFAULT_INDEX;
                                    long origin = OriginDefaults.DEFAULT_ORIGIN;
                                    properties.effect = null;
                                }
                                properties.apply(taskSet, config, layerBlock);
                            }
                            long offset;
                            try {
                                // Gets the node's position relative to the anchor; if that lookup
                                // throws, the difference of both positions in root space is used
                                // instead.
                                offset = anchor.positionOf(coordinates, 0L);
                            } catch (Exception e) {
                                offset = OffsetMath.subtract(coordinates.toRoot(0L), anchor.toRoot(0L));
                            }
                            // x comes from the upper packed half and y from the lower half, both
                            // negated, so an offset of (10, 20) translates by (-10, -20) before
                            // the overlay layer is drawn.
                            taskSet.translate(-Float.intBitsToFloat((int) (offset >> 32)),
                                    -Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            ft2.drawLayer(drawWithContent, motion.layer);
                            return unit;
                        } finally {
                            Outlines.restoreDrawState(adapter, savedSize);
                        }
                    }
                    return unit;
                }
                return unit;
        }
    }
}
