package unnamed

import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding

/** Stand-in for Ktor's HttpAuthHeader under the name MultiActionLambda2 calls (case 23): a lambda of Parameterized.render; the served Ktor runs its own. */
class HttpAuthHeader private constructor() {
    class Parameterized private constructor() {
        companion object {
            @JvmStatic
            fun a(header: Parameterized, encoding: HeaderValueEncoding, param: HeaderValueParam): Any? =
                throw UnsupportedOperationException("Ktor's auth header lambda runs inside Ktor")
        }
    }
}
