package unnamed

class StateFlowCollector2(private val source: ActionOwner) {
    suspend fun collectSystem() {
        val systemManager: BaseActionManager<Any> = source.actionManager
        systemManager.collect()
    }
    suspend fun applyRuntimeState() {
        val systemManager: BaseActionManager<Any> = source.actionManager
        // Both casts throw ClassCastException if the runtime or its state value has a different
        // type.
        systemManager.applyState((systemManager.runtime as LinuxRuntimeManager).currentState.value as String)
    }

}
