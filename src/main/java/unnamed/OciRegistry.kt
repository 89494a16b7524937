package unnamed

import java.io.IOException
import java.net.URI
import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** An image in an OCI registry: its repository (as the user names it) and tag. */
data class OciArtifactRef(val repository: String, val tag: String)

/** Which registry routes a download tries: the mirror then Docker Hub, or only one of them. */
enum class MirrorsPolicy { AUTO, REGISTRY_ONLY, MIRROR_ONLY }

/**
 * A way to a registry: its name (for logs), base URL, the repository path it gives an image, and
 * how it answers a 401 challenge (client, WWW-Authenticate, repository) with an Authorization
 * value, or null when it can't.
 */
class OciRegistryRoute(
    val name: String,
    val baseUrl: String,
    val repositoryPath: (OciArtifactRef) -> String,
    val authorization: (OkHttpClient, String, String) -> String?,
)

/** Docker Hub keeps official images under library/. */
fun dockerHubRepositoryPath(spec: OciArtifactRef): String =
    if ('/' in spec.repository) spec.repository else "library/${spec.repository}"

/** The public mirror serves Docker Hub's paths. */
fun daoCloudRepositoryPath(spec: OciArtifactRef): String = dockerHubRepositoryPath(spec)

/** Docker Hub's token service: the challenge names the realm, service and scope of a pull token. */
fun dockerHubAuthorization(client: OkHttpClient, challenge: String, repository: String): String? {
    if (!challenge.startsWith("Bearer ", ignoreCase = true)) return null
    val params = Regex("(\\w+)=\"([^\"]*)\"").findAll(challenge).associate { it.groupValues[1] to it.groupValues[2] }
    val realm = params["realm"] ?: return null
    val url = realm.toHttpUrl().newBuilder().apply {
        params["service"]?.let { addQueryParameter("service", it) }
        addQueryParameter("scope", params["scope"] ?: "repository:$repository:pull")
    }.build()
    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("token service: HTTP ${response.code}")
        val body = Json.parseToJsonElement(response.body.string()).jsonObject
        val token = (body["token"] ?: body["access_token"])?.jsonPrimitive?.content ?: return null
        return "Bearer $token"
    }
}

/** The public mirror takes anonymous pulls only: it asks for no token. */
fun daoCloudAuthorization(client: OkHttpClient, challenge: String, repository: String): String? = null

/** The two routes in the order AUTO tries them. */
val rootFsRoutes = listOf(
    OciRegistryRoute("DaoCloud public mirror", "https://docker.m.daocloud.io", ::daoCloudRepositoryPath, ::daoCloudAuthorization),
    OciRegistryRoute("Docker Hub", "https://registry-1.docker.io", ::dockerHubRepositoryPath, ::dockerHubAuthorization),
)

/**
 * Base URLs set in place of a registry's own, by the registry's host (the settings'
 * `oci_registry_url:<host>`).
 */
class ManualMirror(private val urls: Map<String, String>) {
    fun baseUrlFor(route: OciRegistryRoute): String = urls[URI(route.baseUrl).host]?.trimEnd('/') ?: route.baseUrl
}

/**
 * A registry as one download talks to it: GETs under its /v2/ API, answering a 401 once through
 * the route's authorization; the token is kept for the download's later requests.
 */
class CacheStore(
    val client: OkHttpClient,
    val baseUrl: String,
    private val authorize: (OkHttpClient, String, String) -> String?,
) {
    @Volatile private var authorization: String? = null

    fun get(repository: String, path: String, accept: String? = null): Response {
        val response = call(repository, path, accept)
        if (response.code != 401) return response
        val challenge = response.header("WWW-Authenticate").orEmpty()
        response.close()
        authorization = authorize(client, challenge, repository) ?: throw IOException("$baseUrl: HTTP 401")
        return call(repository, path, accept)
    }

    private fun call(repository: String, path: String, accept: String?): Response {
        val request = Request.Builder().url("$baseUrl/v2/$repository/$path")
        accept?.let { request.header("Accept", it) }
        authorization?.let { request.header("Authorization", it) }
        return client.newCall(request.build()).execute()
    }

    /**
     * The manifest of [reference] and its digest. An index (several platforms) gives the digest of
     * the index and the manifest of this machine's architecture.
     */
    fun manifest(repository: String, reference: String): Pair<String, JsonObject> {
        get(repository, "manifests/$reference", MANIFEST_TYPES).use { response ->
            if (!response.isSuccessful) throw IOException("$baseUrl/$repository:$reference: HTTP ${response.code}")
            val bytes = response.body.bytes()
            val digest = response.header("Docker-Content-Digest") ?: "sha256:" + sha256Hex(bytes)
            val json = Json.parseToJsonElement(bytes.decodeToString()).jsonObject
            val platforms = json["manifests"]?.jsonArray ?: return digest to json
            val arch = when (System.getProperty("os.arch")) { "aarch64" -> "arm64"; "x86_64", "amd64" -> "amd64"; else -> System.getProperty("os.arch") }
            val entry = platforms.map { it.jsonObject }.firstOrNull {
                it["platform"]?.jsonObject?.get("architecture")?.jsonPrimitive?.content == arch
            } ?: throw IOException("$repository:$reference has no $arch image")
            return digest to manifest(repository, entry.getValue("digest").jsonPrimitive.content).second
        }
    }

    companion object {
        const val MANIFEST_TYPES = "application/vnd.oci.image.manifest.v1+json, application/vnd.docker.distribution.manifest.v2+json, " +
            "application/vnd.oci.image.index.v1+json, application/vnd.docker.distribution.manifest.list.v2+json"

        fun sha256Hex(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
