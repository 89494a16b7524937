/*
 * Deletes every android_apps row whose packageName is missing from a given app list, after first
 * passing the list itself to the database runner in a separate action on the same context.
 */
package unnamed

import java.util.ArrayList

class AppListCleaner(private val context: CoroutineContextHolder2) {

    val cache = TableInsertAdapter(10)

    companion object {
        @JvmStatic
        suspend fun deleteUnlistedApps(cleaner: AppListCleaner, list: ArrayList<AppEntry>) {
            Builders.runOnDatabase(DatabaseAction(15, cleaner, list), cleaner.context, false, true)
            val del = list.map {
                it.packageName
            }
            // One placeholder is appended per name in del, so each package name binds to its own
            // parameter, in list order.
            val sql = buildString {
                append("DELETE FROM android_apps WHERE packageName NOT IN (")
                Names.appendPlaceholders(this, del.size)
                append(")")
            }
            Builders.runOnDatabase(DatabaseAction(14, sql, del), cleaner.context, false, true)
        }
    }

}
