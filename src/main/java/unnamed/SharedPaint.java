/*
 * Holds a single Paint that is created when the class loads and shared through a static field.
 */
package unnamed;

import android.graphics.Paint;

public abstract class SharedPaint {

    // ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
    public static final Paint sharedPaint = new Paint(3);
}
