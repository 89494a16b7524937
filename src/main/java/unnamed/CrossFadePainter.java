/*
 * Cross-fades from a start painter to an end painter over a fixed duration, then draws only the
 * end painter. The constructor fixes the reported intrinsic size from both painters' sizes. draw
 * records the start time on its first call, derives progress from elapsed time on later calls and
 * hands each layer to drawPainter, which scales the painter through sizeTransform and centres it
 * in the area. setAlpha and setColorFilter only store values that later draws apply to both
 * layers.
 */
package unnamed;

public final class CrossFadePainter extends BasePainter {
    public StartMark startTime;
    public boolean finished;
    public ColorTint colorFilter;
    public final BasePainter endPainter;
    public final ScaleStrategy sizeTransform;
    public final long durationMillis;
    public final boolean reverse;
    public final ItemSlot frameCounter;
    public float alpha;
    public BasePainter startPainter;
    public final long intrinsicSize;

    public CrossFadePainter(BasePainter startPainter, BasePainter endPainter, ScaleStrategy sizeTransform, long durationMillis, boolean reverse, boolean preferEndSize) {
        long startSize;
        long endSize;
        long combined;
        int hasStart;
        int hasEnd;
        this.endPainter = endPainter;
        this.sizeTransform = sizeTransform;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        this.frameCounter = new ItemSlot(0);
        this.alpha = 1.0f;
        this.startPainter = startPainter;
        // A null painter contributes size 0, which differs from the marker value below and so
        // counts as a present size.
        if (startPainter != null) {
            startSize = startPainter.getIntrinsicSize();
        } else {
            startSize = 0;
        }
        if (endPainter != null) {
            endSize = endPainter.getIntrinsicSize();
        } else {
            endSize = 0;
        }
        // A size equal to the marker value 9205357640488583168L is treated as absent by every
        // branch that follows.
        if (startSize != 9205357640488583168L) {
            hasStart = 1;
        } else {
            hasStart = 0;
        }
        if (endSize != 9205357640488583168L) {
            hasEnd = 1;
        } else {
            hasEnd = 0;
        }
        // With preferEndSize the end size wins when present, else the start size; when neither is
        // present control falls through and the marker is stored.
        if (preferEndSize) {
            if (hasEnd != 0) {
                startSize = endSize;
                this.intrinsicSize = startSize;
                return;
            } else if (hasStart != 0) {
                this.intrinsicSize = startSize;
                return;
            }
        }
        if (hasStart != 0 && hasEnd != 0) {
            // Each size packs two floats, one in the high 32 bits and one in the low 32; the
            // result takes the larger of each pair, so start (100, 50) and end (80, 120) give
            // (100, 120).
            combined = (((long) Float.floatToRawIntBits(Math.max(Float.intBitsToFloat((int) (endSize >> 32)), Float.intBitsToFloat((int) (startSize >> 32))))) << 32) | (Float.floatToRawIntBits(Math.max(Float.intBitsToFloat((int) (endSize & 4294967295L)), Float.intBitsToFloat((int) (startSize & 4294967295L)))) & 4294967295L);
        } else {
            combined = 9205357640488583168L;
        }
        this.intrinsicSize = combined;
    }

    @Override
    public final boolean setAlpha(float newAlpha) {
        this.alpha = newAlpha;
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorTint colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    @Override
    public final void draw(PaintScope paintScope) {
        boolean done = this.finished;
        BasePainter end = this.endPainter;
        if (done) {
            drawPainter(paintScope, end, this.alpha);
            return;
        }
        StartMark mark = this.startTime;
        // The clock starts at the first draw rather than at construction, so a delay before the
        // first frame does not shorten the fade.
        if (mark == null) {
            mark = new StartMark(TickSource.now());
            this.startTime = mark;
        }
        // With a 300 ms duration and 150 ms elapsed, progress is 0.5, so endAlpha is 0.5 and
        // startAlpha stays 1.0, or drops to 0.5 when reverse is set.
        float progress = ((float) DispatcherHolder.toMillis(StartMark.elapsedSince(mark.value))) / ((float) DispatcherHolder.toMillis(this.durationMillis));
        float clamped = MathUtil.clamp(progress, 0.0f, 1.0f);
        float fullAlpha = this.alpha;
        float endAlpha = clamped * fullAlpha;
        float startAlpha = fullAlpha;
        if (this.reverse) {
            startAlpha -= endAlpha;
        }
        // finished uses the unclamped progress, so it turns true as soon as elapsed time reaches
        // the duration.
        this.finished = progress >= 1.0f;
        drawPainter(paintScope, this.startPainter, startAlpha);
        drawPainter(paintScope, end, endAlpha);
        // After the last blended frame the start painter is released, and later draws take the
        // early branch above.
        if (this.finished) {
            this.startPainter = null;
        } else {
            this.frameCounter.set(this.frameCounter.get() + 1);
        }
    }

    public final void drawPainter(PaintScope paintScope, BasePainter painter, float painterAlpha) {
        float dx;
        float dy;
        PaintContext context = paintScope.context;
        // Nothing is drawn for a null painter or an alpha at or below zero, which skips the start
        // layer once it is released.
        if (painter != null && !(painterAlpha <= 0.0f)) {
            long size = context.size();
            long painterSize = painter.getIntrinsicSize();
            long drawSize = size;
            // Scaling happens only when both the painter's size and the area size are neither the
            // marker value nor empty; otherwise the painter gets the whole area size.
            if (painterSize != 9205357640488583168L && !SizeChecks.isEmpty(painterSize) && size != 9205357640488583168L && !SizeChecks.isEmpty(size)) {
                drawSize = UVec4.scaleBy(painterSize, this.sizeTransform.transform(painterSize, size));
            }
            if (size != 9205357640488583168L && !SizeChecks.isEmpty(size)) {
                // Center the scaled content inside the available area
                dx = (Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (drawSize >> 32))) / 2.0f;
                // With a 200 by 100 area and a 100 by 100 draw size, dx is 50 and dy is 0.
                dy = (Float.intBitsToFloat((int) (size & 4294967295L)) - Float.intBitsToFloat((int) (drawSize & 4294967295L))) / 2.0f;
                ((CanvasWrapper) context.canvas.transform).translate(dx, dy, dx, dy);
                // The catch path undoes the same translation before rethrowing, so a failing
                // painter does not leave the canvas shifted for the next layer.
                try {
                    painter.drawInto(paintScope, drawSize, painterAlpha, this.colorFilter);
                    CanvasWrapper canvasWrapper = (CanvasWrapper) context.canvas.transform;
                    float undoX = -dx;
                    float undoY = -dy;
                    canvasWrapper.translate(undoX, undoY, undoX, undoY);
                    return;
                } catch (Throwable th) {
                    CanvasWrapper restoreWrapper = (CanvasWrapper) context.canvas.transform;
                    float restoreX = -dx;
                    float restoreY = -dy;
                    restoreWrapper.translate(restoreX, restoreY, restoreX, restoreY);
                    throw th;
                }
            }
            // Without a usable area size the painter is drawn in place with no translation.
            painter.drawInto(paintScope, drawSize, painterAlpha, this.colorFilter);
            return;
        }
    }
}
