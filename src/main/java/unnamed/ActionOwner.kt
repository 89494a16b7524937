package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The FTP server's settings as its page changes them: FtpSettingsViewModel is one. */
interface ActionOwner {
    fun savePort(port: Int)

    fun setAnonymousAccess(enabled: Boolean)

    fun setReadOnly(enabled: Boolean)

    // FtpConfigCoroutine: the FTP rows' writers (case 0 the password, case 2 the user)
    val ftpSettings: ActionOwner get() = this

    fun saveSetting(value: String)

    fun saveUsername(name: String)

    // ToolStateFlowLambda case 0: an app's settings and overrides (no caller in the build; not in the first commit)
    val config: ActionConfig get() = notInFirstCommit("an app's action settings")
    val overrides: AppOverrides get() = notInFirstCommit("an app's action overrides")

    // ChatActionHandler (cases 24-26): launch in the owner's view-model scope, under the renamed holder's name
    companion object {
        fun launchInScope(
            owner: ActionOwner,
            context: kotlin.coroutines.CoroutineContext?,
            block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
            @Suppress("UNUSED_PARAMETER") defaults: Int,
        ): kotlinx.coroutines.Job = (owner as androidx.lifecycle.ViewModel).viewModelScope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block)
    }
}
