package unnamed

import java.util.concurrent.TimeUnit

/** Stand-in for okio's Timeout under its obfuscated name, on the served okio Timeout. */
open class nv7 : okio.Timeout() {
    // timeout(timeout, unit)
    fun g(timeout: Long, unit: TimeUnit): okio.Timeout = timeout(timeout, unit)
}
