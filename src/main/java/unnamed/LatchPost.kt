package unnamed

import android.webkit.WebView
import java.util.concurrent.CountDownLatch
import java.util.function.IntUnaryOperator

/** On the main thread: turns WebView content debugging on, which opens the DevTools socket, then releases [done]. */
class LatchPost(private val manager: CdpSessionManager, private val done: CountDownLatch) : Runnable {
    override fun run() {
        try {
            WebView.setWebContentsDebuggingEnabled(true)
        } finally {
            done.countDown()
        }
    }
}

/** Main-thread tasks of the CDP session manager, by [kind]; 0: turns WebView content debugging off once no tab is attached. */
class IdleRunnable(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> WebView.setWebContentsDebuggingEnabled(false)
            else -> throw IllegalArgumentException("unknown task $kind")
        }
    }
}

/** Counter updates, by [kind]; 0: one less, never below zero. */
class CounterUpdate(private val kind: Int) : IntUnaryOperator {
    override fun applyAsInt(operand: Int): Int = when (kind) {
        0 -> maxOf(0, operand - 1)
        else -> throw IllegalArgumentException("unknown update $kind")
    }
}
