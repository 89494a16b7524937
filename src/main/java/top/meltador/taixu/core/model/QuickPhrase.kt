package top.meltador.taixu.core.model

/**
 * A quick phrase: a titled text the user sends with one tap, in a [category] (the project type it is
 * for, blank for every session), shown with [icon]; [description] says what it is for.
 */
data class QuickPhrase @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val category: String = "",
    @JvmField val icon: String = "",
    @JvmField val enabled: Boolean = true,
    @JvmField val description: String = "",
    /** Where the phrase stands in the list (the table's sortOrder). */
    @JvmField val sortOrder: Int = 0,
) {
    // The names the phrase library screen reads (a blank category is no scope).
    @JvmField val label: String = title
    @JvmField val content: String = text
    @JvmField val iconName: String = icon
    @JvmField val scope: String? = category.ifBlank { null }
}
