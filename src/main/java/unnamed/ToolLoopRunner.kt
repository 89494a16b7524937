package unnamed

/** Built by ComponentProvider (case 117); its behaviour comes with the files that call it. */
class ToolLoopRunner(
    val themeRepository: ThemeRepository,
)
