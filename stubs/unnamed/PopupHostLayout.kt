package unnamed

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout

/** Stand-in for Compose's PopupLayout under a renamed name: a popup's view in its own window (the UI host makes none). */
abstract class PopupHostLayout(context: Context) : FrameLayout(context) {
    abstract val windowManager: WindowManager

    abstract fun updateParameters(onDismiss: () -> Unit, options: PopupOptions, tag: String, direction: Direction)
}
