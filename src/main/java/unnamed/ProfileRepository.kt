package unnamed

/** Built by ComponentProvider (case 82); its behaviour comes with the files that call it. */
class ProfileRepository(
    val appListCleaner: AppListCleaner,
)
