/*
 * Static helpers that set a PopupWindow's enter or exit Transition; each forwards to the window's
 * own setter.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitions {
    public static void applyEnterTransition(PopupWindow window, Transition enterTransition) {
        window.setEnterTransition(enterTransition);
    }

    public static void applyExitTransition(PopupWindow window, Transition exitTransition) {
        window.setExitTransition(exitTransition);
    }
}
