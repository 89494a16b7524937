/*
 * A single callable that stores up to five captured values and an id. On each invoke it casts
 * those values back and runs the branch the id selects, so one class serves many unrelated
 * callbacks. The branches cover editor controller setup, popup attachment, lazy-list building,
 * environment-variable editing, guarded coroutine launches, drag tracking, a server plugin hook
 * and cursor drawing. The secondary constructors fix the id and reorder their arguments into the
 * slots the matching branch reads. Every cast assumes the slots match the id, and a mismatch
 * throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import io.ktor.server.application.PluginBuilder
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import top.meltador.taixu.core.model.EnvironmentVariable

class UiActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val id: Int
) : (Any?) -> Any?, SuspendFunction1 {

    /**
     * Puts content in the fourth slot and onSelect in the fifth, with id 2, because branch 2 reads
     * them from those swapped positions.
     */
    constructor(
        list: List<*>,
        set: Set<*>,
        map: Map<*, *>,
        onSelect: Function1<*, *>,
        content: Function2<*, *, *>
    ) : this(list, set, map, content, onSelect, 2)

    /**
     * Puts value first and cursorAnimation second, with id 11, which matches where the else branch
     * reads them; any id above 10 reaches that branch.
     */
    constructor(
        cursorAnimation: CursorAnimation,
        offsetMapper: OffsetMapper,
        value: EditorValue,
        layoutHolder: LayoutHolder,
        brush: CursorBrush
    ) : this(value, cursorAnimation, offsetMapper, layoutHolder, brush, 11)

    /**
     * o is the per-call input, such as a controller, list scope, entry list, text, uri, drag delta
     * or draw scope. The return depends on the branch: Unit, a result object, a new list or null,
     * a Boolean, or the plugin helper's result.
     */
    override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                val value = first as EditorValue
                val holder = second as FieldNodeHolder
                val mapping = third as ValueMapping
                val state = fourth as FieldState
                val onValueChange = fifth as (EditorValue) -> Unit
                val controller = o as FieldController
                val node = holder.node
                controller.value = value
                controller.mapping = mapping
                controller.state = state
                controller.onValueChange = onValueChange
                // Clipboard and toolbar come from the holder's node and are null when no node is
                // attached.
                controller.clipboard = node?.clipboard
                controller.toolbar = node?.toolbar
                var haptics: HapticsProvider? = null
                if (node != null) {
                    // Haptics is looked up in the node's locals only when a node exists, and
                    // otherwise stays null.
                    haptics = NodeLocals.currentValueOf(node, LocalKeys.haptics) as HapticsProvider
                }
                controller.haptics = haptics
                return Unit
            }
            1 -> {
                val popup = first as PopupHostLayout
                val onDismiss = second as () -> Unit
                val options = third as PopupOptions
                val tag = fourth as String
                val direction = fifth as Direction
                // Adds the view to the window first and then updates its parameters; the returned
                // object pairs the tag 1 with the popup.
                popup.windowManager.addView(popup, popup.layoutParams)
                popup.updateParameters(onDismiss, options, tag, direction)
                return DisposableResult(1, popup)
            }
            2 -> {
                val list = first as List<*>
                val set = second as Set<*>
                val map = third as Map<*, *>
                val onSelect = fifth as Function1<*, *>
                val content = fourth as Function2<*, *, *>
                val scope = o as LazyItemList
                // Registers one lazy item per list element, keyed through ListKeySelector, with
                // each item's content built from the list, set, map and both callbacks.
                val size = list.size
                val keys = ListKeySelector(list, 4)
                val itemContent = ListItemContent(list, set, map, onSelect, content, 1)
                LazyItemList.items(scope, size, keys, ComposableBlock(itemContent, true, 779404758), 4)
                return Unit
            }
            3 -> {
                val firstSet = second as Set<*>
                val secondSet = third as Set<*>
                val firstState = fourth as MutableState<*>
                val secondState = fifth as MutableState<*>
                // Only builds and returns an effect object holding the first value, both sets and
                // both states; nothing runs here.
                return CleanupEffect(first, firstSet, secondSet, firstState, secondState)
            }
            4 -> {
                val rawName = second as String
                val targetId = third as String
                val newValue = fourth as String?
                val description = fifth as String
                val entries = o as List<EnvironmentEntry>
                // Normalizes the name before both checks, so the duplicate test compares
                // normalized names.
                val name = EnvironmentStore.normalizeName(rawName)
                // An unknown target id raises a failure with a fixed message and returns null,
                // leaving the list unchanged.
                if (entries.none { it.variable.id == targetId }) {
                    Failures.raise("\u73af\u5883\u53d8\u91cf\u4e0d\u5b58\u5728")
                    return null
                }
                // Another entry already holding the normalized name blocks the edit. The target
                // keeping its own name is allowed because its id is excluded from the check.
                if (entries.any { it.variable.id != targetId && it.variable.name == name }) {
                    ErrorReporter.report("\u73af\u5883\u53d8\u91cf " + name + " \u5df2\u5b58\u5728")
                    return null
                }
                // Builds a new list in the same order instead of changing the entries in place.
                val updated = ArrayList<EnvironmentEntry>(entries.size)
                for (entry in entries) {
                    var item = entry
                    if (entry.variable.id == targetId) {
                        // A null or empty new value keeps the old value. Only a non-empty value is
                        // saved and replaces it; for example, newValue "x" is saved and stored,
                        // while null keeps entry.value.
                        val providedValue = newValue?.takeIf { it.isNotEmpty() }
                        if (providedValue != null) {
                            EnvironmentStore.saveValue(providedValue, true)
                        }
                        val old = entry.variable
                        // The creation time and id carry over; only the name and the trimmed
                        // description change.
                        val variable = EnvironmentVariable(old.createdAt, old.id, name, description.trim())
                        item = EnvironmentEntry(variable, providedValue ?: entry.value)
                    }
                    updated.add(item)
                }
                return updated
            }
            5 -> {
                val scope = first as CoroutineScope
                val busy = second as MutableState<Boolean>
                val viewModel = third as ChatViewModel
                val context = fourth as Context
                val resultState = fifth as MutableState<*>
                val text = o as String
                // busy acts as a guard: while it is true, incoming texts are dropped. It is set
                // before the launch, so a repeat call before the task starts is ignored.
                if (!busy.value) {
                    busy.value = true
                    scope.launch(block = GuardedTask(viewModel, text, busy, context, resultState, null, 10))
                }
                return Unit
            }
            6 -> {
                val scope = first as CoroutineScope
                val handler = second as Function2<*, *, *>
                val context = third as Context
                val state = fourth as MutableState<*>
                val onDone = fifth as Function0<*>
                val uri = o as Uri?
                if (uri != null) {
                    scope.launch(block = UriImportTask(handler, context, uri, state, onDone, null))
                }
                return Unit
            }
            7 -> {
                val tracker = first as PointerTracker
                val previous = second as ObjectHolder
                val distance = third as FloatHolder
                val orientation = fourth as DragOrientation
                val changed = fifth as Ref.BooleanRef
                val floatValue = o as Float
                // Uses the newest pointer event; with none, nothing is updated and false is
                // returned.
                val sample = PointerTracker.latest(tracker.events)
                if (sample != null) {
                    val velocity = tracker.velocity
                    val uptime = sample.uptime
                    val position = sample.position
                    (velocity.horizontal as AxisTracker).addPoint(Float.fromBits((position shr 32).toInt()), uptime)
                    (velocity.vertical as AxisTracker).addPoint(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
                    // Merges the new sample into the previous one and stores the result, so the
                    // distance below is computed from the accumulated position.
                    val merged = (previous.value as PointerSample).accumulate(sample)
                    previous.value = merged
                    // The distance is the orientation's axis value of the adjusted merged
                    // position.
                    distance.value = orientation.axisValue(orientation.adjust(merged.position))
                    // changed is true only when the distance moved a non-negligible amount from
                    // the incoming float; for example, 10 against 10 gives false.
                    changed.element = !FloatChecks.isNegligible(distance.value - floatValue)
                }
                return sample != null
            }
            // Delegates entirely to a helper, passing the five slots cast to plugin types plus the
            // pipeline, and returns its result.
            8 -> return PluginBuilderLambdas.a(
                first as PipelinePhase,
                second as PluginBuilder<*>,
                third as String,
                fourth as Function3<*, *, *, *>,
                fifth as Function2<*, *, *>,
                o as Pipeline<*, *>
            )
            9 -> {
                val memories = first as List<*>
                val scratchpads = second as List<*>
                val actions = third as ItemListState
                val state = fourth as MutableState<*>
                val onScratchpadSelect = fifth as Function1<*, *>
                val scope = o as LazyItemList
                // Builds the sheet in this fixed order: memories header, memory rows or an empty
                // placeholder, scratchpads header, scratchpad rows or a placeholder, then a bottom
                // spacer.
                val memoriesHeader = SectionHeaderContent(memories, 2)
                // Headers, placeholders and the spacer use fixed string keys, while the rows take
                // their keys from ListKeySelector.
                LazyItemList.item(scope, "header_memories", ComposableBlock(memoriesHeader, true, -1522666336), 2)
                if (memories.isEmpty()) {
                    LazyItemList.item(scope, "memories_empty", MemorySheetContent.memoriesEmpty, 2)
                } else {
                    val size = memories.size
                    val keys = ListKeySelector(memories, 8)
                    val row = ItemRowContent(memories, actions, state, 1)
                    LazyItemList.items(scope, size, keys, ComposableBlock(row, true, -1540255411), 4)
                }
                val scratchpadsHeader = SectionContent(scratchpads, actions, state, 14)
                LazyItemList.item(scope, "header_scratchpads", ComposableBlock(scratchpadsHeader, true, 1684558871), 2)
                if (scratchpads.isEmpty()) {
                    LazyItemList.item(scope, "scratchpads_empty", MemorySheetContent.scratchpadsEmpty, 2)
                } else {
                    val size = scratchpads.size
                    val keys = ListKeySelector(scratchpads, 9)
                    // Scratchpad rows receive the onScratchpadSelect callback in the slot where
                    // memory rows receive the shared state.
                    val row = ItemRowContent(scratchpads, actions, onScratchpadSelect, 2)
                    LazyItemList.items(scope, size, keys, ComposableBlock(row, true, 1961326980), 4)
                }
                LazyItemList.item(scope, "sheet_bottom_spacer", MemorySheetContent.bottomSpacer, 2)
                return Unit
            }
            10 -> {
                val firstState = first as MutableState<*>
                val secondState = second as MutableState<*>
                val context = third as Context
                val panelState = fourth as FlagState<*>
                val panelController = fifth as ActionData
                val scope = o as LazyItemList
                // Adds three unkeyed items in order: a fixed leading item, a section built from
                // both states and the context, and a row built from the panel state and
                // controller.
                LazyItemList.item(scope, null, SettingsContent.leadingItem, 3)
                val section = SectionContent(firstState, secondState, context, 15)
                LazyItemList.item(scope, null, ComposableBlock(section, true, 2098379138), 3)
                val row = RowContent(panelState, panelController, 26)
                LazyItemList.item(scope, null, ComposableBlock(row, true, -724309565), 3)
                return Unit
            }
            else -> {
                val animation = second as CursorAnimation
                val mapper = third as OffsetMapper
                val value = first as EditorValue
                val layoutHolder = fourth as LayoutHolder
                val brush = fifth as CursorBrush
                val scope = o as DrawingScope
                // Draws the field's own content first, so the cursor is painted on top of it.
                scope.drawContent()
                val alpha = animation.alpha.current()
                // Zero alpha skips all cursor drawing; any other value is passed to the line as
                // its alpha.
                if (alpha != 0.0f) {
                    val selection = value.selection
                    // The selection's high 32 bits hold an offset that is mapped through the
                    // offset mapper before the cursor rectangle is looked up.
                    val offset = mapper.toTransformed((selection shr 32).toInt())
                    val layout = layoutHolder.layoutResult()
                    // Without a layout result the rectangle is empty at the origin, so the line
                    // has zero height at the left edge.
                    val rect = if (layout != null) {
                        layout.paragraphs.cursorRect(offset)
                    } else {
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is 2 converted to pixels, floored, and at least 1; for example,
                    // 5.25 px becomes 5 and 0.75 px becomes 1.
                    var width = Math.floor(scope.toPx(2.0f).toDouble()).toFloat()
                    if (width < 1.0f) {
                        width = 1.0f
                    }
                    val half = width / 2.0f
                    // x is the rect's left plus half the width, clamped so the whole stroke stays
                    // inside the canvas; for example, width 4, canvas 100 and left 99 give 101,
                    // which is clamped to 98.
                    var x = rect.left + half
                    val maxX = Float.fromBits((scope.drawContext.size() shr 32).toInt()) - half
                    if (x > maxX) {
                        x = maxX
                    }
                    val centerX = if (x < half) half else x
                    // Odd widths sit on a half pixel, even widths on a whole pixel, so the line stays sharp
                    val lineX = if (width.toInt() % 2 == 1) {
                        // For example, width 5 with centre 10.7 gives 10.5, while width 4 with
                        // centre 10.7 gives 11.
                        Math.floor(centerX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(centerX.toDouble()).toFloat()
                    }
                    val top = rect.top
                    // Packs x into the high and y into the low 32 bits as raw float bits, the same
                    // layout used for the positions read above.
                    val start = (lineX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = rect.bottom
                    DrawingOps.drawLine(
                        scope, brush, start,
                        (lineX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL), width,
                        alpha
                    )
                }
                return Unit
            }
        }
    }
}
