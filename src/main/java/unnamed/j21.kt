package unnamed

import kotlin.ranges.IntRange

/** The text viewer's search highlight: every occurrence (ignoring case) of each term [terms] holds. */
class j21(private val terms: cs4<Any?>) : uihost.TextHighlights {
    override fun ranges(text: String): List<IntRange> {
        val ranges = ArrayList<IntRange>()
        for (term in (terms.value as List<*>).map { it.toString() }.filter { it.isNotBlank() }) {
            var at = text.indexOf(term, 0, ignoreCase = true)
            while (at >= 0) {
                ranges.add(at until at + term.length)
                at = text.indexOf(term, at + term.length, ignoreCase = true)
            }
        }
        return ranges
    }
}
