package unnamed

class FetchParams(
    private val values: LongArray,
    private val index: Int,
    private val next: suspend (SampleStats) -> Unit,
    private val limit: Long
) : suspend (Long) -> Unit {
    override suspend fun invoke(value: Long) {
        // Stores this slot, then reports the sum of all slots; e.g. [3, 0, 5] with index 1 set to
        // 4 gives 12.
        values[index] = value
        var total = 0L
        for (it in values) {
            total += it
        }
        // A non-positive limit is reported as unknown
        val max = if (limit > 0) limit else null
        next(SampleStats(total, max))
    }
}
