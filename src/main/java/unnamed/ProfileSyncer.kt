package unnamed

import android.content.Context

/** Built by ComponentProvider (case 81); its behaviour comes with the files that call it. */
class ProfileSyncer(
    val context: Context,
    val fileStore: FileStore,
    val profileRepository: ProfileRepository,
)
