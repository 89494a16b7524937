package unnamed

import java.io.File

/** What FileDownloadTask writes to: [file] (appended to on a resume), which must stay within [maxSize] bytes. */
interface DownloadTarget {
    val file: File
    val maxSize: Long
}

/**
 * One file to download from [url] (HTTPS) into [targetFile], of at most [maxLength] bytes; when
 * [sha256] is given (hex) the finished file must have that digest. The bytes gather in
 * `<targetFile>.part`, which a later request for the same target resumes.
 */
class DownloadRequest(
    private val url: String,
    private val targetFile: File,
    private val maxLength: Long,
    val sha256: String? = null,
) : DownloadTarget {
    fun url(): String = url

    fun targetFile(): File = targetFile

    fun maxLength(): Long = maxLength

    fun tempFile(): File = File(targetFile.path + ".part")

    override val file: File get() = tempFile()

    override val maxSize: Long get() = maxLength
}

/** A download's progress as its flow reports it (DownloadProgress). */
interface DownloadState

/** A download failed; the subclasses say how. */
open class DownloadException(message: String, cause: Throwable? = null) : AppException(message, cause)

/** The download was redirected to an address that is not HTTPS. */
class InsecureRedirectException(message: String, cause: Throwable?) : DownloadException(message, cause)

/** The server did not answer a resume with the bytes from the partial file's end. */
class RangeNotSatisfiableException : DownloadException("服务器不支持从断点继续下载")

/** The server answered with a status outside 2xx. */
class HttpStatusException(val statusCode: Int, message: String) : DownloadException(message)

/** The file is larger than the request allows. The last argument is the call's leftover default mask. */
class FileTooLargeException(message: String, cause: Throwable?, @Suppress("UNUSED_PARAMETER") defaults: Int) :
    DownloadException(message, cause)
