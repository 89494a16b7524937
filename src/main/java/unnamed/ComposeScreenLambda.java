/*
 * Holds a kind number and up to three captured values, and its two-argument invoke switches on
 * kind to run one of many bodies. Most bodies are composable content: dialogs, icon and text
 * buttons, tab pairs, settings rows, navigation screens and a workflow status panel. A few are
 * plain callbacks that track scroll consumption, move a selection handle during a drag, or log
 * download progress. Each constructor fixes which of first, second and third holds which value,
 * and the matching branch casts them back in the same roles, so a constructor and its branch must
 * change together. Every path returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.EnvironmentVariable;
import top.meltador.taixu.core.model.QuickPhrase;
import top.meltador.taixu.core.model.StorageMountBinding;
import top.meltador.taixu.core.model.workflow.NodeRunStatus;
import top.meltador.taixu.core.model.workflow.WorkflowDefinition;
import top.meltador.taixu.core.model.workflow.WorkflowNode;
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState;
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState;
import top.meltador.taixu.ui.navigation.CodeEditorDestination;
import top.meltador.taixu.ui.navigation.TerminalDestination;
import top.meltador.taixu.ui.navigation.WorkflowDestination;
import top.meltador.taixu.ui.navigation.WorkshopScriptEditorDestination;

import uihost.PointerChange;

/**
 * Composable lambda bodies shared by several screens; {@code kind} selects which one runs.
 */
public final class ComposeScreenLambda implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke: 0 to 28 each have their own case, 25 to 27 go to private
     * helpers, and any other value, including a negative one, falls to the default branch that
     * expects a ValueCallback, a WorkflowDefinition and a MutableState.
     */
    public final int kind;
    /**
     * The three slots are typed Object because their roles change with kind; invoke casts them
     * back, so a value stored in the wrong slot compiles and only fails with ClassCastException
     * when invoke runs that branch.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Kind 5: the dismiss callback goes in third and the two states in second and first; branch 5
     * passes both states, in that order, to the content lambda of its dialog.
     */
    public ComposeScreenLambda(ActionCallback onDismiss, MutableState expandedProvider, MutableState expandedSectionProvider) {
        this.kind = 5;
        this.third = onDismiss;
        this.second = expandedProvider;
        this.first = expandedSectionProvider;
    }

    /**
     * Kind 9: the two states go in second and first and the Context in third; branch 9 wraps each
     * state in its own ShowDialogAction and hands the Context to the third row's action.
     */
    public ComposeScreenLambda(MutableState alipayExpanded, MutableState wxpayExpanded, Context context) {
        this.kind = 9;
        this.second = alipayExpanded;
        this.first = wxpayExpanded;
        this.third = context;
    }

    /**
     * Kind 1: vm in third, config in first and the state in second, matching the casts in case 1
     * of invoke.
     */
    public ComposeScreenLambda(CoroutineScopeHolder vm, AgentConfig config, MutableState expanded) {
        this.kind = 1;
        this.third = vm;
        this.first = config;
        this.second = expanded;
    }

    /**
     * Kind 14: stores the resource, variant string and removal callback; the removable argument is
     * not stored, so branch 14 never sees it.
     */
    public ComposeScreenLambda(ResourceRef buildResourceSpec, String toolchainVariant, ActionCallback onRemove, int removable) {
        this.kind = 14;
        this.first = buildResourceSpec;
        this.second = toolchainVariant;
        this.third = onRemove;
    }

    /**
     * Kind 25, handled by showConfigDetails, which reads pkg from first, family from second and
     * the callback from third.
     */
    public ComposeScreenLambda(InstalledPackage pkg, String family, ActionCallback onDelete) {
        this.kind = 25;
        this.first = pkg;
        this.second = family;
        this.third = onDelete;
    }

    /**
     * Generic constructor for kinds whose second value is a ParamFunction; the flags argument is
     * not stored, and the caller supplies kind, so the value must match a branch that casts second
     * to the function type it expects.
     */
    public ComposeScreenLambda(Object firstValue, Object thirdValue, ParamFunction secondValue, int flags, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
    }

    /**
     * Generic constructor for any kind; note the argument order is first, third, second, unlike
     * the slot names.
     */
    public ComposeScreenLambda(Object firstValue, Object thirdValue, Object secondValue, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
    }

    /**
     * Kind 8: onGoToFiles goes in third and onManageWorkspaces in first, the reverse of the
     * parameter order; flags is not stored because branch 8 passes its own fixed flags.
     */
    public ComposeScreenLambda(xo2 onGoToFiles, xo2 onManageWorkspaces, CoroutineScopeHolder showCommands, int flags) {
        this.kind = 8;
        this.third = onGoToFiles;
        this.first = onManageWorkspaces;
        this.second = showCommands;
    }

    /**
     * Shows a dialog whose title is the package's display name, or the family string when the
     * package or its display name is null; obj is the Composer and obj2 the changed-flag integer.
     */
    private final Object showConfigDetails(Object obj, Object obj2) {
        InstalledPackage pkg = (InstalledPackage) this.first;
        String family = (String) this.second;
        ActionCallback onDismiss = (ActionCallback) this.third;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The body runs only when shouldExecute agrees; its second argument is true unless the two
        // low bits of changedFlags equal 2, so flags 2 or 6 pass false and 0, 1 or 3 pass true.
        // When it declines, skipToGroupEnd keeps the previously composed output.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            String familyName;
            // Example: pkg null and family "java" gives the title "java"; pkg with displayName
            // "JDK 17" gives "JDK 17" whatever family is.
            if (pkg == null || (familyName = pkg.displayName) == null) {
                familyName = family;
            }
            Widgets.dialog(familyName, onDismiss, "配置详情", null, null, composer, 384, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Progress callback: obj is the bytes written so far and obj2 the total, possibly null. The
     * StartClock in first remembers the byte count of the last log line and the one in third its
     * wall-clock time, so both persist across calls and throttle output into the StringBuilder in
     * second.
     */
    private final Object reportSdkDownloadProgress(Object obj, Object obj2) {
        StartClock lastReportedBytes = (StartClock) this.first;
        StartClock lastFlushTime = (StartClock) this.third;
        StringBuilder onLog = (StringBuilder) this.second;
        long writtenBytes = (Long) obj;
        Long totalBytes = (Long) obj2;
        String totalSuffix = null;
        // A null, zero or negative total leaves totalSuffix null, which becomes the empty string
        // below, so the line then shows only the written amount.
        if (totalBytes != null) {
            Number knownTotal;
            if (totalBytes.longValue() > 0L) {
                knownTotal = totalBytes;
            } else {
                knownTotal = null;
            }
            if (knownTotal != null) {
                // The total is floored to whole megabytes of 1048576 bytes before being joined
                // with " / " and " MB"; for example 10485760 bytes gives a suffix showing 10.
                totalSuffix = TextJoin.wrap(knownTotal.longValue() / 1048576L, " / ", " MB");
            }
        }
        if (totalSuffix == null) {
            totalSuffix = "";
        }
        // Integer division floors, so 1500000 written bytes reports as 1 MB and anything under
        // 1048576 bytes reports as 0 MB.
        long writtenMb = writtenBytes / 1048576L;
        long now = System.currentTimeMillis();
        // Completion needs a known positive total; with a null or zero total this stays false and
        // only the zero-byte and timed rules can log.
        boolean isComplete = totalBytes != null && totalBytes.longValue() > 0L && writtenBytes >= totalBytes.longValue();
        // Log at the start, on completion, or when progress advanced and at least two seconds passed.
        if (writtenBytes == 0L || isComplete || writtenBytes > lastReportedBytes.value && now - lastFlushTime.value >= 2000L) {
            onLog.append("[TaiXu] Flutter SDK 应用内下载：" + writtenMb + " MB" + totalSuffix).append('\n');
            // Both markers are updated only when a line is written, so skipped calls never shorten
            // the wait for the next one.
            lastReportedBytes.value = writtenBytes;
            lastFlushTime.value = now;
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width column with 10-unit spacing: first a horizontally scrollable row with one
     * status card per workflow node, then a 300-unit tall card whose content is built from the
     * runner and title. first holds the runtime state, third the runner and second the title.
     */
    private final Object renderWorkflowContent(Object obj, Object obj2) {
        WorkflowRuntimeState runtimeState = (WorkflowRuntimeState) this.first;
        ChatViewModel2 runner = (ChatViewModel2) this.third;
        String title = (String) this.second;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier container = SizeModifiers.fillWidth(base, 1.0F);
            // Column children are spaced 10 units apart; the row below uses 6.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new PaddingSpec(10.0F, true, new SpacingAlignment(0)),
                    LayoutKeys.columnAlignment, composer, 6);
            // The key hash, local map and materialized modifier are read before the node starts
            // because the setters below write them onto the node being created or reused.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, container);
            UiNode.factory.getClass();
            // Each layout node follows the same order: startReusableNode, then createNode when the
            // composer is inserting or useNode when it is updating, then the setters, then the
            // children, and finally end(true) to close the node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor layoutNodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            // Measure policy, local map, key hash and modifier are written in this order on each
            // pass; set and applyKeyHash update the node only through the composer's applier.
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocalMap = LayoutKeys.setLocalMap;
            NodeUpdates.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = LayoutKeys.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            KeyHashUpdater keyHashUpdate = LayoutKeys.keyHashUpdate;
            NodeUpdates.applyKeyHash(composer, keyHashUpdate);
            NodeUpdater setModifier = LayoutKeys.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);
            // The row gets a remembered scroll state so its position survives recomposition; the
            // false argument is passed as the last scroll parameter.
            Modifier rowContainer = UiKit.scroll(SizeModifiers.fillWidth(base, 1.0F), UiKit.rememberScroll(composer), false);
            RowPolicy rowPolicy = RowLayout.measurePolicy(new PaddingSpec(6.0F, true, new SpacingAlignment(0)),
                    LayoutKeys.rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowContainer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(setLocalMap, composer, rowLocalMap);
            CompositionHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            // The loop sits in one replace group with a fixed key so the varying number of node
            // cards stays inside a single group; it is closed by end(false) after the loop.
            composer.startReplaceGroup(606568633);
            // Cards follow the order of definition.nodes, while statuses are looked up in
            // nodeStates by node id, so a node without an entry still gets a card.
            for (WorkflowNode node : (List<WorkflowNode>) runtimeState.definition.nodes) {
                WorkflowNodeRunState runState = (WorkflowNodeRunState) runtimeState.nodeStates.get(node.id);
                NodeRunStatus nodeStatus;
                // A missing run state or a null status both render as PENDING.
                if (runState == null || (nodeStatus = runState.status) == null) {
                    nodeStatus = NodeRunStatus.PENDING;
                }
                // The card background is the status color at 0.14 alpha; the card content is a
                // remembered lambda built from the status and the node.
                CardSurface.render(null, Shapes.rounded(8.0F), Colors.withAlpha(0.14F, WorkflowUi.statusColor(nodeStatus, composer)),
                        0L, 0.0F, 0.0F, null,
                        Lambdas.remember(-1002591772, new WorkflowUiLambda(18, nodeStatus, node), composer), composer, 12582912, 121);
            }
            // end(false) closes the replace group around the loop and end(true) closes the row
            // node.
            composer.end(false);
            composer.end(true);
            long panelColor = UiKit.color(4279179050L);
            RoundedShape panelShape = Shapes.rounded(8.0F);
            // The panel fills the width at a fixed height of 300 and uses a fixed color and an
            // 8-unit rounded shape; its content lambda receives the runner and the title.
            CardSurface.render(SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 300.0F), panelShape, panelColor, 0L,
                    0.0F, 0.0F, null, Lambdas.remember(-1815716782, new RunnerPanelLambda(2, runner, title), composer),
                    composer, 12583302, 120);
            // Closes the outer column node that was opened at the start of the method.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        NodeConstructor layoutNodeFactory = NodeConstructors.layoutNode;
        BaseModifier base = BaseModifier.INSTANCE;
        // EMPTY is the marker rememberedValue returns when nothing has been stored in the slot, so
        // comparing to it detects the first composition.
        EmptyValue empty = RememberMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;

        switch (kind) {
            case 0: {
                // Kind 0: a null config picks the add title and a non-null one the edit title; the
                // dialog content lambda receives the expanded state.
                AgentConfig config = (AgentConfig) first;
                ActionCallback onDismiss = (ActionCallback) third;
                MutableState expanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Widgets.dialog(config == null ? "新增模型档案" : "编辑模型档案", onDismiss, null, null,
                            Lambdas.remember(1553290585, new DialogContentLambda(13, expanded), composer), composer, 24576, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                CoroutineScopeHolder vm = (CoroutineScopeHolder) third;
                AgentConfig config = (AgentConfig) first;
                MutableState expanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The action is rebuilt when vm or config changes or on first composition;
                    // expanded is not part of this check, so a new state instance alone reuses the
                    // stored action.
                    boolean changed = composer.changedInstance(vm) | composer.changedInstance(config);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ActionRunner(vm, config, expanded, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    Widgets.iconButton((ActionCallback) remembered, null, false, false, null, null, null, null,
                            AgentConfigContents.actionIcon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                TabSelection tabs = (TabSelection) first;
                List firstTabItems = (List) third;
                List secondTabItems = (List) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Each tab is selected when currentIndex matches its position, 0 for the first
                    // and 1 for the second, so any other index leaves both unselected.
                    boolean firstSelected = tabs.currentIndex() == 0;
                    // These two remembered actions have no keys and are created once; the composer
                    // hands out slots by position, so the first and second rememberedValue calls
                    // must stay in this order.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new TabSelectAction(tabs, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Tabs.tab(firstSelected, (ActionCallback) remembered, null, false,
                            Lambdas.remember(-1278898240, new TabLabelLambda(firstTabItems, 5), composer), 0L, 0L, composer, 24624);
                    boolean secondSelected = tabs.currentIndex() == 1;
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == empty) {
                        rememberedSecond = new TabSelectAction(tabs, 6);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Tabs.tab(secondSelected, (ActionCallback) rememberedSecond, null, false,
                            Lambdas.remember(-625103703, new TabLabelLambda(secondTabItems, 6), composer), 0L, 0L, composer, 24624);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                ModelDiscovery discovery = (ModelDiscovery) first;
                FlagState loadingState = (FlagState) third;
                FlagState textState = (FlagState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Remembers a method reference to discoverModels on the given discovery
                    // object, recreated only when that object changes.
                    boolean changed = composer.changedInstance(discovery);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new MethodRefLambda(0, discovery, ModelDiscovery.class, "discoverModels", "discoverModels()V", 0, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    CallableRef discover = (CallableRef) remembered;
                    // The button is enabled only when loading is false and the text is not blank;
                    // for example loading false with text "  " still disables it.
                    boolean enabled = !(Boolean) loadingState.getValue() && !StringExt.isBlank((String) textState.getValue());
                    Modifier buttonModifier = SizeModifiers.size(base, 32.0F);
                    Widgets.smallButton((ActionCallback) discover, buttonModifier, enabled, null,
                            Lambdas.remember(-1483365902, new DiscoverLabelLambda(loadingState, 9), composer), composer, 24624, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                CoroutineScopeHolder vm = (CoroutineScopeHolder) first;
                QuickPhrase phrase = (QuickPhrase) third;
                MutableState expanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Kinds 4, 11 and 13 share this shape: a confirm action keyed on the view
                    // model, the item and the expanded state, so replacing any of the three builds
                    // a new action.
                    boolean changed = composer.changedInstance(vm) | composer.changedInstance(phrase) | composer.changed(expanded);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ConfirmAction(vm, phrase, expanded, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    UiKit.button(805306368, 510, null, (ActionCallback) remembered, SharedContents.buttonLabel, composer,
                            null, null, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                ActionCallback onDismiss = (ActionCallback) third;
                MutableState expandedProvider = (MutableState) second;
                MutableState expandedSectionProvider = (MutableState) first;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Kind 5: the list dialog's content lambda gets both captured states.
                    Widgets.dialog("快捷短语与常用指令", onDismiss, null, null,
                            Lambdas.remember(1810769172, new PhraseListLambda(expandedProvider, expandedSectionProvider, 8), composer),
                            composer, 24582, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                QuickPhrase phrase = (QuickPhrase) first;
                ActionCallback onDismiss = (ActionCallback) third;
                SuspendFunction3 onSave = (SuspendFunction3) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 6, 12, 14, 21 and 28 skip the shouldExecute check and pass fixed changed
                // flags instead; getClass on obj2 only makes a null flag argument fail with
                // NullPointerException.
                EditorDialogs.phraseEditor(phrase, onDismiss, onSave, composer, Widgets.updateChangedFlags(1));
                break;
            }
            case 7: {
                ProgressHolder consumed = (ProgressHolder) first;
                ScrollMetrics scrollMetrics = (ScrollMetrics) third;
                ScrollAnchor anchor = (ScrollAnchor) second;
                float target = (Float) obj;
                ((Float) obj2).getClass();
                // Scroll step: the gap between the target and what is already consumed is reversed
                // if needed, turned into an offset and dispatched. Example: target 100 with 40
                // consumed sends 60; if all 60 are used, consumed becomes 100, and a later call
                // with the same target sends 0.
                long scrollDelta = scrollMetrics.toOffset(scrollMetrics.reverseIfNeeded(target - consumed.value));
                ScrollMetrics logic = anchor.logic;
                float pixels = scrollMetrics.reverseIfNeeded(scrollMetrics.toFloat(logic.dispatchScroll(logic.scrollScope, scrollDelta, 1)));
                // Only the amount the dispatch actually used is added, so a partly blocked scroll
                // leaves the remaining gap for the next call.
                consumed.value += pixels;
                break;
            }
            case 8: {
                xo2 onGoToFiles = (xo2) third;
                xo2 onManageWorkspaces = (xo2) first;
                CoroutineScopeHolder showCommands = (CoroutineScopeHolder) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 8 renders the update section with fixed changed flags 513; the
                // CoroutineScopeHolder in second is cast to ChatViewModel here, so it must be one.
                SettingsPageKt.UpdateSection(onGoToFiles, onManageWorkspaces, (ChatViewModel) showCommands, composer, Widgets.updateChangedFlags(513));
                break;
            }
            case 9: {
                MutableState alipayExpanded = (MutableState) second;
                MutableState wxpayExpanded = (MutableState) first;
                Context context = (Context) third;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Each sponsor row's click action is remembered against its own state, so a
                    // new state instance rebuilds only that row's action.
                    boolean alipayChanged = composer.changed(alipayExpanded);
                    Object rememberedAlipay = composer.rememberedValue();
                    if (alipayChanged || rememberedAlipay == empty) {
                        rememberedAlipay = new ShowDialogAction(14, alipayExpanded);
                        composer.updateRememberedValue(rememberedAlipay);
                    }
                    ActionCallback onAlipay = (ActionCallback) rememberedAlipay;
                    IconKind sponsorIcon = IconKind.Sponsor;
                    SettingsPageKt.ClickableSettingRow(sponsorIcon, "支付宝赞赏码", "支付宝扫一扫，随心赞赏", null, onAlipay, null,
                            composer, 438, 40);
                    LocalKey colorsKey = ColorSchemes.local;
                    // Dividers use the theme divider color at half alpha; the color scheme is read
                    // from the composition local on each pass.
                    Dividers.horizontal(null, 0.0F, Colors.withAlpha(0.5F, ((AppColors) composer.consume(colorsKey)).dividerColor),
                            composer, 0, 3);
                    boolean wxpayChanged = composer.changed(wxpayExpanded);
                    Object rememberedWxpay = composer.rememberedValue();
                    if (wxpayChanged || rememberedWxpay == empty) {
                        rememberedWxpay = new ShowDialogAction(15, wxpayExpanded);
                        composer.updateRememberedValue(rememberedWxpay);
                    }
                    SettingsPageKt.ClickableSettingRow(sponsorIcon, "微信赞赏码", "微信扫一扫，随心赞赏", null, (ActionCallback) rememberedWxpay,
                            null, composer, 438, 40);
                    Dividers.horizontal(null, 0.0F, Colors.withAlpha(0.5F, ((AppColors) composer.consume(colorsKey)).dividerColor),
                            composer, 0, 3);
                    // The third row's action depends only on the Context and is rebuilt when a
                    // different Context instance arrives.
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedMail = composer.rememberedValue();
                    if (contextChanged || rememberedMail == empty) {
                        rememberedMail = new ContextAction(context, 7);
                        composer.updateRememberedValue(rememberedMail);
                    }
                    ActionCallback onMail = (ActionCallback) rememberedMail;
                    SettingsPageKt.ClickableSettingRow(IconKind.Mail, "Token 赞助", "邮箱: sponsor@mail.example · 发邮件即可", null,
                            onMail, null, composer, 438, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                Context context = (Context) first;
                ActionCallback onShowSponsor = (ActionCallback) third;
                MutableState aboutExpanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Kind 10 draws five rows split by dividers; the two Context actions are
                    // separate remembered slots, each rebuilt when the Context instance changes.
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedRepo = composer.rememberedValue();
                    if (contextChanged || rememberedRepo == empty) {
                        rememberedRepo = new ContextAction(context, 8);
                        composer.updateRememberedValue(rememberedRepo);
                    }
                    ActionCallback onOpenRepo = (ActionCallback) rememberedRepo;
                    SettingsPageKt.ClickableSettingRow(IconKind.Github, "GitHub 开源项目", "https://repo.example/taixu · 欢迎 Star 支持",
                            null, onOpenRepo, null, composer, 438, 40);
                    LocalKey colorsKey = ColorSchemes.local;
                    Dividers.horizontal(null, 0.0F, Colors.withAlpha(0.5F, ((AppColors) composer.consume(colorsKey)).dividerColor),
                            composer, 0, 3);
                    boolean contextChangedAgain = composer.changedInstance(context);
                    Object rememberedGroup = composer.rememberedValue();
                    if (contextChangedAgain || rememberedGroup == empty) {
                        rememberedGroup = new ContextAction(context, 9);
                        composer.updateRememberedValue(rememberedGroup);
                    }
                    ActionCallback onJoinGroup = (ActionCallback) rememberedGroup;
                    // This row passes an extra string argument and different flags from the other
                    // rows.
                    SettingsPageKt.ClickableSettingRow(IconKind.Qq, "官方 QQ 交流群", "群号: 100200300 · 点击一键加群 / 复制群号",
                            "100200300", onJoinGroup, null, composer, 3510, 32);
                    Dividers.horizontal(null, 0.0F, Colors.withAlpha(0.5F, ((AppColors) composer.consume(colorsKey)).dividerColor),
                            composer, 0, 3);
                    // The sponsor row uses the callback captured in third directly, so it needs no
                    // remembered slot.
                    SettingsPageKt.ClickableSettingRow(IconKind.Sponsor, "赞助支持", "赞助太墟 · 助力开源持续开发", null, onShowSponsor,
                            null, composer, 438, 40);
                    Dividers.horizontal(null, 0.0F, Colors.withAlpha(0.5F, ((AppColors) composer.consume(colorsKey)).dividerColor),
                            composer, 0, 3);
                    // The last row's action is keyed on the about state and built with a different
                    // ShowDialogAction kind number than the sponsor rows.
                    boolean aboutChanged = composer.changed(aboutExpanded);
                    Object rememberedAbout = composer.rememberedValue();
                    if (aboutChanged || rememberedAbout == empty) {
                        rememberedAbout = new ShowDialogAction(17, aboutExpanded);
                        composer.updateRememberedValue(rememberedAbout);
                    }
                    ActionCallback onAbout = (ActionCallback) rememberedAbout;
                    SettingsPageKt.ClickableSettingRow(IconKind.Info, "关于太墟 · TaiXu", "Android 原生 Linux PRoot 沙箱与 AI 结对中枢",
                            null, onAbout, null, composer, 438, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                CoroutineScopeHolder vm = (CoroutineScopeHolder) first;
                EnvironmentVariable variable = (EnvironmentVariable) third;
                MutableState expanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Same keyed confirm action as kind 4, built here with a different
                    // ConfirmAction kind number for environment variables.
                    boolean changed = composer.changedInstance(vm) | composer.changedInstance(variable) | composer.changed(expanded);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ConfirmAction(vm, variable, expanded, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Widgets.textButton(1572864, 62, null, (ActionCallback) remembered, VariableContents.buttonLabel, composer,
                            null, null, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                Set selection = (Set) first;
                ActionCallback onDismiss = (ActionCallback) third;
                SelectionCallback onConfirm = (SelectionCallback) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectionDialog.show(selection, onDismiss, onConfirm, composer, Widgets.updateChangedFlags(1));
                break;
            }
            case 13: {
                CoroutineScopeHolder vm = (CoroutineScopeHolder) first;
                StorageMountBinding binding = (StorageMountBinding) third;
                MutableState expanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Same keyed pattern for a mount binding; the icon button's tint comes from
                    // the current color scheme.
                    boolean changed = composer.changedInstance(vm) | composer.changedInstance(binding) | composer.changed(expanded);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ConfirmAction(vm, binding, expanded, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onConfirm = (ActionCallback) remembered;
                    ButtonStyleHolder styleHolder = IconButtonStyle.instance;
                    Widgets.iconButton(onConfirm, null, false, false, null, null,
                            IconButtonStyle.colors(((AppColors) composer.consume(ColorSchemes.local)).iconTint, 0L, composer, 14),
                            null, MountContents.iconContent, composer, 100663296, 190);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                ResourceRef buildResourceSpec = (ResourceRef) first;
                String toolchainVariant = (String) second;
                ActionCallback onRemove = (ActionCallback) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ResourceRows.resourceRow(buildResourceSpec, toolchainVariant, onRemove, composer, Widgets.updateChangedFlags(1));
                break;
            }
            case 15: {
                BuildsViewModel mirrorViewModel = (BuildsViewModel) first;
                MirrorChoice mirrorChoice = (MirrorChoice) third;
                ResourceRef resource = (ResourceRef) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Rebuilt when the view model, mirror choice or resource instance changes; all
                    // three are passed to ConfirmAction.
                    boolean changed = composer.changedInstance(mirrorViewModel) | composer.changedInstance(mirrorChoice)
                            | composer.changedInstance(resource);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ConfirmAction(mirrorViewModel, mirrorChoice, resource, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Widgets.iconButton((ActionCallback) remembered, null, false, false, null, null, null, null,
                            SharedContents.iconContent, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                WorkflowDestination destination = (WorkflowDestination) first;
                Navigator navigator = (Navigator) third;
                MutableState expanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Kinds 16 to 20 each show one navigation destination; the callback is
                    // remembered against the navigator only, so expanded changing alone keeps the
                    // old callback.
                    String workflowId = destination.workflowId;
                    String title = destination.title;
                    Map params = destination.params;
                    boolean changed = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigateAction(navigator, expanded, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to CallableRef and then ActionCallback, so the
                    // object built above must satisfy both types.
                    WorkflowUi.workflowScreen(workflowId, title, params, (ActionCallback) (CallableRef) remembered, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                Navigator navigator = (Navigator) first;
                ScreenArgs args = (ScreenArgs) third;
                MutableState expanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // NavigateAction is built with its own kind number for each destination
                        // type: 1, 3, 7 and 2 across these branches.
                        remembered = new NavigateAction(navigator, expanded, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Screens.detailScreen((ActionCallback) (CallableRef) remembered, args, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                WorkshopScriptEditorDestination destination = (WorkshopScriptEditorDestination) first;
                Navigator navigator = (Navigator) third;
                MutableState expanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The stored host string is converted with WorkspaceHost.valueOf before the
                    // editor screen is shown.
                    WorkspaceHost host = WorkspaceHost.valueOf(destination.host);
                    boolean changed = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigateAction(navigator, expanded, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Screens.scriptEditorScreen(host, (ActionCallback) (CallableRef) remembered, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 19: {
                Navigator navigator = (Navigator) first;
                TerminalDestination destination = (TerminalDestination) third;
                MutableState expanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigateAction(navigator, expanded, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The terminal screen gets the destination's command; the remaining arguments
                    // stay at defaults through the trailing flags.
                    Screens.terminalScreen((ActionCallback) (CallableRef) remembered, destination.command, false, null, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                CodeEditorDestination destination = (CodeEditorDestination) first;
                Navigator navigator = (Navigator) third;
                MutableState expanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    String path = destination.path;
                    String title = destination.title;
                    boolean changed = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // The code editor uses NavigateBackAction rather than NavigateAction, with
                        // the destination's path and title.
                        remembered = new NavigateBackAction(navigator, expanded, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    CodeEditors.editorScreen(path, title, (ActionCallback) (CallableRef) remembered, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                List entries = (List) first;
                Map values = (Map) third;
                SuspendFunction2 onChange = (SuspendFunction2) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                EditorDialogs.mapEditor(entries, values, onChange, composer, Widgets.updateChangedFlags(1));
                break;
            }
            case 22: {
                StartClock dragOffset = (StartClock) first;
                SelectionManager manager = (SelectionManager) third;
                StartClock startOffset = (StartClock) second;
                PointerChange change = (PointerChange) obj;
                PointOffset delta = (PointOffset) obj2;
                // The drag delta is added to the running total in dragOffset, which is written
                // back, and the handle moves to the start offset plus that total. Both are packed
                // offsets, combined with PointOffset.add.
                long dragTotal = dragOffset.value = PointOffset.add(dragOffset.value, delta.packed);
                long position = PointOffset.add(startOffset.value, dragTotal);
                manager.moveHandle(HandleKind.Cursor, position);
                // Only a move that changes the selection consumes the pointer change and triggers
                // haptics; a drag inside the same selection leaves the change for others to
                // handle.
                if (manager.selectionChanged(manager.selection())) {
                    change.consume();
                    Haptics haptics = manager.haptics;
                    // Haptics may be null, in which case the feedback is skipped; otherwise it is
                    // cast to ViewHaptics before perform is called.
                    if (haptics != null) {
                        ((ViewHaptics) haptics).perform(9);
                    }
                }
                break;
            }
            case 23: {
                String toolName = (String) first;
                String arguments = (String) third;
                MutableState isExpanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Kind 23: a padded column with the tool name, an arguments label and the
                    // argument text, plus an expand toggle when the text is long.
                    Modifier padded = Paddings.all(base, 12.0F);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new PaddingSpec(6.0F, true, new SpacingAlignment(0)),
                            LayoutKeys.columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.factory.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(LayoutKeys.setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(LayoutKeys.setKeyHash, composer, keyHashValue);
                    NodeUpdates.applyKeyHash(composer, LayoutKeys.keyHashUpdate);
                    NodeUpdates.set(LayoutKeys.setModifier, composer, materialized);
                    LocalKey typographyKey = TypographyLocals.local;
                    TextStyleSpec titleStyle = ((TextStyles) composer.consume(typographyKey)).titleStyle;
                    LocalKey colorsKey = ColorSchemes.local;
                    AppText.text(toolName, null, ((AppColors) composer.consume(colorsKey)).titleColor, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    String argsLabel = Widgets.stringResource(R.string.chat_tool_detail_args, composer);
                    TextStyleSpec labelStyle = ((TextStyles) composer.consume(typographyKey)).labelStyle;
                    AppText.text(argsLabel, null, ((AppColors) composer.consume(colorsKey)).labelColor, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                    // Collapsed arguments are cut to 400 characters with a truncation note.
                    String shownArguments;
                    // Both branches open a replace group with its own key, so switching between
                    // expanded and collapsed replaces the group instead of reusing slots of the
                    // other shape.
                    if ((Boolean) isExpanded.getValue()) {
                        composer.startReplaceGroup(823717502);
                        composer.end(false);
                        shownArguments = arguments;
                    } else {
                        composer.startReplaceGroup(823718116);
                        // Example: 450 characters collapsed shows the first 400 followed by the
                        // truncation note; 300 characters shows all 300 and an empty note.
                        String preview = StringExt.take(400, arguments);
                        String truncatedNote;
                        if (arguments.length() > 400) {
                            truncatedNote = ResourceGroups.groupedString(composer, 823721518, R.string.chat_tool_detail_args_truncated,
                                    composer, false);
                        } else {
                            composer.startReplaceGroup(-234376888);
                            composer.end(false);
                            truncatedNote = "";
                        }
                        shownArguments = new StringBuilder(preview).append(truncatedNote).toString();
                        composer.end(false);
                    }
                    // The argument text uses the body style copied with 12 sp and a monospace
                    // family.
                    TextStyleSpec codeStyle = TextStyleSpec.copyOf(((TextStyles) composer.consume(typographyKey)).bodyStyle, 0L,
                            TextUnits.sp(12), null, FontFamilies.monospace, 0L, 0L, null, null, 16777181);
                    AppText.text(shownArguments, null, ((AppColors) composer.consume(colorsKey)).bodyColor, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, codeStyle, composer, 0, 0, 131066);
                    // The toggle appears only when the text exceeds 400 characters, exactly 400
                    // shows no button; the else branch still opens and closes an empty group to
                    // keep the slot layout matching.
                    if (arguments.length() > 400) {
                        composer.startReplaceGroup(-233965609);
                        boolean changed = composer.changed(isExpanded);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ToggleAction(12, isExpanded);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionCallback onToggle = (ActionCallback) remembered;
                        BoxAlignment alignment = LayoutKeys.buttonAlignment;
                        AlignElement alignElement = new AlignElement(alignment);
                        Widgets.textButton(1572864, 60, null, onToggle,
                                Lambdas.remember(1480311901, new DialogContentLambda(17, isExpanded), composer), composer, alignElement,
                                null, null, false);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-233330388);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                Context context = (Context) first;
                FlagState itemsState = (FlagState) third;
                MutableState dialogVisible = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new PaddingSpec(4.0F, true, new SpacingAlignment(0)),
                            LayoutKeys.rowAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, base);
                    UiNode.factory.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(LayoutKeys.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdates.set(LayoutKeys.setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(LayoutKeys.setKeyHash, composer, keyHashValue);
                    NodeUpdates.applyKeyHash(composer, LayoutKeys.keyHashUpdate);
                    NodeUpdates.set(LayoutKeys.setModifier, composer, materialized);
                    // Submit is rebuilt when the Context instance or the items state changes, and
                    // is enabled only when the list in itemsState is not empty.
                    boolean changed = composer.changedInstance(context) | composer.changed(itemsState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ContextStateAction(context, itemsState, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onSubmit = (ActionCallback) remembered;
                    boolean hasItems = !((List) itemsState.getValue()).isEmpty();
                    Widgets.textButton(1572864, 58, null, onSubmit, UploadContents.primaryLabel, composer, null, null, null, hasItems);
                    // The toggle for dialogVisible has no keys, so it is created once and keeps
                    // the first state it saw.
                    Object rememberedToggle = composer.rememberedValue();
                    if (rememberedToggle == empty) {
                        rememberedToggle = new ToggleAction(14, dialogVisible);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    Widgets.textButton(1572870, 62, null, (ActionCallback) rememberedToggle, UploadContents.secondaryLabel, composer,
                            null, null, null, false);
                    // Closes the row node opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 25:
                // Kinds 25 to 27 return the helper's result, which is Unit, instead of breaking to
                // the shared return.
                return showConfigDetails(obj, obj2);
            case 26:
                return reportSdkDownloadProgress(obj, obj2);
            case 27:
                return renderWorkflowContent(obj, obj2);
            case 28: {
                DialogModel model = (DialogModel) first;
                ActionCallback onConfirm = (ActionCallback) third;
                ActionCallback onDismiss = (ActionCallback) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Shows a confirm dialog with confirm from third and dismiss from second, the
                // reverse of their slot names.
                Dialogs.confirmDialog(model, onConfirm, onDismiss, composer, Widgets.updateChangedFlags(1));
                break;
            }
            default: {
                ValueCallback onResult = (ValueCallback) first;
                WorkflowDefinition definition = (WorkflowDefinition) third;
                MutableState expanded = (MutableState) second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Any kind without its own case lands here; the action is rebuilt when the
                    // callback or definition changes, while expanded is captured without being
                    // checked.
                    boolean changed = composer.changed(onResult) | composer.changedInstance(definition);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ConfirmAction(onResult, definition, expanded, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    Widgets.iconButton((ActionCallback) remembered, null, false, false, null, null, null, null,
                            Screens.definitionIcon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }

        // Every branch that breaks out of the switch ends here, so invoke always yields Unit.
        return unit;
    }
}
