/*
 * Reads two rankings from the app database and shows them on a scrollable page with a back row and
 * a title. read runs both queries on one connection and builds a Stats. compose remembers a
 * QueryFlow over the two tables, uses read as its query, collects the result and gives each
 * ranking to its own card section.
 */
package unnamed

import android.app.Activity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.ui.navigation.AppNavigator
import uihost.Colors
import uihost.Controls
import uihost.Effects
import uihost.Material
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The statistics (StatsDestination; the page is not in the first commit): the tokens each model used (harness_usage,
 * input and output) and the sessions begun each day (harness_sessions), each as the first commit's ranked section
 * (ComposeHelpers.StatsSection).
 */
object StatsScreen {
    /** The two rankings: tokens by model, most first; sessions by day, newest first. */
    class Stats(val models: List<StatsRankItem>, val days: List<StatsRankItem>)

    /**
     * Runs init only when c.Q() returns the w81.a marker, and passes the new value to c.n0; any
     * other value is cast to T and returned as it is.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        return value as T
    }

    private fun read(connection: Database): Stats {
        val models = ArrayList<StatsRankItem>()
        val usage = connection.prepare(
            "SELECT IFNULL(modelId, ''), SUM(inputTokens + outputTokens) AS tokens FROM harness_usage GROUP BY IFNULL(modelId, '') ORDER BY tokens DESC",
        )
        try {
            while (usage.step()) {
                val model = usage.getText(0)
                // Rows whose modelId is null or empty are merged into one row under the fallback
                // label. Sums beyond Int range are capped, so 3000000000 becomes 2147483647.
                models.add(StatsRankItem(model, model.ifEmpty { "未知模型" }, usage.getLong(1).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()))
            }
        } finally {
            usage.close()
        }
        // Sessions arrive newest first, and LinkedHashMap keeps first-insertion order, so the days
        // also stay newest first. For example, two sessions on one day and one on the day before
        // give counts 2 then 1.
        val perDay = LinkedHashMap<String, Int>()
        // The day key uses the formatter's default time zone, so a session near midnight counts
        // toward the local day.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val sessions = connection.prepare("SELECT createdAt FROM harness_sessions ORDER BY createdAt DESC")
        try {
            while (sessions.step()) {
                val day = format.format(Date(sessions.getLong(0)))
                perDay[day] = (perDay[day] ?: 0) + 1
            }
        } finally {
            sessions.close()
        }
        // Each day's key and label are both the date text.
        return Stats(models, perDay.map { (day, count) -> StatsRankItem(day, day, count) })
    }

    @JvmStatic
    fun compose(navigator: AppNavigator, composer: gr2) {
        val c = composer
        val flow = remember(c) {
            val db = ((e94.a(c) as Activity).application as TaiXuApplication).database
            QueryFlow(db, arrayOf("harness_usage", "harness_sessions")) { connection -> read(connection as Database) }
        }
        // The value is null until the flow first emits, which is why both sections fall back to
        // empty lists.
        val stats = Effects.collect(c, flow, null).value as Stats?
        val colors = Ui.colors(c)
        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { navigator.back() }, filled = false) { Ui.text(c, "返回") }
                Controls.text(c, "数据统计与用量分析", Ui.weight(1f), colors.q, TextLook(20f, 600))
            }
            Material.card(c, Ui.fillMaxWidth(), colors.p, Colors.copy(0.3f, colors.s), null, r75(16f, 12f, 16f, 12f)) {
                ComposeHelpers.StatsSection("模型", "Token 消耗", stats?.models ?: emptyList<StatsRankItem>(), RefreshKind.Model, c, 0)
            }
            Material.card(c, Ui.fillMaxWidth(), colors.p, Colors.copy(0.3f, colors.s), null, r75(16f, 12f, 16f, 12f)) {
                ComposeHelpers.StatsSection("日期", "会话数", stats?.days ?: emptyList<StatsRankItem>(), RefreshKind.Chat, c, 0)
            }
        }
    }
}
