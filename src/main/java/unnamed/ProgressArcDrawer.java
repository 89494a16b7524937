/*
 * Draws a circular progress ring in a c12 draw scope. The progress state times 360 gives the
 * progress sweep, and a length is turned into a gap angle from the scope's width. The canvas is
 * rotated by the sum of two animated states, and two arcs are drawn: a track in $color after the
 * progress end and the progress arc in $outlineColor from 0. The previous draw-context state is
 * reinstated afterwards.
 */
package unnamed;

public final class ProgressArcDrawer implements ip2 {
    public final long $color;
    public final float $distance;
    public final long $outlineColor;
    public final ta7 $progressState;
    public final int $rotateDegree;
    public final we7 $stroke;
    public final ta7 $stylusStartState$delegate;
    public final ta7 $stylusStartState$delegate$1;
    public final float $svgTrackColor;

    public ProgressArcDrawer(ja3 mutableState, int i, float f, float f2, ja3 state, ja3 state2, long color, we7 stroke, long color2) {
        this.$progressState = mutableState;
        this.$rotateDegree = i;
        this.$distance = f;
        this.$svgTrackColor = f2;
        this.$stylusStartState$delegate = state;
        this.$stylusStartState$delegate$1 = state2;
        this.$color = color;
        this.$stroke = stroke;
        this.$outlineColor = color2;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = this.$color;
        we7 stroke = this.$stroke;
        long j2 = this.$outlineColor;
        c12 drawScope = (c12) obj;
        float f = ((Number) this.$progressState.getValue()).floatValue() * 360.0F;
        int i = this.$rotateDegree;
        float f1 = this.$distance;
        // Gap length turned into an angle in degrees.
        float f2 = (i != 0
                && !(Float.intBitsToFloat((int) (drawScope.a() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.a() >> 32)))
                ? f1 + this.$svgTrackColor : f1) / (float) (drawScope.g0(Float.intBitsToFloat((int) (drawScope.a() >> 32))) * 3.141592653589793) * 360.0F;
        float floatValue = ((Number) this.$stylusStartState$delegate.getValue()).floatValue();
        // The rotation is the sum of both state values, applied around the point from W0.
        float f3 = ((Number) this.$stylusStartState$delegate$1.getValue()).floatValue() + floatValue;
        long j3 = drawScope.W0();
        bz drawContext = drawScope.A0();
        long j4 = drawContext.B();
        drawContext.s().h();
        try {
            ((v6) drawContext.e).u(f3, j3);
            // The track starts one gap past the progress end and sweeps 360 minus the progress
            // minus two gaps, leaving a gap on each side; the gap is capped at the progress angle.
            // With progress 0.25 (90°) and a 10° gap, the track starts at 100 and sweeps 250; at
            // zero progress the gap becomes 0 and the track covers the full circle.
            ol5.d(drawScope, Math.min(f, f2) + f, 360.0F - f - Math.min(f, f2) * 2.0F, j, stroke);
            ol5.d(drawScope, 0.0F, f, j2, stroke);
        } finally {
            // Runs even if a draw call throws, so the rotation does not carry over to later
            // drawing.
            di5.x(drawContext, j4);
        }
        return p88.a;
    }
}
