/*
 * Places an OffsetPlaceable into an ExecutionContext through a set of static helpers. Each packs x
 * into the high 32 bits and y into the low 32 bits of a long, calls applyLayer, shifts the
 * position with OffsetResult.offset using the context density, and calls context.placeAt with
 * zIndex 0 and an optional layer block. The mirroring variants rewrite x when the layout direction
 * is not Ltr and the width is non-zero. Where a mask argument is taken, a set bit swaps the given
 * block for DefaultLayerBlock.INSTANCE.
 */
package unnamed;

public abstract class OffsetPlaceable implements mq1 {

    /**
     * applyLayer copies this flag into a LayerContext before each placement, so it must be set
     * before any place call.
     */
    public boolean isPlacing;

    /**
     * Delegates to placeWithOffset with zIndex 0, which passes no layer block.
     */
    public static void placeAt(OffsetPlaceable placeable, ExecutionContext context, int x, int y) {
        placeable.placeWithOffset(context, x, y, 0.0f);
    }

    public static void placeAbsoluteWithLayer(OffsetPlaceable placeable, ExecutionContext context, long position) {
        placeable.applyLayer(context);

        long result = OffsetResult.offset(position, context.density);
        float arg = 0.0f;
        context.placeAt(result, arg, null);

    }

    public static void placeRelativeRtl(OffsetPlaceable placeable, ExecutionContext context, int x, int y) {

        // For x 10 and y 20 this packs to (10 << 32) | 20; masking y keeps a negative y such as -1
        // inside the low half.
        long position = ((long) x << 32) | (y & 0xffffffffL);

        // A width of 0 skips mirroring even for non-Ltr directions. Otherwise the mirrored x is
        // getWidth() minus context.width minus x; for example, width 500, context width 100 and x
        // 50 give 350.
        if (placeable.getLayoutDirection() != MeasureInfo.Ltr && placeable.getWidth() != 0) {
            // Mirror the x coordinate for right-to-left layouts.
            long mirroredPosition = ((long) (placeable.getWidth() - context.width - (int) (position >> 32)) << 32)
                | (int) (position & 0xffffffffL) & 0xffffffffL;

            placeable.applyLayer(context);

            long offsetPosition = OffsetResult.offset(mirroredPosition, context.density);
            float arg = 0.0f;
            context.placeAt(offsetPosition, arg, null);

        } else {
            placeable.applyLayer(context);

            long offsetPosition = OffsetResult.offset(position, context.density);
            float arg = 0.0f;
            context.placeAt(offsetPosition, arg, null);

        }
    }

    public static void placeRelativeWithLayer(OffsetPlaceable placeable, ExecutionContext context, int x, int y, LayerBlock block, int mask) {
        ip2 layerBlock = block;
        // Bit 8 of mask replaces the block with DefaultLayerBlock.INSTANCE even when a block was
        // passed.
        if ((mask & 8) != 0) {
            layerBlock = DefaultLayerBlock.INSTANCE;
        }

        long absolutePosition = ((long) x << 32) | (y & 0xffffffffL);

        if (placeable.getLayoutDirection() != MeasureInfo.Ltr && placeable.getWidth() != 0) {
            long mirroredPosition = ((long) (placeable.getWidth() - context.width - (int) (absolutePosition >> 32)) << 32)
                | (int) (absolutePosition & 0xffffffffL) & 0xffffffffL;

            placeable.applyLayer(context);
            context.placeAt(OffsetResult.offset(mirroredPosition, context.density), 0.0f, layerBlock);
            return;
        }

        placeable.applyLayer(context);
        context.placeAt(OffsetResult.offset(absolutePosition, context.density), 0.0f, layerBlock);

    }

    /**
     * Mirrors like the relative helpers, and always passes DefaultLayerBlock.INSTANCE as the
     * block.
     */
    public static void placeAbsoluteWithLayerAndFn(OffsetPlaceable placeable, ExecutionContext context, long position) {
        LayerBlockDefault layerBlock = DefaultLayerBlock.INSTANCE;

        if (placeable.getLayoutDirection() != MeasureInfo.Ltr && placeable.getWidth() != 0) {
            long mirroredPosition = (int) (position & 0xffffffffL) & 0xffffffffL
                    | ((long) (placeable.getWidth() - context.width - (int) (position >> 32)) << 32);

            placeable.applyLayer(context);

            long offsetPosition = OffsetResult.offset(mirroredPosition, context.density);
            float arg = 0.0f;
            context.placeAt(offsetPosition, arg, layerBlock);

        } else {
            placeable.applyLayer(context);

            long offsetPosition = OffsetResult.offset(position, context.density);
            float arg = 0.0f;
            context.placeAt(offsetPosition, arg, layerBlock);

        }
    }

    /**
     * Never mirrors x, whatever the layout direction; only bit 8 of mask affects the block.
     */
    public static void placeRelativeWithLayerAndFn(OffsetPlaceable placeable, ExecutionContext context, int x, int y, ip2 fn, int mask) {
        if ((mask & 8) != 0) {
            fn = DefaultLayerBlock.INSTANCE;
        }

        long position = (y & 0xffffffffL) | ((long) x << 32);

        placeable.applyLayer(context);

        long offsetPosition = OffsetResult.offset(position, context.density);
        float arg = 0.0f;
        context.placeAt(offsetPosition, arg, fn);

    }

    public static void placeWithFn(OffsetPlaceable placeable, ExecutionContext context, long position, ip2 action, int mask) {
        ip2 drawBlock = action;
        // This helper checks bit 4 of mask, not bit 8 as the int-coordinate helpers do.
        if ((mask & 4) != 0) {
            drawBlock = DefaultLayerBlock.INSTANCE;
        }

        placeable.applyLayer(context);

        long offsetPosition = OffsetResult.offset(position, context.density);
        float arg = 0.0f;
        context.placeAt(offsetPosition, arg, drawBlock);

    }

    /**
     * Returns NaN for every key unless a subclass overrides it.
     */
    public float measureAlignment(AlignmentKey key) {
        return Float.NaN;
    }

    public abstract MeasureInfo getLayoutDirection();

    public abstract int getWidth();

    /**
     * Only a LayerContext receives the isPlacing flag; other contexts are left untouched.
     */
    public final void applyLayer(ExecutionContext context) {
        if (context instanceof LayerContext) {
            ((LayerContext) context).setLayer(this.isPlacing);
        }
    }

    /**
     * The only helper that passes a caller-chosen zIndex; it always passes a null block.
     */
    public final void placeWithOffset(ExecutionContext context, int x, int y, float zIndex) {
        this.applyLayer(context);
        
        long position = ((long) x << 32) | (y & 0xffffffffL);
        long offsetPosition = OffsetResult.offset(position, context.density);
        context.placeAt(offsetPosition, zIndex, null);

    }

}
