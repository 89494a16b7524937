package unnamed

import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent

/**
 * Stand-in for the header lookup lambda of Ktor's HttpCache (private in the library): a request header [name] from the
 * content, else from the request's headers ([header]; [allHeaders] for several values, joined with ";").
 */
object HttpCacheDefaults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(content: OutgoingContent, header: Function1<Any?, Any?>, allHeaders: Function1<Any?, Any?>, name: String): Any = when (name) {
        HttpHeaders.ContentLength -> content.contentLength?.toString() ?: ""
        HttpHeaders.ContentType -> content.contentType?.toString() ?: ""
        else -> content.headers.getAll(name)?.joinToString(";")
            ?: (allHeaders.invoke(name) as List<String>?)?.joinToString(";")
            ?: (header.invoke(name) as String?) ?: ""
    }
}
