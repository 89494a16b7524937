/*
 * Captures the arguments of one ArcRenderer.render call so it can be replayed with a composer
 * supplied later. invoke takes the composer as its first argument, sets the lowest bit of the
 * stored changed flags, and forwards every stored field with the composer to ArcRenderer.render
 * before returning Unit.
 */
package unnamed;

public final class ComposableInvoker implements mp2 {
    public final so4 modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final float progress;
    public final int changed;
    public final int defaults;

    public ComposableInvoker(so4 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float progress, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.progress = progress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        gr2 composer = (gr2) composerArg;
        ((Integer) changedArg).getClass();
        // The OR works on a copy, so the stored changed value stays the same and every invoke
        // passes the same adjusted flags.
        int updatedChanged = ft2.y0(this.changed | 1);
        ArcRenderer.render(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.progress, composer, updatedChanged, this.defaults);
        return p88.a;
    }
}
