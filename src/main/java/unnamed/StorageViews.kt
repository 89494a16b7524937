package unnamed

import uihost.Ui

/** Pieces of the storage page: a size as it shows one, and a category's footer line. */
object StorageViews {
    /** [bytes] in B, KB, MB, GB or TB, one decimal past bytes. */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(java.util.Locale.ROOT, "%.1f %s", value, UNITS[unit])
    }

    /** What cleaning the category does, in the secondary colour. */
    @JvmStatic
    fun footerRow(footer: String, modifier: so4?, composer: gr2, changed: Int) {
        Ui.text(composer, footer, modifier ?: po4.e, Ui.colors(composer).s, 12f)
    }

    private val UNITS = listOf("KB", "MB", "GB", "TB")
}
