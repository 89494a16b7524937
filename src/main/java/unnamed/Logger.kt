package unnamed

import android.content.Context
import android.util.Log

/** The app's log; built by ComponentProvider (case 26). */
class Logger(
    val context: Context,
    val messageSanitizer: MessageSanitizer,
) : AppLogger {
    fun error(message: String, error: Throwable?) {
        Log.e("TaiXu", message, error)
    }

    fun info(message: String) {
        Log.i("TaiXu", message)
    }

    fun debug(message: String) {
        Log.d("TaiXu", message)
    }

    fun warn(message: String, error: Throwable?) {
        Log.w("TaiXu", message, error)
    }

    override fun logError(message: String, error: Throwable?) = error(message, error)

    fun log(message: String, error: Throwable?) {
        Log.e("TaiXu", message, error)
    }

    /** A line of a session's ([taskId]) log under [tag]. */
    fun log(taskId: String, tag: String, message: String, error: Throwable?) {
        Log.i("TaiXu", "[$taskId] $tag: $message", error)
    }

    companion object {
        /** LambdaDispatcher2 kind 13 (an outline R8 put here): drags [scope] to [offset]. */
        @JvmStatic
        fun dragTo(scope: DragTarget, offset: Float) = scope.dragTo(offset)
    }
}
