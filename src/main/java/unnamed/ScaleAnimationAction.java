/*
 * A no-argument action that calls ByteUtils.applyScale with the first state, overlay and second
 * state, using factor 0.82 for kind 0 and 1.22 for any other kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleAnimationAction implements xo2 {
    public final int kind;
    public final cs4 firstState;
    public final ItemOverlay overlay;
    public final cs4 secondState;

    /**
     * kind is the last constructor parameter, while the states and overlay go to applyScale in the
     * order they are passed here.
     */
    public ScaleAnimationAction(cs4 firstState, ItemOverlay overlay, cs4 secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.overlay = overlay;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = p88.a;
        cs4 secondState = this.secondState;
        ItemOverlay overlay = this.overlay;
        cs4 firstState = this.firstState;
        // Only kind 0 selects 0.82; every other value selects 1.22.
        switch (kind) {
            case 0:
                ByteUtils.applyScale(firstState, overlay, secondState, 0.82f);
                return unit;
            default:
                ByteUtils.applyScale(firstState, overlay, secondState, 1.22f);
                return unit;
        }
    }
}
