package unnamed

/** 任务类 */
class CoroutineTask(
    private val flow: EventBus2,
    private val state: PressedState,
    private val variant: Int = 0,
) {
    /**
     * 向 [flow] 推送事件：
     * variant 为 0 时推送包装了 [state] 的 [RemoveMarker]，否则直接推送 [state]
     */
    suspend fun run() {
        // Any variant other than 0, including a negative one, emits the bare state with no
        // RemoveMarker wrapper.
        when (variant) {
            0 -> flow.emit(RemoveMarker(state))
            else -> flow.emit(state)
        }
    }
}
