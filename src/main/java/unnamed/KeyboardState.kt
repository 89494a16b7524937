package unnamed

import android.content.Context

/** The terminal view model under the name the key bar gives it; the screen is made with this class. */
class KeyboardState(context: Context, sessionManager: SessionManager) : TerminalViewModel(context, sessionManager)
