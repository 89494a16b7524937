package unnamed

/** Built by ComponentProvider (case 34), bound as the process sandbox (case 33); its behaviour comes with the files that call it. */
class ThemeManager(
    val ptyBackendFactory: PtyBackendFactory,
) : ProcessSandbox
