/*
 * Runs a callback on one activity lifecycle event while remembered in a composition.
 */
package uihost

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.RememberObserver
import unnamed.gr2
import unnamed.o14
import unnamed.w81

/** LifecycleEventEffect over the host activity's lifecycle callbacks: [onEvent] runs on each [event] while remembered. */
class ActivityEventEffect(private val activity: Activity, private val event: o14) : RememberObserver, Application.ActivityLifecycleCallbacks {
    var onEvent: () -> Unit = {}

    private fun on(a: Activity, e: o14) {
        if (a === activity && (e == event || event == o14.ON_ANY)) onEvent()
    }

    override fun onRemembered() = activity.application.registerActivityLifecycleCallbacks(this)
    override fun onForgotten() = activity.application.unregisterActivityLifecycleCallbacks(this)
    override fun onAbandoned() = onForgotten()

    override fun onActivityCreated(a: Activity, state: Bundle?) = on(a, o14.ON_CREATE)
    override fun onActivityStarted(a: Activity) = on(a, o14.ON_START)
    override fun onActivityResumed(a: Activity) = on(a, o14.ON_RESUME)
    override fun onActivityPaused(a: Activity) = on(a, o14.ON_PAUSE)
    override fun onActivityStopped(a: Activity) = on(a, o14.ON_STOP)
    override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
    override fun onActivityDestroyed(a: Activity) = on(a, o14.ON_DESTROY)

    companion object {
        private const val KEY = -1109

        @JvmStatic
        fun remember(c: gr2, event: o14, onEvent: () -> Unit) {
            // Unlike LifecycleEventEffect, which rejects ON_DESTROY and catches up on events up to
            // the current state, this stub accepts ON_DESTROY and reports only later callbacks.
            c.e0(KEY)
            var effect = c.Q()
            if (effect === w81.a || (effect as ActivityEventEffect).event != event) {
                effect = ActivityEventEffect(c.host.activity, event)
                c.n0(effect)
            }
            (effect as ActivityEventEffect).onEvent = onEvent
            c.r(false)
        }
    }
}
