package unnamed

/** Built by ComponentProvider (case 143); its behaviour comes with the files that call it. */
class BlockManager(
    val profileStore: ProfileStore,
) {
    companion object
}
