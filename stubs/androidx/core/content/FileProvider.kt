package androidx.core.content

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Stand-in for androidx.core's FileProvider (not served by Maven Central): the content URI of a
 * file under the app's cache or files folder, as the provider's "cache" and "files" roots name it.
 */
object FileProvider {
    @JvmStatic
    fun getUriForFile(context: Context, authority: String, file: File): Uri {
        val path = file.canonicalPath
        for ((name, root) in listOf("cache" to context.cacheDir, "files" to context.filesDir)) {
            val rootPath = root.canonicalPath
            if (path.startsWith(rootPath + File.separator)) {
                return Uri.Builder().scheme("content").authority(authority)
                    .appendPath(name).appendEncodedPath(Uri.encode(path.substring(rootPath.length + 1), "/"))
                    .build()
            }
        }
        throw IllegalArgumentException("Failed to find configured root that contains $path")
    }
}
