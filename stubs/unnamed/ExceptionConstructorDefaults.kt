package unnamed

import java.lang.reflect.Method

/** Stand-in for kotlinx.coroutines' exception copy lambda (internal in the library; its body is not known here): not reached. */
object ExceptionConstructorDefaults {
    @JvmStatic
    fun d(constructor: Method, cause: Throwable): Any? = NotInFirstCommit("kotlinx.coroutines' exception copy").invoke(cause)
}
