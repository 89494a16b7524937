package unnamed

import android.content.pm.PackageManager

/**
 * Stand-in for the Shizuku service (a device-level privilege service the app reaches through its
 * binder, rikka.shizuku.Shizuku). No Shizuku service runs on this machine: the binder never
 * answers and the app's permission is never granted, so the privilege checks fall back to PRoot.
 */
object ShizukuBridge {
    /** Whether the service's binder answers (Shizuku.pingBinder). */
    fun ping(): Boolean = false

    /** The app's Shizuku permission (Shizuku.checkSelfPermission). */
    fun checkPermission(): Int = PackageManager.PERMISSION_DENIED

    /** Shizuku.pingBinder, under RootAccessChecker's name. */
    fun isAvailable(): Boolean = ping()

    /** Shizuku.checkSelfPermission, under RootAccessChecker's name. */
    fun permissionStatus(): Int = checkPermission()
}

/** RootAccessChecker's name for [ShizukuBridge]. */
typealias SystemProbe = ShizukuBridge
