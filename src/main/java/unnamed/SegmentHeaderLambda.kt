package unnamed

import uihost.Ui

/** A build log part's header, by kind (6): its mark, title and line count, and which way it folds. */
class SegmentHeaderLambda(private val segment: LogSegment, private val collapsed: Boolean, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, "${segment.emoji} ${segment.title} (${segment.lines.size}) " + if (collapsed) "▸" else "▾")
        return Unit
    }
}
