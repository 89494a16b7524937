/*
 * Wraps a downloaded count and an optional total into a DownloadProgress and emits it to the given
 * flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PairCollector(
    private val collector: FlowCollector<DownloadProgress>,
) {
    suspend operator fun invoke(downloaded: Long, total: Long?) {
        val progress = DownloadProgress(
            downloaded,
            total,
        )
        collector.emit(progress)
    }
}
