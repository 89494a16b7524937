package unnamed

import android.content.Context

/** Built by ComponentProvider (case 196); its behaviour comes with the files that call it. */
class UpdateChecker(
    val context: Context,
    val networkClient: NetworkClient,
)
