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
)
