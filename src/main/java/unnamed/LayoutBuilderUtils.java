/*
 * Tells a StaticLayout.Builder not to use glyph bounds for width.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class LayoutBuilderUtils {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
