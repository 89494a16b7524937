/*
 * Describes a blur layer effect with separate horizontal and vertical radii and an integer edge
 * mode, optionally applied over an inner LayerEffect, and turns it into a platform RenderEffect on
 * request. toRenderEffect has three outcomes: identity when both radii are zero, a plain blur when
 * there is no inner effect, or a blur that takes the inner effect's platform form as its input.
 * equals, hashCode and toString all work over the same four fields, so instances behave as values.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect extends LayerEffect {
    public final LayerEffect renderEffect;
    public final float radiusX;
    public final float radiusY;
    /**
     * Integer code for the edge mode. toString names 0 to 3 as Clamp, Repeated, Mirror and Decal,
     * and TileModes.toTileMode turns it into the platform tile mode.
     */
    public final int edgeTreatment;

    public BlurEffect(LayerEffect renderEffect, float radiusX, float radiusY, int edgeTreatment) {
        this.renderEffect = renderEffect;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
    }

    @Override
    public final RenderEffect toRenderEffect() {
        // When both radii are zero, the identity effect is returned and the inner effect is not
        // consulted. A single zero radius, such as 0 and 5, still builds a blur.
        if (radiusX == 0.0f && radiusY == 0.0f) {
            return EmptyEffects.identity();
        }
        LayerEffect renderEffect = this.renderEffect;
        if (renderEffect == null) {
            return RenderEffect.createBlurEffect(radiusX, radiusY, TileModes.toTileMode(edgeTreatment));
        }
        return RenderEffect.createBlurEffect(radiusX, radiusY, renderEffect.asPlatformEffect(), TileModes.toTileMode(edgeTreatment));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BlurEffect)) return false;
        BlurEffect blurEffect = (BlurEffect) obj;
        return radiusX == blurEffect.radiusX
                && radiusY == blurEffect.radiusY
                && edgeTreatment == blurEffect.edgeTreatment
                && ff3.P(renderEffect, blurEffect.renderEffect);
    }

    @Override
    public final int hashCode() {
        LayerEffect renderEffect = this.renderEffect;
        int hashCode = (renderEffect != null ? renderEffect.hashCode() : 0) * 31;
        int radiusXHash = fa1.b(radiusX, hashCode, 31);
        int radiusYHash = fa1.b(radiusY, radiusXHash, 31);
        return Integer.hashCode(edgeTreatment) + radiusYHash;
    }

    @Override
    public final String toString() {
        int edgeTreatment = this.edgeTreatment;

        String edgeTreatmentStr;
        if (edgeTreatment == 0) {
            edgeTreatmentStr = "Clamp";
        } else if (edgeTreatment == 1) {
            edgeTreatmentStr = "Repeated";
        } else if (edgeTreatment == 2) {
            edgeTreatmentStr = "Mirror";
        } else if (edgeTreatment == 3) {
            edgeTreatmentStr = "Decal";
        } else {
            edgeTreatmentStr = "Unknown";
        }

        return "BlurEffect(renderEffect=" + renderEffect +
                ", radiusX=" + radiusX +
                ", radiusY=" + radiusY +
                ", edgeTreatment=" + edgeTreatmentStr + ")";
    }
}
