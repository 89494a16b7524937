package unnamed

import androidx.lifecycle.ViewModelProvider
import uihost.Controls
import uihost.Effects
import uihost.Material
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

// The storage page (StorageUsageDestination): the storage by category, with the cleaning of a
// category, of every safe one (一键安全清理) and of the build outputs; the confirmations and badges
// are CleanupPanelContent's.

/** [bytes] as the page shows a size: B, KB, MB or GB. */
fun formatSize(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = listOf("KB", "MB", "GB", "TB")
    var value = bytes / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit])
}

/** The storage page of the view model the app's view-model component gives. */
fun storageScreen(onBack: Function0<*>, composer: gr2) {
    val owner = e94.a(composer)
    StorageContent(onBack, ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[BuildsViewModel::class], composer, 0)
}

/** The storage page over [viewModel]; it scans the storage when it first shows. */
@Suppress("UNUSED_PARAMETER")
fun StorageContent(onBack: Function0<*>, viewModel: BuildsViewModel, composer: gr2, changed: Int) {
    val c = composer
    Effects.launched(c, viewModel) { _: Any?, _: Any? ->
        viewModel.loadUsage()
        Unit
    }
    val state = Effects.collect(c, viewModel.uiState, viewModel.uiState.value).value
    val colors = ComposeDefaults.colors(c as UiComposer)
    val usage = state.usage
    val busy = state.clearingKey != null

    Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.button(c, { onBack.invoke() }, filled = false) { Ui.text(c, "返回") }
            Controls.text(c, "存储管理", Ui.weight(1f), colors.textColor, TextLook(20f, 600))
            Ui.button(c, { viewModel.loadUsage() }, enabled = !busy, filled = false) { Ui.text(c, "刷新") }
        }
        if (usage == null) {
            c.e0(1)
            Controls.text(c, "统计中…", null, colors.secondaryText, TextLook())
            c.r(false)
        } else {
            c.e0(2)
            val total = usage.categories.filterIsInstance<StorageCategory>().sumOf { it.sizeBytes }
            Controls.text(c, "共占用 ${formatSize(total)} · 可用 ${formatSize(usage.availableBytes)}", null, colors.secondaryText, TextLook())
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                CleanupPanelContent(7).invoke(c, 0)
                Controls.text(c, formatSize(usage.safeCleanableBytes), null, colors.textColor, TextLook(14f, 600))
            }
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                CleanupPanelContent(8).invoke(c, 0)
                Controls.text(c, formatSize(usage.cautionCleanableBytes), null, colors.textColor, TextLook(14f, 600))
            }
            Ui.button(c, { viewModel.requestClean(BuildsViewModel.SAFE_CLEANUP) }, Ui.fillMaxWidth(), !busy && usage.safeCleanableBytes > 0) {
                Ui.text(c, if (state.clearingKey == BuildsViewModel.SAFE_CLEANUP) "清理中…" else "一键安全清理")
            }
            val message = state.message
            c.e0(3)
            if (message != null) {
                Controls.text(c, message, null, if (state.isError) colors.errorColor else colors.accent, TextLook(14f, 500))
            }
            c.r(false)
            for (category in usage.categories.filterIsInstance<StorageCategory>()) {
                c.e0(category.key.hashCode())
                categoryCard(c, viewModel, category, state.clearingKey)
                c.r(false)
            }
            c.r(false)
        }
    }

    val target = state.pendingTarget
    if (target != null) {
        c.e0(4)
        val category = usage?.categories?.filterIsInstance<StorageCategory>()?.firstOrNull { it.key == target }
        // The safe cleanup and the build outputs have their own confirmation; another category names itself.
        val title: () -> Unit = when (target) {
            BuildsViewModel.SAFE_CLEANUP -> { { CleanupPanelContent(3).invoke(c, 0) } }
            "build_outputs" -> { { CleanupPanelContent(5).invoke(c, 0) } }
            else -> { { Ui.text(c, "清理${category?.title ?: target}？", sizeSp = 18f, bold = true) } }
        }
        val text: () -> Unit = when (target) {
            BuildsViewModel.SAFE_CLEANUP -> { { CleanupPanelContent(4).invoke(c, 0) } }
            "build_outputs" -> { { CleanupPanelContent(6).invoke(c, 0) } }
            else -> { { Ui.text(c, "${category?.subtitle.orEmpty()}\n${category?.footer.orEmpty()}", sizeSp = 14f) } }
        }
        Ui.alertDialog(
            c, { viewModel.dismissClean() },
            { Ui.button(c, { viewModel.confirmClean() }) { Ui.text(c, "清理") } },
            { Ui.button(c, { viewModel.dismissClean() }, filled = false) { Ui.text(c, "取消") } },
            title, text,
        )
        c.r(false)
    }
}

// A category: title and size, what it holds, what cleaning does, and its clean button.
private fun categoryCard(c: UiComposer, viewModel: BuildsViewModel, category: StorageCategory, clearingKey: String?) {
    val colors = ComposeDefaults.colors(c)
    Material.card(c, Ui.fillMaxWidth(), colors.cardBackground, colors.dividerColor, null, r75(14f, 12f, 14f, 12f)) {
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Controls.text(c, category.title, Ui.weight(1f), colors.textColor, TextLook(15f, 600))
            Controls.text(c, formatSize(category.sizeBytes), null, colors.textColor, TextLook(15f, 600))
        }
        Controls.text(c, category.subtitle, null, colors.secondaryText, TextLook(12f, 400, maxLines = 2))
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Controls.text(c, category.footer, Ui.weight(1f), colors.secondaryText, TextLook(12f, 400))
            if (category.cleanable && category.sizeBytes > 0) {
                c.e0(1)
                Ui.button(c, { viewModel.requestClean(category.key) }, enabled = clearingKey == null, filled = false) {
                    CleanupPanelContent(24).invoke(c, 0)
                    Ui.text(c, if (clearingKey == "entry_" + category.key) "清理中…" else "清理")
                }
                c.r(false)
            }
        }
    }
}

/**
 * Something the storage summary counts; [sizeBytes] is its size on disk. A BuildEntry is one, and the summary's
 * items ([StorageUsage.items]) are its categories as ones.
 */
abstract class StorageItem {
    @JvmField
    var sizeBytes: Long = 0L

    companion object {
        /** The categories of a storage scan as items of the summary. */
        @JvmStatic
        fun itemsOf(categories: List<*>): java.util.ArrayList<StorageItem> =
            categories.mapTo(java.util.ArrayList()) { category -> CategoryItem(category as StorageCategory) }
    }
}

/** A storage category as an item of the summary. */
class CategoryItem(@JvmField val category: StorageCategory) : StorageItem() {
    init {
        sizeBytes = category.sizeBytes
    }
}

/** The storage page's view model under the name WorkflowUiLambda casts it to; BuildsViewModel is the one. */
interface StorageViewModel

/** The storage page over the view model WorkflowUiLambda hands on (kind 9). */
fun StorageContent(onBack: xo2, viewModel: StorageViewModel, composer: gr2, changed: Int) =
    StorageContent(onBack as Function0<*>, viewModel as BuildsViewModel, composer, changed)

/** A storage scan's figures for the page's stats card (WorkflowUiLambda kind 7). */
interface StorageStats

/** The storage stats card: its content is not in the first commit (the page draws its figures itself). */
fun StorageStatsCard(stats: StorageStats, modifier: so4?, composer: gr2, changed: Int): Unit =
    throw UnsupportedOperationException("the storage page's stats card is not in the first commit")
