package unnamed

/** Built by ComponentProvider (case 145); its behaviour comes with the files that call it. */
class TranslationManager(
    val eventBus: EventBus,
    val skillMatcher: SkillMatcher,
)
