package unnamed

/** Built by ComponentProvider (case 148); its behaviour comes with the files that call it. */
class AnalyticsLogger(
    val appSettings: AppSettings,
) {
    companion object
}
