package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * An action on the app's context, by kind: 2 opens the app's page in the system settings; 3 is
 * the support page's saved state of whether the app is exempt from battery optimization.
 */
class ContextLambda(private val context: Context, private val kind: Int) : ActionCallback {
    override fun invoke(): Any? {
        if (kind == 3) return vu2.y(ComposeLambda18.batteryOptimizationIgnored(context))
        check(kind == 2) { "ContextLambda kind $kind" }
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeHelpers.tryStartActivity(context, intent)
        return Unit
    }
}
