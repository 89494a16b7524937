/*
 * Fills a lazy list with three single-entry items when invoked: a heading, a row of two
 * equal-weight resource cards for memory and storage, and the quick actions. Every item reads the
 * same SystemInfo, taken from infoState at the start of invoke. Each item is added through the
 * item helper, which wraps a composable block as a one-element items call.
 */
package unnamed

import android.content.Context
import top.meltador.taixu.R
import uihost.LazyScope
import uihost.Spacing
import uihost.Ui

/**
 * The items of HomeScreenContent's list layout (its kind 1): the system resources and the quick
 * actions, from the system info it holds. Nothing composes that layout yet.
 */
class SlotContentLambda(
    private val onOpenTools: ActionCallback,
    secondaryState: MutableValueState<*>,
    compact: Boolean,
    title: String,
    private val context: Context,
    chatState: MutableValueState<*>,
    scopeHolder: CoroutineScopeHolder,
    primaryState: MutableValueState<*>,
    reportState: ValueState<*>,
    statusState: ValueState<*>,
    onRunRepair: ActionCallback,
    onCancelRepair: ActionCallback,
    onRestart: ActionCallback,
    private val infoState: ValueState<*>,
    distrosState: ValueState<*>,
    distroNameState: ValueState<*>,
    webChatEnabledState: ValueState<*>,
) : ArgCallback {
    /**
     * The scope must be a LazyScope and infoState must hold a SystemInfo, or these casts throw.
     */
    override fun invoke(scope: Any?): Any? {
        val items = scope as LazyScope
        val info = infoState.value as SystemInfo
        item(items) { c ->
            Ui.text(c, context.getString(R.string.home_system_resources), sizeSp = 16f, bold = true)
        }
        item(items) { c ->
            Ui.row(c, Ui.fillMaxWidth(), Spacing(12f, Spacing.START)) {
                // Percentages become fractions for the card, so a memoryPercent of 45 gives 0.45.
                resourceCard(Ui.weight(1f), context.getString(R.string.home_memory), "${info.memoryUsed} MB",
                    context.getString(R.string.home_memory_total, info.memoryTotal), info.memoryPercent / 100f,
                    context.getString(R.string.home_memory_used, info.memoryPercent), context.getString(R.string.home_app_heap, info.appHeap),
                    Ui.colors(c).a, RefreshKind.Cpu, c, 0)
                resourceCard(Ui.weight(1f), context.getString(R.string.home_storage), "${info.storageUsed} GB",
                    context.getString(R.string.home_storage_total, info.storageTotal), info.storagePercent / 100f,
                    context.getString(R.string.home_storage_used, info.storagePercent), context.getString(R.string.home_rootfs_healthy),
                    Ui.colors(c).f, RefreshKind.Storage, c, 0)
            }
        }
        item(items) { c -> quickActions(info, onOpenTools, c, 0) }
        // invoke returns Any?, so it needs a value and returns Unit.
        return Unit
    }

    // One item of the list, composed with the list's composer.
    private fun item(items: LazyScope, content: (gr2) -> Unit) {
        // A count of 1 with a null key and content type gives one entry. The untyped composer is
        // cast to gr2 before the content runs.
        items.items(1, null, null) { _, _, c, _ ->
            content(c as gr2)
            Unit
        }
    }
}
