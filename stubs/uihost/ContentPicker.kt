package uihost

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for androidx.activity's rememberLauncherForActivityResult with the GetContent contract
 * (UI host): [launch] asks the activity for a document of a MIME type (ACTION_GET_CONTENT); the
 * activity hands its results to [deliver], which gives the chosen document's Uri (null when none
 * was chosen) to [onResult]. With [createType], the CreateDocument contract: [launch] asks for a new document
 * of that type under the name it is given (ACTION_CREATE_DOCUMENT).
 */
class ContentPicker @JvmOverloads constructor(
    private val activity: Activity,
    private val createType: String? = null,
    private val onResult: (Uri?) -> Unit,
) : unnamed.oc4(), unnamed.ToolListState {
    private val requestCode = codes.incrementAndGet()

    override fun launch(input: Any?) {
        waiting[requestCode] = this
        val intent = if (createType == null) Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input as String)
        else Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(createType).putExtra(Intent.EXTRA_TITLE, input as String)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        private val codes = AtomicInteger(0x7000)
        private val waiting = HashMap<Int, ContentPicker>()

        /** Gives an activity result to the picker that asked for it; false when none did. */
        @JvmStatic
        fun deliver(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            val picker = waiting.remove(requestCode) ?: return false
            picker.onResult(if (resultCode == Activity.RESULT_OK) data?.data else null)
            return true
        }
    }
}
