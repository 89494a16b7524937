/*
 * Reads the slider's current value and launches a settings update in the owner's view model scope:
 * kind 0 rounds the value to an int first, and any other kind passes the float unchanged.
 */
package unnamed

import kotlinx.coroutines.launch

class ScopeLaunchAction(
    private val owner: ChatViewModel,
    private val source: SliderValueSource,
    private val kind: Int,
) : ActionCallback {
    override fun invoke() {
        when (kind) {
            0 -> {
                val worker = FloatRounding.roundToInt(source.currentValue())
                ViewModelScopes.scopeOf(owner).launch(block = SettingsIntUpdate(owner, worker, null, 6))
            }
            else -> {
                val provider = source.currentValue()
                ViewModelScopes.scopeOf(owner).launch(block = SettingsFloatUpdate(owner, provider, null, 3))
            }
        }
    }
}
