package unnamed

/** Built by ComponentProvider (case 118); its behaviour comes with the files that call it. */
class ThemeRepository(
    val jsonCodec: JsonCodec,
)
