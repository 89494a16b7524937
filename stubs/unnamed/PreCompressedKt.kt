package unnamed

import io.ktor.server.application.ApplicationCall
import io.ktor.server.http.content.CompressedFileType

/** Stand-in for Ktor's PreCompressedKt under the name MultiActionLambda calls (Kotlin cannot name a file facade). */
object PreCompressedKt {
    // a lambda of Ktor's pre-compressed static files (case 10); Ktor runs its own, nothing in the app calls this one
    @JvmStatic
    fun g(path: String, call: ApplicationCall, name: String, contentType: kotlin.jvm.functions.Function1<Any?, Any?>, type: CompressedFileType): Any? =
        throw UnsupportedOperationException("Ktor's pre-compressed file lambda runs inside Ktor")
}
