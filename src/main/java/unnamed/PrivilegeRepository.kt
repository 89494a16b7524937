package unnamed

/** Where the agent's prompt reads the privilege state from; FileStore, the privilege modes' store, is it. */
interface PrivilegeRepository {
    suspend fun fetchState(): PermissionUiState?
}

/** The app's bundled prompt texts; MediaStore reads them from the assets. */
interface PromptAssets {
    fun readPrompt(path: String, variables: Map<String, String>): String
}
