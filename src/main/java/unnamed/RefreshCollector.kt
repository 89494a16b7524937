package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes what Home follows into [viewModel]: kind 0 the all-files permission, 1 the installed
 * distros, 2 the runtime's default distro.
 */
class RefreshCollector(private val viewModel: HomeViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val vm = viewModel
        when (kind) {
            0 -> vm.deviceDetails.value = vm.deviceDetails.value.copy(allFilesAccess = value as Boolean)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                vm.distros.value = value as List<String>
                vm.updateRuntimeStatus()
            }
            else -> {
                vm.distroName.value = value as String
                vm.updateRuntimeStatus()
            }
        }
    }
}
