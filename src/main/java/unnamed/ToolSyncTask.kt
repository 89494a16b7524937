/*
 * Runs one of three tool-center jobs, picked by taskId, against the owning ToolStoreViewModel. 0
 * reads the offline-import key, 1 loads installed ids into enabledIdsState, and any other value
 * syncs the registry while installingState is true.
 */
package unnamed

/**
 * 同步任务
 *
 * 管理工具中心的注册表同步、安装状态探测和离线导入键处理逻辑。
 *
 * ### 任务类型
 * - [importOffline] - 处理离线导入键
 * - [probeInstalled] - 探测已安装组件
 * - [syncRegistry] - 同步工具注册表
 */
class ToolSyncTask(
    private val owner: ToolStoreViewModel,
    private val taskId: Int
) {
    suspend fun run() = when (taskId) {
        0 -> importOffline()
        1 -> probeInstalled()
        else -> syncRegistry()
    }

    /**
     * 以 tool_center_import_offline 键调用数据存储
     */
    private suspend fun importOffline() {
        // The value returned by read is discarded.
        owner.dataStore.read("tool_center_import_offline")
    }

    /**
     * 探测已安装组件
     *
     * 获取已安装组件集合并写入状态；失败时记录日志。
     */
    private suspend fun probeInstalled() {
        try {
            val installed = owner.repository.loadInstalled()
            // State changes only when loading succeeds; on failure the previous set stays.
            owner.enabledIdsState.value = installed
        } catch (e: Exception) {
            owner.logger.error("Failed to probe installed components: ${e.message}", e)
        }
    }

    /**
     * 同步工具注册表
     *
     * 同步期间置忙碌状态；失败时记录日志并设置错误提示。
     */
    private suspend fun syncRegistry() {
        owner.installingState.value = true
        try {
            owner.repository.syncTools()
        } catch (e: Exception) {
            owner.logger.error("Failed to sync tool registry: ${e.message}", e)
            // Set only on failure; this task never clears it on success.
            owner.errorState.value = "刷新插件目录失败，请检查网络后重试"
        } finally {
            owner.installingState.value = false
        }
    }
}
