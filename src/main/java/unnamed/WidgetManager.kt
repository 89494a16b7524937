package unnamed

/** Built by ComponentProvider (case 192); its behaviour comes with the files that call it. */
class WidgetManager(
    val appSettings: AppSettings,
)
