/*
 * Shows all of a build log part's lines as one small monospace block inside a padded full-width
 * box.
 */
package unnamed

import uihost.Controls
import uihost.Ui
import uihost.TextLook

/** A build log part's lines, by kind (6), in monospace. */
class SegmentLinesLambda(private val kind: Int, private val segment: LogSegment) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        Ui.box(c, Ui.fillMaxWidth().F(Ui.padding(8f))) {
            // The lines are joined with newlines into a single text, and Int.MAX_VALUE as maxLines
            // keeps every line visible.
            Controls.text(c, segment.lines.joinToString("\n"), null, ComposeDefaults.colors(c).textColor,
                TextLook(11f, monospace = true, maxLines = Int.MAX_VALUE))
        }
        return Unit
    }
}
