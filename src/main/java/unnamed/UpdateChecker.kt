package unnamed

import android.content.Context

/** Built by ComponentProvider (case 196); its behaviour comes with the files that call it. */
class UpdateChecker(
    val context: Context,
    val networkClient: NetworkClient,
) {
    // DirectoryNameFilter reads it: the directory names it accepts (filled by code not in the first commit)
    @JvmField val c: MutableSet<String> = HashSet()
}
