/*
 * Streams an HTTP response body into a target file. It resumes from startOffset only when the
 * server answers 206 with a matching Content-Range, and otherwise starts over. execute checks the
 * final URL's protocol, the status and the declared size before writing. It then copies the body
 * in 64 KiB chunks, calling onProgress with the bytes written so far and the expected total.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.request
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.utils.io.readAvailable
import java.io.FileOutputStream

internal class FileDownloadTask(
    private val startOffset: Long,
    private val task: DownloadTarget,
    private val onProgress: suspend (bytesDownloaded: Long, totalBytes: Long?) -> Unit
) : suspend (HttpResponse) -> Unit {
    /**
     * Throws ClassCastException unless the request is also a DownloadTarget.
     */
    constructor(startPosition: Long, request: DownloadRequest, collector: suspend (Long, Long?) -> Unit) :
        this(startPosition, request as DownloadTarget, collector)

    /** Runs [execute]: the task is the block HttpStatement.execute hands the response to. */
    override suspend fun invoke(response: HttpResponse) = execute(response)

    suspend fun execute(response: HttpResponse) {
        val finalUrl = response.request.url
        if (finalUrl.protocol != URLProtocol.HTTPS) {
            throw InsecureRedirectException("下载被重定向到非 HTTPS 地址", null)
        }

        var startOffset = startOffset
        val statusCode = response.status.value
        // 416 gets its own exception only when a range was requested. At offset 0 it falls through
        // to the general status check.
        if (statusCode == 416 && startOffset > 0L) throw RangeNotSatisfiableException()
        if (statusCode !in 200..299) throw HttpStatusException(statusCode, "HTTP $statusCode")

        val channel = response.bodyAsChannel()
        val resume = startOffset > 0L && statusCode == 206
        if (resume) {
            val range = response.headers[HttpHeaders.ContentRange].orEmpty()
            if (!range.startsWith("bytes $startOffset-")) throw RangeNotSatisfiableException()
        }
        // Without resume, for example a 200 answer to a ranged request, the file is deleted and
        // reopened without append, starting from zero.
        if (!resume) {
            startOffset = 0L
            task.file.delete()
        }

        val maxSize = task.maxSize
        val declaredLength = response.headers[HttpHeaders.ContentLength]?.toLongOrNull()
        // Clamp so that an oversized declared length still fails the size check below.
        val totalLength = declaredLength?.let { bytes ->
            if (bytes > maxSize - startOffset) {
                maxSize + 1L
            } else {
                startOffset + bytes
            }
        }
        if (totalLength != null && totalLength > maxSize) throw FileTooLargeException("下载文件超过大小限制：$maxSize bytes", null, 0)

        var downloaded = startOffset
        onProgress(downloaded, totalLength)

        FileOutputStream(task.file, resume).use { output ->
            val buffer = ByteArray(65536)
            while (true) {
                val count = channel.readAvailable(buffer, 0, buffer.size)
                // A negative count ends the body. A zero count just reads again.
                if (count < 0) break
                if (count == 0) continue
                output.write(buffer, 0, count)
                downloaded += count
                if (downloaded > maxSize) throw FileTooLargeException("下载文件超过大小限制：$maxSize bytes", null, 0)
                onProgress(downloaded, totalLength)
            }
            output.flush()
        }
    }
}
