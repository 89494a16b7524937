package unnamed

import android.content.Context

/** Built by ComponentProvider (case 182); its behaviour comes with the files that call it. */
class SystemManager(
    val context: Context,
    val modelStateHolder: ModelStateHolder,
    val preferenceRepo: PreferenceRepo,
    val wallpaperCache: WallpaperCache,
)
