package unnamed

import android.content.Context
import android.os.PowerManager

/** The battery dialog's resume action ([kind] 13): reads again whether the app is exempt from battery optimization. */
class ComposeLambda18(private val kind: Int, private val ignored: cs4<Any?>, private val context: Context) : xo2 {
    override fun invoke(): Any? {
        check(kind == 13) { "ComposeLambda18 kind $kind" }
        ignored.value = batteryOptimizationIgnored(context)
        return Unit
    }

    companion object {
        @JvmStatic
        fun batteryOptimizationIgnored(context: Context): Boolean =
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isIgnoringBatteryOptimizations(context.packageName) == true
    }
}
