package unnamed

import android.util.Log

/** The app's log. */
class Logger {
    fun error(message: String, error: Throwable?) {
        Log.e("TaiXu", message, error)
    }
}
