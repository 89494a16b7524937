package unnamed

import uihost.Colors
import uihost.SizeElement
import uihost.Spacing
import uihost.Ui
import java.util.Locale

/** The context panel's parts (ChatContextPanel): the token counts, the usage bar and a breakdown row. */
object ChatContextUi {
    /** 512 as "512", 8192 as "8.2K", 1500000 as "1.5M"; zero or less as "0". */
    @JvmStatic
    fun formatTokenCount(tokens: Int): String = when {
        tokens <= 0 -> "0"
        tokens < 1000 -> tokens.toString()
        tokens < 1_000_000 -> String.format(Locale.US, "%.1fK", tokens / 1000.0)
        else -> String.format(Locale.US, "%.1fM", tokens / 1e6)
    }

    /** The used share of the context window as a filled part of a track; full when over it. */
    @JvmStatic
    fun ContextUsageBar(config: ModelConfig, modifier: so4, composer: gr2, changed: Int) {
        val c = composer
        val colors = Ui.colors(c)
        val used = if (config.maxTokens > 0) (config.usedTokens.toFloat() / config.maxTokens).coerceIn(0f, 1f) else 0f
        val fill = if (used >= 0.9f) colors.w else colors.a
        Ui.row(c, modifier.F(Ui.background(Colors.copy(0.15f, colors.s), 4f))) {
            c.e0(1)
            if (used > 0f) {
                Ui.box(c, Ui.weight(used).F(rf2(0f, 1f)).F(Ui.background(fill, 4f))) {}
            }
            c.r(false)
            if (used < 1f) {
                c.e0(2)
                Ui.box(c, Ui.weight(1f - used)) {}
                c.r(false)
            }
        }
    }

    /** A colour dot, the part's name and its tokens at the end. */
    @JvmStatic
    fun BreakdownRow(entry: StatEntry, dark: Boolean, composer: gr2, changed: Int) {
        val c = composer
        val colors = Ui.colors(c)
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.box(c, SizeElement(10f, 10f).F(Ui.background(entry.color, 5f))) {}
            Ui.text(c, ft2.q0(entry.labelRes, c), Ui.weight(1f), if (dark) 4293257195L else colors.q, 13f)
            Ui.text(c, formatTokenCount(entry.tokens), color = if (dark) 4288455599L else colors.s, sizeSp = 13f)
        }
    }
}
