/*
 * Turns a two-argument callback into a background job on the composer's viewModelScope using
 * Dispatchers.IO: case 0 takes a CreateInput and any other value an EditInput, each paired with a
 * result callback. Both paths wrap stateFlow in a StateCallback and hand the composer, request,
 * callback and onResult to BackgroundTask.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 在 IO 调度器中启动协程，根据索引决定类型
 */
class LaunchOnIoHandler(
    val viewModel: ChatComposer,
    val stateFlow: cs4<*>,
    val caseValue: Int
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (caseValue) {
            0 -> {
                val request = first as CreateInput
                val onResult = second as Function1<Any, Unit>

                val stateCallback = StateCallback(17, stateFlow)
                val composer = viewModel
                // While loading is true the request is dropped: nothing is launched and onResult
                // is never called, so the caller gets no reply.
                if (!(composer.loading.value)) {
                    composer.viewModelScope.launch(
                        Dispatchers.IO,
                        block = BackgroundTask(composer, request, stateCallback, onResult, null, 15)
                    )
                }
            }
            else -> {
                val request = first as EditInput
                val onResult = second as Function1<Any, Unit>

                val stateCallback = StateCallback(19, stateFlow)
                val composer = viewModel
                if (!(composer.loading.value)) {
                    composer.viewModelScope.launch(
                        Dispatchers.IO,
                        block = BackgroundTask(composer, request, stateCallback, onResult, null, 16)
                    )
                }
            }
        }
    }
}
