/*
 * Opens the archive file, wraps its stream in a decoder chosen by the format string, and passes
 * the decoded stream to the handler's extractor with overwrite enabled, closing the streams
 * through nested use blocks.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.util.zip.GZIPInputStream

/**
 * 归档解压：按 [format] 选择 zstd/gzip/xz 解码（其它按未压缩读取），解压到 [target]。
 */
internal suspend fun ArchiveHandler.extractArchive(file: File, format: String, target: File) {
    file.inputStream().use { input ->
        val stream: InputStream = when {
            format.n0("zstd", ignoreCase = false) -> ZstdDecoderStream(input)
            format.n0("gzip", ignoreCase = false) -> GZIPInputStream(input)
            format.n0("xz", ignoreCase = false) -> XzDecoderStream(input)
            else -> input
        }
        stream.use { extractor.extract(it, target, overwrite = true) }
    }
}
