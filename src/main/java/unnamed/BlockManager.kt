package unnamed

/** Built by ComponentProvider (case 143): the quick phrases' table (quick_phrases), through [profileStore]. */
class BlockManager(
    val profileStore: ProfileStore,
) {
    val dao: ProfileStore get() = profileStore

    companion object
}
