package unnamed

/** Stand-in for OkHttp's ResponseBody under an R8 member name: S() its source. */
class SseBody(private val body: okhttp3.ResponseBody) {
    fun S(): SseSource = SseSource(body.source())
}
