/*
 * Captures every argument of one ClassDescriptionBase.labelText call so the same composable can be
 * called again later with a new Composer and the same inputs. invoke replays that call with the
 * stored values and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TextBlockLambda implements SuspendFunction2 {
    public final String label;
    public final Modifier modifier;
    public final long textColor;
    public final long containerColor;
    public final FontFamily shape;
    public final long borderColor;
    public final long elevation;
    public final int maxLines;
    public final boolean singleLine;
    public final int startPadding;
    public final int endPadding;
    public final SuspendFunction1 textStyle;
    public final TextStyleSpec fontSettings;
    /**
     * flags, changedMask and defaultsMask are the changed and default bitmasks of the captured
     * call.
     */
    public final int flags;
    public final int changedMask;
    public final int defaultsMask;

    public TextBlockLambda(String label, Modifier modifier, long textColor, long containerColor, FontFamily shape, long borderColor, long elevation, int maxLines, boolean singleLine, int startPadding, int endPadding, SuspendFunction1 textStyle, TextStyleSpec fontSettings, int flags, int changedMask, int defaultsMask) {
        this.label = label;
        this.modifier = modifier;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.shape = shape;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.textStyle = textStyle;
        this.fontSettings = fontSettings;
        this.flags = flags;
        this.changedMask = changedMask;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is only checked to be an Integer and its value is
        // otherwise unused; bit 0 is set on the first mask before updateChangedFlags, the second
        // mask gets no extra bit, and defaultsMask passes through unchanged.
        int changed = ResultKt.updateChangedFlags(this.flags | 1);
        int changed1 = ResultKt.updateChangedFlags(this.changedMask);
        ClassDescriptionBase.labelText(this.label, this.modifier, this.textColor, this.containerColor, this.shape, this.borderColor, this.elevation, this.maxLines, this.singleLine, this.startPadding, this.endPadding, this.textStyle, this.fontSettings, composer, changed, changed1, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
