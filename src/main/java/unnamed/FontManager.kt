package unnamed

import android.content.Context

/** Built by ComponentProvider (case 183); its behaviour comes with the files that call it. */
class FontManager(
    val context: Context,
    val modelStateHolder: ModelStateHolder,
)
