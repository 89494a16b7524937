package unnamed

import java.net.URL

/** Stand-in for a resource lookup lambda of Ktor's pre-compressed static content (private in the library; its body is not known here). */
object PreCompressedDefaults {
    @JvmStatic
    fun e(path: String, extension: String, mimeResolve: Function1<Any?, Any?>, url: URL): Any? =
        NotInFirstCommit("Ktor's pre-compressed resource lookup").invoke(url)
}
