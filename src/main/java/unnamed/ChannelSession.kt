package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * 通道会话
 *
 * 在 IO 调度器与 Supervisor Job 上运行协程，持有消息队列，
 * 并把就绪检查委托给通道客户端。
 *
 * ### 配置
 * - 缓冲区大小: 1MB
 * - 队列容量: 64 条消息
 *
 * @property client 通道客户端
 * @property scope 协程作用域
 * @property bufferSize 缓冲区大小
 * @property queue 消息队列 Channel
 * @property queueRef 消息队列引用
 *
 * @param name 会话名称（未使用）
 * @param client 通道客户端实例
 */
class ChannelSession(
    name: String,
    val client: ChannelClient
) {
    /**
     * 协程作用域
     *
     * IO 调度器 + Supervisor Job。
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    /**
     * 缓冲区大小: 1MB
     */
    val bufferSize = 1024 * 1024

    /**
     * 消息队列
     *
     * 64 条消息容量的 Channel。
     */
    val queue = Channel<Any>(64)

    /**
     * 消息队列引用
     */
    val queueRef = queue

    /**
     * The pump starts at construction. Under SupervisorJob, a failing child does not cancel the
     * other coroutines in scope.
     */
    init {
        scope.launch { pump() }
    }

    /**
     * 调用通道客户端，忽略其抛出的任何异常。
     */
    suspend fun pump() {
        // Catching Throwable also swallows CancellationException, so pump returns normally when
        // the scope is cancelled.
        try {
            client.send()
        } catch (e: Throwable) {
            // 异常被有意忽略
        }
    }

    /**
     * 检查通道是否就绪
     *
     * 委托给通道客户端检查连接状态。
     *
     * @return 通道是否就绪
     */
    fun isReady(): Boolean = client.isReady()
}
