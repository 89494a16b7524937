/*
 * Implements StyleFormSubmit by casting the untyped form values to concrete types and launching a
 * TaskLauncherBody with them on the scope's viewModelScope, then calling onStarted. Values pass
 * straight through; nothing is validated or transformed here.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TaskLauncher(
    val scope: CoroutineScopeHolder,
    val sourceName: String,
    val onStarted: () -> Unit,
) : StyleFormSubmit {

    override fun submit(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        value5: Any?,
        value6: Int,
        value7: Float?,
        value8: Any?,
        value9: Float?,
        value10: Any?,
        value11: Any?,
        value12: String?,
        value13: Any?,
        value14: Any?,
        value15: Boolean,
        value16: Any?,
        value17: Any?,
        value18: Any?,
    ) {
        // Each cast throws ClassCastException when the value's type differs, and only the nullable
        // targets accept null; value6, value7, value9, value12 and value15 are already typed and
        // passed as they are.
        val format = value1 as String
        val accentHex = value2 as String
        val fonts = value3 as List<String?>?
        val baseColorHex = value4 as String
        val nestedGroupColorHex = value5 as String
        val nestedGroupOpacity = value8 as Int?
        val rootGroupColorHex = value10 as String?
        val rootGroupOpacity = value11 as String?
        val startNumber = value13 as Int?
        val leafNumberingStart = value14 as String
        val titleUppercase2 = value16 as Boolean
        val titleUppercase3 = value17 as Boolean
        val inheritTitleCase = value18 as Boolean

        val applicationScope = scope
        // Arguments are positional and ordered differently from submit (fonts first, then format,
        // scope and sourceName), so this list must follow TaskLauncherBody's constructor order.
        applicationScope.viewModelScope.launch(
            block = TaskLauncherBody(
                fonts,
                format,
                applicationScope,
                sourceName,
                accentHex,
                baseColorHex,
                nestedGroupColorHex,
                value6,
                value7,
                nestedGroupOpacity,
                value9,
                rootGroupColorHex,
                rootGroupOpacity,
                value12,
                startNumber,
                leafNumberingStart,
                value15,
                titleUppercase2,
                titleUppercase3,
                inheritTitleCase,
                null,
            )
        )
        // Runs as soon as launch returns, before the body has necessarily run or finished.
        onStarted()
    }
}
