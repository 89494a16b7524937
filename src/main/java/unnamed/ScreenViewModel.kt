package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signing keys page's view model (AccountScreens.showAccountScreen builds it; WorkflowUiLambda
 * kind 28 hands it on as a SectionState). [phoneState] says a dialog's job runs; [emailState] and
 * [aliasState] are read by the page's list (as0 kind 5), which is not in the first commit.
 */
class ScreenViewModel : ViewModel(), SectionState {
    @JvmField val emailState = MutableStateFlow<Any?>(null)
    @JvmField val phoneState = MutableStateFlow(false)
    @JvmField val aliasState = MutableStateFlow<Any?>(null)
}
