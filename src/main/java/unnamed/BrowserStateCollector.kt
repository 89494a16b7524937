/*
 * Routes values from several flows into a BrowserRecovery view model, and flags fixes how each
 * value is cast. Non-blank strings become lastText and booleans set enabledFlag. A non-null
 * session token bumps sessionCounter. Any other flag treats the value as a descriptor list that
 * may relaunch recovery.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.meltador.taixu.core.browser.BrowserDescriptor
import top.meltador.taixu.core.browser.BrowserFamily
import top.meltador.taixu.runtime.browser.BrowserSessionToken

class BrowserStateCollector(
	val viewModel: BrowserRecovery,
	val flags: Int
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		when (flags) {
			0 -> {
				val string = value as String
				if (string.isNotBlank()) {
					this.viewModel.lastText.value = string
				}
			}

			1 -> {
				val boolean = value as Boolean
				this.viewModel.enabledFlag.value = boolean
			}

			2 -> {
				val browserSessionToken = value as BrowserSessionToken?
				if (browserSessionToken != null) {
					val mutableStateFlow: MutableStateFlow<Long> =
						this.viewModel.sessionCounter
					// Counts tokens rather than storing them, so each non-null token adds exactly
					// one; for example 3 becomes 4.
					mutableStateFlow.value = mutableStateFlow.value + 1L
				}
			}

			else -> {
				// The list is only dereferenced when autoLaunchEnabled is true, because the
				// condition short-circuits.
				val list = value as List<BrowserDescriptor>?
				// Restart the in-app browser once an enabled in-app descriptor shows up
				if (this.viewModel.autoLaunchEnabled.value
						&& list!!.any { it.family == BrowserFamily.IN_APP && it.enabled }) {
					// Runs a recovery task in the view model's scope, so it ends when that scope
					// is cancelled.
					this.viewModel.viewModelScope.launch(
						block = BrowserRecoveryTask(
							this.viewModel,
							null,
							1
						)
					)
				}
			}
		}
	}
}
