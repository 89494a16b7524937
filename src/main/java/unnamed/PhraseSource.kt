package unnamed

import top.meltador.taixu.core.model.QuickPhrase

/** Where the quick phrase editor saves to. */
interface PhraseSource {
    fun save(phrase: QuickPhrase)
}
