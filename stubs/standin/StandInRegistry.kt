package standin

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.response.header
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Stand-in for an OCI registry (outside server, such as Docker Hub or a mirror of it), on
 * 127.0.0.1. It serves the distribution API paths a pull uses: manifests by tag or digest (with
 * Docker-Content-Digest) and blobs by digest, from what [push] stored. With
 * [requireToken] it answers a request without the token it issued with 401 and a Bearer challenge
 * whose realm is its own `/token`, as Docker Hub does.
 */
class StandInRegistry(private val requireToken: Boolean = true) {
    private val blobs = ConcurrentHashMap<String, ByteArray>()
    private val manifests = ConcurrentHashMap<String, String>() // "repository:reference" -> digest
    private val tokens = ConcurrentHashMap.newKeySet<String>()
    private var server: EmbeddedServer<*, *>? = null

    /** The port it listens on, once started. */
    var port = 0
        private set

    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Starts it on [port] (0: a free one). */
    fun start(port: Int = 0): StandInRegistry {
        val started = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            routing {
                get("/token") {
                    val token = UUID.randomUUID().toString()
                    tokens += token
                    call.respondText(buildJsonObject { put("token", token) }.toString(), ContentType.Application.Json)
                }
                get("/v2/{path...}") { serve(call) }
            }
        }.start(wait = false)
        server = started
        this.port = runBlocking { started.engine.resolvedConnectors().first().port }
        return this
    }

    fun stop() {
        server?.stop(100, 1000)
    }

    /**
     * Stores an image: each layer (media type, bytes) as a blob, a config blob, and a manifest that
     * [tag] of [repository] points at. Returns the manifest's digest.
     */
    fun push(repository: String, tag: String, layers: List<Pair<String, ByteArray>>): String {
        val config = """{"architecture":"${System.getProperty("os.arch")}","os":"linux"}""".toByteArray()
        val manifest = buildJsonObject {
            put("schemaVersion", 2)
            put("mediaType", MANIFEST)
            putJsonObject("config") {
                put("mediaType", "application/vnd.oci.image.config.v1+json")
                put("digest", store(config))
                put("size", config.size)
            }
            putJsonArray("layers") {
                layers.forEach { (type, bytes) ->
                    add(buildJsonObject { put("mediaType", type); put("digest", store(bytes)); put("size", bytes.size) })
                }
            }
        }.toString().toByteArray()
        val digest = store(manifest)
        manifests["$repository:$tag"] = digest
        manifests["$repository:$digest"] = digest
        return digest
    }

    private fun store(bytes: ByteArray): String {
        val digest = "sha256:" + MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        blobs[digest] = bytes
        return digest
    }

    private suspend fun authorized(call: ApplicationCall): Boolean {
        val token = call.request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer ")
        if (!requireToken || (token != null && token in tokens)) return true
        call.response.header(HttpHeaders.WWWAuthenticate, "Bearer realm=\"$baseUrl/token\",service=\"stand-in-registry\"")
        call.respondText("""{"errors":[{"code":"UNAUTHORIZED"}]}""", ContentType.Application.Json, HttpStatusCode.Unauthorized)
        return false
    }

    // /v2/<repository>/manifests/<reference> or /v2/<repository>/blobs/<digest>; repositories have slashes.
    private suspend fun serve(call: ApplicationCall) {
        if (!authorized(call)) return
        val parts = call.parameters.getAll("path").orEmpty()
        val kind = parts.getOrNull(parts.size - 2)
        val repository = parts.dropLast(2).joinToString("/")
        val reference = parts.lastOrNull().orEmpty()
        val digest = when (kind) {
            "manifests" -> manifests["$repository:$reference"]
            "blobs" -> reference.takeIf { manifests.keys.any { it.startsWith("$repository:") } }
            else -> null
        }
        val bytes = digest?.let { blobs[it] }
        if (bytes == null) {
            call.respondText("""{"errors":[{"code":"NOT_FOUND"}]}""", ContentType.Application.Json, HttpStatusCode.NotFound)
            return
        }
        call.response.header("Docker-Content-Digest", digest)
        val type = if (kind == "manifests") ContentType.parse(MANIFEST) else ContentType.Application.OctetStream
        call.respondBytes(bytes, type)
    }

    private companion object {
        const val MANIFEST = "application/vnd.oci.image.manifest.v1+json"
    }
}
