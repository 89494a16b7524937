/*
 * Hands the insets to View.dispatchApplyWindowInsets and returns whatever that call gives back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {
    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        int api = InsetsFlags.api;
        return view.dispatchApplyWindowInsets(insets);
    }
}
