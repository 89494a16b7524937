/*
 * Downloads a URL into the request's temp file, resuming from any bytes already there, then checks
 * an optional SHA-256 and moves the file onto the target. download turns downloadTo's (downloaded,
 * total) callbacks into a Flow of DownloadProgress run on the IO dispatcher.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import java.nio.file.Files
import java.security.MessageDigest
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FileDownloader2(val client: HttpClient,val options: JsonSerializer) {
    fun download(request: DownloadRequest): Flow<DownloadProgress> = flow<DownloadProgress> {
        downloadTo(request) { downloaded, total -> emit(DownloadProgress(downloaded, total)) }
    }.flowOn(Dispatchers.IO)

    @Throws(DownloadException::class)
    suspend fun downloadTo(
        request: DownloadRequest,
        collector: suspend (Long, Long?) -> Unit
    ) {
        val tempFile = request.tempFile()
        // 支持断点续传
        val begin = (if (tempFile.isFile) tempFile.length() else 0L )
            .also { if (it > request.maxLength()) throw DownloadException("临时下载文件超过大小限制：${request.maxLength()} bytes") }

        // Referer: scheme plus the URL part trimmed at its last '/', '?' and '#'
        var dr = request.url()
        val schemeEnd = dr.indexOf("://")
        if (schemeEnd > 0) {
            val pathStart = schemeEnd + 3
            if (pathStart < dr.length) {
                val path = dr.substring(pathStart)
                    .substringBeforeLast('/')
                    .substringBeforeLast('?')
                    .substringBeforeLast('#')
                if (path.isNotEmpty()) dr = dr.substring(0, pathStart) + path + "/"
            }
        }

        client.prepareGet {
            url(request.url())
            header("User-Agent", "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) 122.0.0.0 Mobile Safari/537.36")
            header("Referer", dr)
            // Range is sent only when resuming, so a fresh download asks for the whole body.
            if (begin > 0) header("Range", "bytes=$begin-")
        }.execute(FileDownloadTask(
            startPosition = begin,
            request = request,
            collector = collector
        ))

        // A file whose digest is not the one asked for is not kept, so the next try starts anew.
        val expected = request.sha256
        if (expected != null) {
            // The whole temp file is hashed after the transfer, so bytes kept from earlier runs
            // are checked too.
            val actual = Files.newInputStream(request.tempFile().toPath()).use { input ->
                val digest = MessageDigest.getInstance("SHA-256")
                val buffer = ByteArray(65536)
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    digest.update(buffer, 0, count)
                }
                // Lowercase hex, two digits per byte; the comparison below ignores case.
                digest.digest().joinToString("") { "%02x".format(it) }
            }
            if (!actual.equals(expected, ignoreCase = true)) {
                request.tempFile().delete()
                throw Sha256MismatchException(expected, actual)
            }
        }

        try {
            // The atomic move is tried first, and if it throws, a plain replacing move is tried; a
            // failure there is rethrown as DownloadException with the target path.
            runCatching {
                Files.move(request.tempFile().toPath(), request.targetFile().toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
            }.getOrElse {
                Files.move(request.tempFile().toPath(), request.targetFile().toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
        } catch (e: Throwable) {
            throw DownloadException("无法提交下载文件：${request.targetFile().absolutePath}", e)
        }
    }
}
