/*
 * Renders one of several UI fragments, or handles one submit callback, picked by caseIndex from
 * two captured values and three call arguments whose meaning depends on the case. The composable
 * cases take a layout scope, a UiComposer and an int of flags. Each one first asks the composer
 * whether to run, and skips its whole group when it need not. Layout nodes are built in a fixed
 * order: startNode, then create or reuse the node, then push the measure policy, local map, key
 * hash and modifier, then emit children, then end(true). Conditional content sits in replace
 * groups keyed per branch, and every case returns the same unit value.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import top.meltador.taixu.R
import top.meltador.taixu.core.model.ToolManifest
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState
import top.meltador.taixu.harness.ToolResult
import uihost.Colors
import uihost.Ui

/**
 * Shared body for several panel contents and callbacks; [caseIndex] selects which one runs.
 */
class PanelContentLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : TriFunction {
    /**
     * Dispatches on caseIndex and casts the captured values and arguments to the types the chosen
     * case expects, so a caller passing other types for that case fails at the cast. Case 2 alone
     * reads p1 to p3 as strings rather than as scope, composer and flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // empty is the marker rememberedValue returns when a slot holds nothing yet; comparing
        // against it by identity (===) separates the first composition from later ones.
        val empty = SlotMarkers.empty
        val nodeFactory = LayoutNodes.nodeConstructor
        // modifier is the base that every case chains size, padding, weight or decoration onto; it
        // is never used directly as a finished modifier except where passed to materialize.
        val modifier = BaseModifier.instance
        // unit is the single return value, whichever branch ran.
        val unit = UnitValue.instance
        val second = capturedSecond
        val first = capturedFirst
        // Cases 0 through 6 are explicit; any other index, negative ones included, falls through
        // to the else branch.
        when (caseIndex) {
            0 -> {
                // saveAction is only read through its ordinal, as a change key for the remembered
                // chip content below.
                val saveAction = first as Enum<*>
                val ae = second
                p1 as BoxScope2
                val composer = p2 as UiComposer
                val flags = p3 as Int
                // Runs the body unless the composer reports it may skip. The second argument is
                // false only when bits 0 and 4 of flags equal exactly 0x10: flags 16 gives 16 and
                // 0x11 = 16, so false, while flags 17 gives 17, so true.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The header row fills the full width, spreads its children along it and
                    // centers them vertically.
                    val rowModifier = SizeModifiers.fillWidth(modifier, 1.0f)
                    val centerVertically = Ui.centerVertically
                    val rowPolicy = RowPolicies.create(Arrangements.spread, centerVertically, composer, 54)
                    // The key hash and local map are read before startNode, so they describe the
                    // position of the node about to be emitted.
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposeUtils.materialize(composer, rowModifier)
                    composer.startNode()
                    // A new layout node is created only while the composer is inserting at this
                    // position; on later passes the existing node is reused and the setters below
                    // are applied to it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The four setters plus invokeBlock apply policy, locals, key hash and
                    // modifier to the node just started, all before any child is emitted into it.
                    NodeUpdater.set(Ui.setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(Ui.setLocalMap, composer, localMap)
                    NodeUpdater.set(Ui.setKeyHash, composer, keyHash)
                    NodeUpdater.invokeBlock(composer, Ui.applyKeyHash)
                    NodeUpdater.set(Ui.setModifier, composer, materialized)
                    // The title style is the titleMedium of the TypeScale provided through
                    // TypeScaleLocal at this point in the tree.
                    val titleStyle = (composer.consume(TypeScaleLocal.local) as TypeScale).titleMedium
                    TextViews.text(
                        "分类细化明细", null, 0L, 0L, Weight.semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 1572870, 0, 131006
                    )
                    // end(true) closes the row node opened above, so the spacer and chip flow that
                    // follow are siblings of the row, not its children.
                    composer.end(true)
                    Layouts.spacer(composer, SizeModifiers.height(modifier, 8.0f))
                    // Chips are spaced 8 apart and wrap across the full width.
                    val spacing = SpacedArrangement(8.0f, true, ArrangementAlign(0))
                    val flowModifier = SizeModifiers.fillWidth(modifier, 1.0f)
                    // Uses the eager `or` rather than `||`, so both changed() calls run on every
                    // pass whether or not the first reports a change.
                    val invalid = composer.changed(saveAction.ordinal) or composer.changed(ae)
                    var content = composer.rememberedValue()
                    // ChipListContent is rebuilt when saveAction's ordinal or ae changed, or on
                    // the first pass; otherwise the instance cached on an earlier pass is reused.
                    if (invalid || content === empty) {
                        content = ChipListContent(1, saveAction, ae)
                        composer.updateRememberedValue(content)
                    }
                    Layouts.chipFlow(
                        flowModifier, null, null, spacing, null, null, false, null,
                        content as FlowContent, composer, 24582, 494
                    )
                } else {
                    // When skipping, the row, spacer and chip flow all stay as previously
                    // composed.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // result may be null: null selects the running message branch, non-null shows it
                // inside a tinted surface.
                val result = first as ToolResult?
                val callback = second as ActionCallback?
                p1 as ColumnScope2
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // A full-width column with a 4 inset on one side; its children are stacked 6
                    // apart and aligned to the start.
                    val columnModifier = Paddings.paddingEach(
                        SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13
                    )
                    val columnPolicy = ColumnPolicies.create(
                        SpacedArrangement(6.0f, true, ArrangementAlign(0)), Ui.alignStart, composer, 6
                    )
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposeUtils.materialize(composer, columnModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = Ui.setMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = Ui.setLocalMap
                    NodeUpdater.set(setLocalMap, composer, localMap)
                    val setKeyHash = Ui.setKeyHash
                    NodeUpdater.set(setKeyHash, composer, keyHash)
                    val applyKeyHash = Ui.applyKeyHash
                    NodeUpdater.invokeBlock(composer, applyKeyHash)
                    val setModifier = Ui.setModifier
                    NodeUpdater.set(setModifier, composer, materialized)
                    // Each branch opens a replace group with its own key, so switching between
                    // having and not having a result replaces the content rather than reusing the
                    // other branch's slots.
                    if (result != null) {
                        composer.startReplaceGroup(340502815)
                        val shape = Shapes.rounded(8.0f)
                        // The surface background is surfaceContainerLow from the current Palette
                        // at half alpha, with corners rounded by 8.
                        val background = Colors.withAlpha(
                            0.5f, (composer.consume(PaletteLocal.local) as Palette).surfaceContainerLow
                        )
                        // SurfaceContent built from result draws the result inside the surface.
                        Surfaces.surface(
                            SizeModifiers.fillWidth(modifier, 1.0f), shape, background, 0L, 0.0f, 0.0f, null,
                            Lambdas.composable(27099871, SurfaceContent(16, result), composer),
                            composer, 12582918, 120
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(341637260)
                        // Shown while no result exists; the text comes from the
                        // chat_subagent_running resource, styled with bodySmall and colored
                        // onSurfaceVariant.
                        val text = Widgets.stringRes(R.string.chat_subagent_running, composer)
                        val style = (composer.consume(TypeScaleLocal.local) as TypeScale).bodySmall
                        val color = (composer.consume(PaletteLocal.local) as Palette).onSurfaceVariant
                        TextViews.text(
                            text, Paddings.paddingAxes(modifier, 0.0f, 4.0f, 1), color, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064
                        )
                        composer.end(false)
                    }
                    // The button row appears only when a callback exists; otherwise an empty
                    // replace group still opens and closes, so the group sequence has the same
                    // shape in both branches.
                    if (callback != null) {
                        composer.startReplaceGroup(342112614)
                        val rowModifier = SizeModifiers.fillWidth(modifier, 1.0f)
                        // This row pushes its buttons to the end edge and aligns them to the top.
                        val rowPolicy = RowPolicies.create(Arrangements.end, Ui.alignTop, composer, 6)
                        val rowKeyHash = composer.compositeKeyHash.hashCode()
                        val rowLocalMap = composer.currentLocalMap()
                        val rowMaterialized = ComposeUtils.materialize(composer, rowModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                        NodeUpdater.set(setLocalMap, composer, rowLocalMap)
                        // NodeHashes.update applies the key hash with the same setter and apply
                        // block that the outer column used as two separate calls.
                        NodeHashes.update(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        NodeUpdater.set(setModifier, composer, rowMaterialized)
                        // The buttons receive callback and the shared panelActions content.
                        Widgets.buttonRow(
                            1572864, 62, null, callback, SharedLambdas.panelActions, composer,
                            null, null, null, false
                        )
                        // end(true) closes the row node and end(false) then closes its replace
                        // group, the reverse of the order they were opened in.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(342961177)
                        composer.end(false)
                    }
                    // Closes the column node opened at the start of this case.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // Case 2 is a plain callback rather than a composable: the three arguments are
                // strings, and p3 may be null.
                val vn = first as ViewModel
                val cs = second as MutableValue<Any?>
                val s = p1 as String
                val s1 = p2 as String
                val s2 = p3 as String?
                cs.value = false
                // cs is set to false on the calling thread before the launch, regardless of how
                // the launched task later ends. SubmitTask receives s2, vn, s and s1 and runs in
                // the coroutine scope that scopeOf returns for vn.
                ComposeUtils.scopeOf(vn).launch(block = SubmitTask(s2, vn, s, s1, null, 21))
            }

            3 -> {
                val m = first
                val cs = second as MutableValue<Any?>
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // dismiss is remembered without any changed() check, so the DismissAction
                    // built from cs on the first pass is reused on every later pass.
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DismissAction(8, cs)
                        composer.updateRememberedValue(dismiss)
                    }
                    // The entry button gets the dismiss callback, a modifier decorated with
                    // SessionsDecoration built from m, and the terminal_sessions_desc string as
                    // its description.
                    Widgets.entryButton(
                        dismiss as ActionCallback,
                        ModifierExtensions.decorate(modifier, SessionsDecoration(20, m)),
                        false,
                        Widgets.stringRes(R.string.terminal_sessions_desc, composer),
                        DialogLambdas.sessionsLabel,
                        composer,
                        24582,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                // oy supplies the tool id and permissions; manifest supplies launch type, port,
                // commands, dependencies and environment.
                val oy = first as InstalledPackage
                val manifest = second as ToolManifest
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val centerVertically = Ui.centerVertically
                    // The header row holds an 18-sized settings icon tinted primary and the title,
                    // 8 apart and centered vertically.
                    val rowPolicy = RowPolicies.create(Arrangements.spacedBy(8.0f), centerVertically, composer, 54)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposeUtils.materialize(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = Ui.setMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = Ui.setLocalMap
                    NodeUpdater.set(setLocalMap, composer, localMap)
                    val setKeyHash = Ui.setKeyHash
                    NodeUpdater.set(setKeyHash, composer, keyHash)
                    val applyKeyHash = Ui.applyKeyHash
                    NodeUpdater.invokeBlock(composer, applyKeyHash)
                    val setModifier = Ui.setModifier
                    NodeUpdater.set(setModifier, composer, materialized)
                    val iconModifier = SizeModifiers.size(modifier, 18.0f)
                    val tint = Ui.palette(composer).primary
                    AppIcons.icon(IconKind.Settings, iconModifier, tint, composer, 54, 0)
                    val titleStyle = Ui.typeScale(composer).titleMedium
                    val medium = Weight.medium
                    TextLabels.label(
                        "工具信息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copyWith(titleStyle, 0L, 0L, medium, null, 0L, 0L, null, null, 16777211),
                        composer, 6, 0, 65534
                    )
                    // Closes the header row; the spacer and the detail column follow as its
                    // siblings.
                    composer.end(true)
                    Layouts.spacer(composer, SizeModifiers.height(modifier, 10.0f))
                    // The detail column stacks its rows 10 apart, aligned to the start.
                    val columnPolicy = ColumnPolicies.create(Arrangements.spacedBy(10.0f), Ui.alignStart, composer, 6)
                    val columnKeyHash = composer.compositeKeyHash.hashCode()
                    val columnLocalMap = composer.currentLocalMap()
                    val columnMaterialized = ComposeUtils.materialize(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.set(setLocalMap, composer, columnLocalMap)
                    NodeHashes.update(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(setModifier, composer, columnMaterialized)
                    val toolId = oy.toolId
                    Widgets.infoRow("工具 ID", toolId, null, false, composer, 6, 12)
                    // Known launch types map to fixed display labels; any other value is shown
                    // unchanged.
                    val launchLabel = when (manifest.launchType) {
                        "pty" -> "交互式终端"
                        "web" -> "Web 网关服务"
                        "one_shot" -> "一次性命令"
                        else -> manifest.launchType
                    }
                    Widgets.infoRow("启动类型", launchLabel, null, false, composer, 3078, 4)
                    val port = manifest.port
                    // The port row appears only when port is non-null; the two branch keys differ
                    // so the composer can tell the branches apart.
                    if (port == null) {
                        composer.startReplaceGroup(1337939353)
                    } else {
                        composer.startReplaceGroup(1337939354)
                        // The port is shown as its integer text.
                        Widgets.infoRow("服务端口", port.toInt().toString(), null, false, composer, 6, 12)
                    }
                    // This single end(false) closes whichever replace group the branch above
                    // opened.
                    composer.end(false)
                    Widgets.infoRow("安装方式", manifest.installMethod, null, false, composer, 3078, 4)
                    val startCommand = manifest.startCommand
                    // Start and verify commands each get a code row only when present; a null
                    // command leaves an empty group.
                    if (startCommand == null) {
                        composer.startReplaceGroup(1338114596)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1338114597)
                        Widgets.codeRow("启动命令", startCommand, null, composer, 6)
                        composer.end(false)
                    }
                    val verifyCommand = manifest.verifyCommand
                    if (verifyCommand == null) {
                        composer.startReplaceGroup(1338225700)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1338225701)
                        Widgets.codeRow("验证命令", verifyCommand, null, composer, 6)
                        composer.end(false)
                    }
                    // Paths are fixed prefixes joined with toolId; for example, toolId "abc" gives
                    // "/opt/taixu/tools/abc" and "/opt/taixu/data/abc".
                    Widgets.codeRow("安装路径", "/opt/taixu/tools/" + toolId, null, composer, 6)
                    Widgets.codeRow("数据目录", "/opt/taixu/data/" + toolId, null, composer, 6)
                    // Each optional section opens with a divider and a labelSmall header in
                    // onSurfaceVariant, then its content. When the section is empty, an empty
                    // replace group still opens and closes.
                    if (!manifest.dependencies.isEmpty()) {
                        composer.startReplaceGroup(1338552813)
                        Dividers.divider(null, 0.0f, Ui.palette(composer).surfaceContainerLow, composer, 0, 3)
                        val headerStyle = TextStyleSpec.copyWith(
                            Ui.typeScale(composer).labelSmall, 0L, 0L, medium, null, 0L, 0L, null, null, 16777211
                        )
                        TextLabels.label(
                            "依赖项", null, Ui.palette(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, headerStyle, composer, 6, 0, 65530
                        )
                        // Dependency chips come from ChipsContent built from manifest, laid out in
                        // a wrapping flow row 6 apart in both directions.
                        FlowLayouts.flowRow(
                            null, Arrangements.spacedBy(6.0f), Arrangements.spacedBy(6.0f), null, 0, 0,
                            Lambdas.composable(250926258, ChipsContent(23, manifest), composer),
                            composer, 1573296, 57
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1339939536)
                        composer.end(false)
                    }
                    if (!manifest.environment.isEmpty()) {
                        composer.startReplaceGroup(1340054639)
                        Dividers.divider(null, 0.0f, Ui.palette(composer).surfaceContainerLow, composer, 0, 3)
                        val headerStyle = TextStyleSpec.copyWith(
                            Ui.typeScale(composer).labelSmall, 0L, 0L, medium, null, 0L, 0L, null, null, 16777211
                        )
                        TextLabels.label(
                            "环境变量", null, Ui.palette(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, headerStyle, composer, 6, 0, 65530
                        )
                        // Environment entries are drawn by SurfaceContent built from manifest,
                        // inside a full-width surface with rounded corners in
                        // surfaceContainerHighest.
                        Surfaces.surface(
                            SizeModifiers.fillWidth(modifier, 1.0f), Shapes.rounded(8.0f),
                            Ui.palette(composer).surfaceContainerHighest, 0L, 0.0f, 0.0f, null,
                            Lambdas.composable(-1274793249, SurfaceContent(24, manifest), composer),
                            composer, 12582918, 120
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1341992976)
                        composer.end(false)
                    }
                    // Permissions are tested with isBlank, so a whitespace-only string also hides
                    // the section, while dependencies and environment are tested only for
                    // emptiness.
                    if (!Strings.isBlank(oy.permissions)) {
                        composer.startReplaceGroup(1342084302)
                        Dividers.divider(null, 0.0f, Ui.palette(composer).surfaceContainerLow, composer, 0, 3)
                        val headerStyle = TextStyleSpec.copyWith(
                            Ui.typeScale(composer).labelSmall, 0L, 0L, medium, null, 0L, 0L, null, null, 16777211
                        )
                        TextLabels.label(
                            "权限清单", null, Ui.palette(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, headerStyle, composer, 6, 0, 65530
                        )
                        // Permission chips come from ChipsContent built from oy, using the same
                        // flow spacing as the dependencies.
                        FlowLayouts.flowRow(
                            null, Arrangements.spacedBy(6.0f), Arrangements.spacedBy(6.0f), null, 0, 0,
                            Lambdas.composable(-802501590, ChipsContent(24, oy), composer),
                            composer, 1573296, 57
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1343408560)
                        composer.end(false)
                    }
                    // Closes the detail column node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // r may be null; target is the fallback label.
                val r = first as TemplateAction?
                val target = second as String
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The label falls back to target when r is null or its title is null. For
                    // example, r = null and target = "x" shows "x".
                    val label = r?.title ?: target
                    TextViews.text(
                        label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                        composer, 0, 24576, 245758
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                // state supplies the status for the badge and everything shown by the node run
                // details.
                val state = first as WorkflowNodeRunState
                val xo = second as ActionCallback
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The outer column stacks the header row, the details and the button 8 apart.
                    val columnPolicy = ColumnPolicies.create(
                        SpacedArrangement(8.0f, true, ArrangementAlign(0)), Ui.alignStart, composer, 6
                    )
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposeUtils.materialize(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = Ui.setMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = Ui.setLocalMap
                    NodeUpdater.set(setLocalMap, composer, localMap)
                    val setKeyHash = Ui.setKeyHash
                    NodeUpdater.set(setKeyHash, composer, keyHash)
                    val applyKeyHash = Ui.applyKeyHash
                    NodeUpdater.invokeBlock(composer, applyKeyHash)
                    val setModifier = Ui.setModifier
                    NodeUpdater.set(setModifier, composer, materialized)
                    val centerVertically = Ui.centerVertically
                    // The inner header row sits inside the column, starts at the start edge and
                    // centers its children vertically.
                    val rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHash.hashCode()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowMaterialized = ComposeUtils.materialize(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap)
                    NodeHashes.update(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(setModifier, composer, rowMaterialized)
                    val titleStyle = (composer.consume(TypeScaleLocal.local) as TypeScale).titleSmall
                    val semiBold = Weight.semiBold
                    // WeightModifier(1.0f, true) gives the title the row's leftover width, which
                    // pushes the badge to the end.
                    TextViews.text(
                        "调试运行状态", WeightModifier(1.0f, true), 0L, 0L, semiBold, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131004
                    )
                    // The badge background is the status color from StatusColors at 16% alpha,
                    // drawn as a pill.
                    val badgeColor = Colors.withAlpha(0.16f, StatusColors.colorOf(state.status, composer))
                    Surfaces.surface(
                        null, Shapes.pill(), badgeColor, 0L, 0.0f, 0.0f, null,
                        Lambdas.composable(-778691240, StatusBadgeContent(state), composer),
                        composer, 12582912, 121
                    )
                    // Closes the header row, so the details and the action button are direct
                    // children of the column.
                    composer.end(true)
                    NodeRunDetails.showNodeRunDetails(state, composer, 0)
                    // A full-width button that invokes xo, labeled by the shared nodeActionLabel
                    // content.
                    Widgets.actionButton(
                        xo, SizeModifiers.fillWidth(modifier, 1.0f), false, null, null, null, null,
                        ButtonLabels.nodeActionLabel, composer, 12582960, 124
                    )
                    // Closes the outer column node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // fp and ta are known here only through these casts: fp backs the rescan callback,
                // and ta's value decides whether the button is enabled.
                val fp = first as FlagState<*>
                val ta = second as ta7<*>
                p1 as BoxScope2
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val rowModifier = SizeModifiers.fillWidth(modifier, 1.0f)
                    // The outer row spreads the header column and the rescan button apart and
                    // centers them vertically.
                    val rowPolicy = RowPolicies.create(Arrangements.spread, Ui.centerVertically, composer, 54)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposeUtils.materialize(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = Ui.setMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = Ui.setLocalMap
                    NodeUpdater.set(setLocalMap, composer, localMap)
                    val setKeyHash = Ui.setKeyHash
                    NodeUpdater.set(setKeyHash, composer, keyHash)
                    val applyKeyHash = Ui.applyKeyHash
                    NodeUpdater.invokeBlock(composer, applyKeyHash)
                    val setModifier = Ui.setModifier
                    // sets the row modifier and yields the weight(1f) modifier for the text column
                    val weighted = RowHelpers.setModifierAndWeight(composer, materialized, setModifier, 1.0f, true)
                    // The header column uses the weighted modifier returned above, so it takes the
                    // space the button leaves.
                    val columnPolicy = ColumnPolicies.create(Arrangements.top, Ui.alignStart, composer, 0)
                    val columnKeyHash = composer.compositeKeyHash.hashCode()
                    val columnLocalMap = composer.currentLocalMap()
                    val columnMaterialized = ComposeUtils.materialize(composer, weighted)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.set(setLocalMap, composer, columnLocalMap)
                    NodeHashes.update(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(setModifier, composer, columnMaterialized)
                    // The section header takes its title and description from the two
                    // workshop_env_paths string resources.
                    Widgets.sectionHeader(
                        Widgets.stringRes(R.string.workshop_env_paths_title, composer),
                        Widgets.stringRes(R.string.workshop_env_paths_desc, composer),
                        null, null, composer, 0, 12
                    )
                    // Closes the header column; the rescan button then becomes the row's next
                    // child.
                    composer.end(true)
                    // The function reference is rebuilt when fp changes, so it always targets
                    // rescanToolchains on the current fp; otherwise the cached reference is
                    // reused.
                    val invalid = composer.changed(fp)
                    var onRescan = composer.rememberedValue()
                    if (invalid || onRescan === empty) {
                        val reference = FunctionRef(
                            0, fp, FlagState::class.java, "rescanToolchains",
                            "rescanToolchains()Lkotlinx/coroutines/Job;", 8, 6
                        )
                        composer.updateRememberedValue(reference)
                        onRescan = reference
                    }
                    // The button is enabled only while busy is false; ta.value is cast to Flags,
                    // so a value of any other type fails here.
                    Widgets.actionButton(
                        onRescan as ActionCallback, null, !(ta.value as Flags).busy, null, null, null, null,
                        Lambdas.composable(770913545, ScanButtonContent(ta, 13), composer),
                        composer, 12582912, 122
                    )
                    // Closes the outer row node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, including the callback in case 2, returns the same unit value.
        return unit
    }
}
