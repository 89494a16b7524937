/*
 * Draws one of two dialog bodies from three untyped arguments, chosen by kind and cast on each
 * call. Kind 2 expects a loading flag, a StatusState and a one-argument callback. Kind 3 expects
 * an AppUpdateInfo, a downloaded flag and a nullable progress. Any other kind throws
 * IllegalStateException through error().
 */
package unnamed

import top.meltador.taixu.core.model.AppUpdateInfo
import uihost.Controls
import uihost.Spacing
import uihost.Ui

/**
 * A settings dialog's text with a control, by kind: 2 the status dialog (the limit's state and the
 * switch that lifts it), 3 the update card (the release notes and the download's progress).
 */
class SwitchLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            2 -> {
                val loading = first as Boolean
                val status = second as StatusState
                val onToggle = third as ip2
                Ui.column(c, Ui.fillMaxWidth(), Spacing(10f, Spacing.START)) {
                    SettingsParts.body(c, "Android 12 起系统会限制后台子进程数量，终端与后台任务可能被强制结束。")
                    SettingsParts.body(c, "当前状态：" + status.label)
                    Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                        Ui.text(c, if (loading) "正在应用…" else "解除后台进程限制", Ui.weight(1f), sizeSp = 14f)
                        // The switch shows on only for REMOVED. It can be used only when not
                        // loading and the status is not UNSUPPORTED. The new value goes to
                        // onToggle.
                        SettingsParts.switch(c, status == StatusState.REMOVED, !loading && status != StatusState.UNSUPPORTED) { onToggle.invoke(it) }
                    }
                }
            }
            3 -> {
                val info = first as AppUpdateInfo
                val downloaded = second as Boolean
                val progress = third as Float?
                Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
                    SettingsParts.body(c, info.releaseNotes.ifBlank { "暂无更新说明" })
                    // downloaded is checked before progress, so a finished download shows the
                    // ready text even when progress is still set.
                    when {
                        downloaded -> {
                            c.e0(1)
                            Ui.text(c, "下载完成，可以安装", color = Ui.colors(c).a, sizeSp = 13f)
                            c.r(false)
                        }
                        progress != null -> {
                            c.e0(2)
                            Controls.linearProgress(c, progress, Ui.fillMaxWidth())
                            // progress is a fraction that is truncated by toInt. For example,
                            // 0.456 shows as 已下载 45%.
                            Ui.text(c, "已下载 ${(progress * 100).toInt()}%", color = Ui.colors(c).s, sizeSp = 12f)
                            c.r(false)
                        }
                        else -> {
                            // With neither a finished download nor any progress, this branch draws
                            // nothing.
                            c.e0(3)
                            c.r(false)
                        }
                    }
                }
            }
            else -> error("SwitchLambda kind $kind")
        }
        return Unit
    }
}
