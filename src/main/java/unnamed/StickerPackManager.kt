package unnamed

import android.content.Context

/** Built by ComponentProvider (case 130); its behaviour comes with the files that call it. */
class StickerPackManager(
    val context: Context,
    val embeddedAdbManager: EmbeddedAdbManager,
    val configRepository: ConfigRepository,
)
