package unnamed

/** Built by ComponentProvider (case 146); its behaviour comes with the files that call it. */
class SkillMatcher(
    val pageLoader: PageLoader,
    val jsonCodec: JsonCodec,
)
