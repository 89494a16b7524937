package unnamed

/** Built by ComponentProvider (case 63); its behaviour comes with the files that call it. */
class GroupRepository(
    val groupDao: GroupDao,
)
