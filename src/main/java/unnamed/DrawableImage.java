/*
 * Wraps a Drawable as a non-shareable canvas image: size queries and drawing go to the drawable,
 * and memory is estimated at four bytes per pixel.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements CanvasImage {
    public final Drawable drawable;

    public DrawableImage(final Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getWidth() {
        return DrawableSizes.width(this.drawable);
    }

    @Override
    public final int getHeight() {
        return DrawableSizes.height(this.drawable);
    }

    @Override
    public final long getMemorySize() {
        final Drawable drawable = this.drawable;
        // For example, 100 by 50 gives 20000 bytes; a negative width or height makes the product
        // negative, and it is then reported as 0.
        final long n = DrawableSizes.height(drawable) * 4L * DrawableSizes.width(drawable);
        if (n < 0L) {
            return 0L;
        }
        return n;
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    public final void draw(final Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableImage)) {
            return false;
        }
        final DrawableImage drawableImage = (DrawableImage)obj;
        return ObjectUtils.areEqual(this.drawable, drawableImage.drawable);
    }

    @Override
    public final int hashCode() {
        // The hash mixes in the fixed shareable value false, matching what toString reports.
        return Boolean.hashCode(false) + this.drawable.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}
