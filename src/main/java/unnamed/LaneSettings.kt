package unnamed

/**
 * The token counts of one provider call, as OperationHarness.createLane copies them into a usage
 * row (LaneSession): input, output, reasoning, cache read and cache write, in that order.
 */
class LaneSettings(
    val channelType: Long,
    val accountId: Long,
    val chatType: Long,
    val threadId: Long,
    val replyToId: Long,
) {
    /** The input and output token counts, as the chat reads them. */
    val inputCount: Long get() = channelType
    val outputCount: Long get() = accountId

    /** Whether the provider reported any tokens. */
    fun isNotEmpty(): Boolean = channelType > 0 || accountId > 0 || chatType > 0 || threadId > 0 || replyToId > 0
}
