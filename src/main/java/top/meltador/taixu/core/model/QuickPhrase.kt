package top.meltador.taixu.core.model

/** A quick phrase: a titled text the user sends with one tap, in a [category], shown with [icon]. */
data class QuickPhrase(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val category: String = "",
    @JvmField val icon: String = "",
    @JvmField val enabled: Boolean = true,
)
