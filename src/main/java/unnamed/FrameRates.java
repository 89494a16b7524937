/*
 * Forwards a requested frame rate straight to the given View.
 */
package unnamed;

import android.view.View;

public abstract class FrameRates {
    public static final void setFrameRate(View view, float frameRate) {
        view.setRequestedFrameRate(frameRate);
    }
}
