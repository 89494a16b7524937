/*
 * Reads actionManager from source on each call, then either collects it or applies its runtime's
 * current state.
 */
package unnamed

class StateFlowCollector2(private val source: SystemManagerOwner) {
    suspend fun collectSystem() {
        val systemManager: SystemManager = source.actionManager
        systemManager.collect()
    }
    suspend fun applyRuntimeState() {
        val systemManager: SystemManager = source.actionManager
        // Throws a cast exception unless runtime is a LinuxRuntimeManager whose current state
        // value is a String.
        systemManager.applyState((systemManager.runtime as LinuxRuntimeManager).currentState.value as String)
    }

}
