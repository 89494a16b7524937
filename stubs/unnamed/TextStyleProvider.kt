package unnamed

import android.content.Context

/** Compose's SoftwareKeyboardController under a renamed name (UI host). */
class TextStyleProvider(context: Context) : i67(context)
