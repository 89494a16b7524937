package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.cio.MultipartEvent
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * Stand-ins for completion lambdas of Ktor's client and HTTP code (private in the library): [a] (HttpRequestLifecycle)
 * disposes its handle, [c] (HttpTimeout) cancels its timeout job, [f] (the OkHttp engine) cancels its call. The others'
 * bodies are not known here and are not reached: [b] (HttpRequestRetry), [d] (Mimes), [e] (a multipart part).
 */
object HttpClientDefaults {
    @JvmStatic
    fun a(handle: DisposableHandle, cause: Throwable?): Any {
        handle.dispose()
        return Unit
    }

    @JvmStatic
    fun b(request: HttpRequestBuilder, cause: Throwable?): Any? = NotInFirstCommit("Ktor's retry completion").invoke(cause)

    @JvmStatic
    fun c(timeout: Job, cause: Throwable?): Any {
        timeout.cancel()
        return Unit
    }

    @JvmStatic
    fun d(contentType: ContentType, value: String): Any? = NotInFirstCommit("Ktor's MIME lookup").invoke(value)

    @JvmStatic
    fun e(part: MultipartEvent.MultipartPart, cause: Throwable?): Any? = NotInFirstCommit("Ktor's multipart part release").invoke(cause)

    @JvmStatic
    fun f(call: okhttp3.Call, cause: Throwable?): Any {
        call.cancel()
        return Unit
    }
}
