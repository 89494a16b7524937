package unnamed

/** Stand-in for a view model that imports a model file, under a renamed name (no builder of it in the first commit). */
interface ModelImporter {
    val context: android.content.Context

    fun runWithProgress(label: String, block: suspend () -> Unit)

    suspend fun importModel(resolver: android.content.ContentResolver, uri: android.net.Uri, name: Any, size: Long?)
}
