package unnamed

import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** A RootFS image installed from a registry: its tag, manifest digest and when it was installed. */
@Serializable
data class RootFsRecord(val tag: String, val digest: String, val installedAt: Long)

/** Whether the registry has another RootFS than the installed one (null: none installed from it). */
data class RootFsUpdateInfo(val updateAvailable: Boolean, val installedDigest: String?, val latestDigest: String)

/** The installed RootFS images, kept as JSON in [file], one per tag. */
class RootFsStore(private val file: File) {
    private val serializer = ListSerializer(RootFsRecord.serializer())

    @Synchronized
    fun find(tag: String): RootFsRecord? = all().firstOrNull { it.tag == tag }

    @Synchronized
    fun save(record: RootFsRecord) {
        file.parentFile?.mkdirs()
        file.writeText(Json.encodeToString(serializer, all().filter { it.tag != record.tag } + record))
    }

    private fun all(): List<RootFsRecord> = if (file.isFile) Json.decodeFromString(serializer, file.readText()) else emptyList()
}
