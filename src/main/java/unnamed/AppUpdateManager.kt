/*
 * Fetches the release document through get, reads the version and an APK link from it, and
 * compares that version with the running one through compareVersions. download then streams the
 * link into the cache, and install writes the file into a PackageInstaller session. The public
 * calls are meant to run in that order, each taking the previous result: AppUpdateInfo, then the
 * File. Only checkForUpdate wraps failures in a Result; download and install throw to their
 * caller.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import top.meltador.taixu.core.model.AppUpdateInfo
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Checks the project's latest release (a release JSON document at the address [releaseUrl] gives at
 * each check: tag_name, body, assets with browser_download_url) against the installed version,
 * downloads its APK and hands it to the system installer.
 */
class AppUpdateManager(private val context: Context, private val releaseUrl: () -> String) {

    /**
     * A network error, bad JSON or a missing tag comes back as a failed Result instead of being
     * thrown, and the work runs on the IO dispatcher.
     */
    suspend fun checkForUpdate(currentVersion: String): Result<AppUpdateInfo> = withContext(Dispatchers.IO) {
        runCatching {
            val releaseUrl = releaseUrl()
            val release = Json.parseToJsonElement(get(releaseUrl)).jsonObject
            val tag = release["tag_name"]?.jsonPrimitive?.contentOrNull ?: error("release has no tag_name")
            // A tag such as "v2.4.1" becomes "2.4.1"; a tag without the prefix is kept as it is.
            val version = tag.removePrefix("v")
            val apk = (release["assets"] as? JsonArray).orEmpty()
                .map { it.jsonObject }
                .firstOrNull { (it["name"]?.jsonPrimitive?.contentOrNull ?: "").endsWith(".apk") }
            // The link falls back in order: the first asset whose name ends in .apk, then the
            // release page, then the document address itself, so url is never null.
            val url = apk?.get("browser_download_url")?.jsonPrimitive?.contentOrNull
                ?: (release["html_url"]?.jsonPrimitive?.contentOrNull ?: releaseUrl)
            val notes = release["body"]?.jsonPrimitive?.contentOrNull ?: ""
            // The update flag is true only when the release is strictly newer; an equal or older
            // tag gives false.
            AppUpdateInfo(version, url, notes, compareVersions(version, currentVersion) > 0)
        }
    }

    /** Downloads the update's APK into the cache, reporting the bytes read and the size when the size is known. */
    suspend fun download(info: AppUpdateInfo, onProgress: (Long, Long) -> Unit): File = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "updates").apply { mkdirs() }
        // The file name depends only on the version, so downloading the same version again
        // overwrites the earlier file.
        val target = File(dir, "taixu-${info.versionName}.apk")
        val connection = URL(info.downloadUrl).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            if (connection.responseCode !in 200..299) error("HTTP ${connection.responseCode}")
            // contentLengthLong is -1 when the server sends no length, so progress is reported
            // only when the total is positive.
            val total = connection.contentLengthLong
            connection.inputStream.use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        if (total > 0) onProgress(done, total)
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        target
    }

    /**
     * Writes [apk] into a package installer session and commits it. The session's status comes back
     * to [activity] as a new intent with [ACTION_INSTALL_STATUS]; the system asks the user first.
     */
    fun install(activity: Activity, apk: File) {
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        val sessionId = installer.createSession(params)
        installer.openSession(sessionId).use { session ->
            apk.inputStream().use { input ->
                session.openWrite("update.apk", 0, apk.length()).use { output ->
                    input.copyTo(output)
                    session.fsync(output)
                }
            }
            val intent = Intent(activity, activity.javaClass).setAction(ACTION_INSTALL_STATUS)
            // Using the session id as the request code keeps each session's PendingIntent
            // separate. The intent must be mutable because the installer adds its status extras to
            // the intent it sends back.
            val pending = PendingIntent.getActivity(activity, sessionId, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            session.commit(pending.intentSender)
        }
    }

    private fun get(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            connection.setRequestProperty("Accept", "application/json")
            if (connection.responseCode !in 200..299) error("HTTP ${connection.responseCode}")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val ACTION_INSTALL_STATUS = "top.meltador.taixu.UPDATE_INSTALL_STATUS"

        /** Compares dotted versions by their numbers: "1.10.0" is newer than "1.9.2". */
        fun compareVersions(a: String, b: String): Int {
            // Parts are split at dots and hyphens, and a part that is not a number counts as 0.
            // Missing trailing parts also count as 0, so "1.2" equals "1.2.0".
            val x = a.split('.', '-').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.', '-').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                // For "1.10.0" against "1.9.2", the first parts tie at 1 and the second parts give
                // 10 against 9, so the result is positive at index 1.
                val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (d != 0) return d
            }
            return 0
        }
    }
}
