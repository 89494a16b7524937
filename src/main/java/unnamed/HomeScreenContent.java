/*
 * Supplies one of two home-screen bodies as a three-argument composable lambda, picked by the kind
 * field that each constructor fixes. Kind 0 lays out a vertically scrolling column of cards:
 * runtime, web chat, doctor, a two-card resource row, quick actions and device info. It reads the
 * current value of each state holder and hands the cards callbacks remembered against the view
 * model. Any other kind, which only the second constructor produces, builds a lazy column whose
 * item content is a remembered SlotContentLambda capturing every state and callback. The variants
 * share fields but store different types in them, and invoke casts them back by kind.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.DoctorReport;
import top.meltador.taixu.core.model.RepairProgress;

/**
 * Fields declared as Object take a different type per kind, so every cast in invoke must match the
 * constructor that set kind.
 */
public final class HomeScreenContent implements ContentLambda3 {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats any value other than 0 as the
     * second variant.
     */
    public final int kind;
    public final ActionCallback onDismiss;
    /**
     * A BrowserViewModel in kind 0; a MutableValueState in kind 1.
     */
    public final Object viewModel;
    public final Object onAction;
    /**
     * Holds the device-details state in kind 0 and an Android Context in kind 1.
     */
    public final Object context;
    public final ValueState doctorReportState;
    public final ValueState repairState;
    public final ValueState webChatState;
    /**
     * A Boolean auto-repair state in kind 0; a CoroutineScopeHolder in kind 1.
     */
    public final Object autoRepairState;
    public final ActionCallback onRunRepair;
    public final ActionCallback onCancelRepair;
    public final ValueState systemInfoState;
    /**
     * A Boolean state in kind 0, read next to the auto-repair flag; an ActionCallback in kind 1.
     */
    public final Object onRestart;
    public final ValueState distrosState;
    public final ValueState distroNameState;
    public final ValueState webChatEnabledState;
    public final boolean compact;
    /**
     * Holds the RepairProgress state in kind 0 and a plain title String in kind 1.
     */
    public final Object title;

    /**
     * Builds the kind 0 variant. The parameters named context, autoRepairState, onRestart and
     * title all arrive as value states, which invoke reads as device details, the auto-repair
     * flag, a Boolean flag and the repair progress.
     */
    public HomeScreenContent(boolean compact, BrowserViewModel viewModel, ActionCallback onDismiss, ArgCallback onAction, MutableValueState doctorReportState, ActionCallback onRunRepair, ActionCallback onCancelRepair, MutableValueState repairState, MutableValueState systemInfoState, MutableValueState distrosState, MutableValueState distroNameState, MutableValueState webChatEnabledState, MutableValueState context, MutableValueState webChatState, MutableValueState autoRepairState, MutableValueState onRestart, MutableValueState title) {
        this.kind = 0;
        this.compact = compact;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.doctorReportState = doctorReportState;
        this.onRunRepair = onRunRepair;
        this.onCancelRepair = onCancelRepair;
        this.repairState = repairState;
        this.systemInfoState = systemInfoState;
        this.distrosState = distrosState;
        this.distroNameState = distroNameState;
        this.webChatEnabledState = webChatEnabledState;
        this.context = context;
        this.webChatState = webChatState;
        this.autoRepairState = autoRepairState;
        this.onRestart = onRestart;
        this.title = title;
    }

    /**
     * Builds the kind 1 variant, whose viewModel and onAction slots carry plain states that invoke
     * only forwards into the lazy list content.
     */
    public HomeScreenContent(ActionCallback onDismiss, MutableValueState viewModel, MutableValueState onAction, Context context, MutableValueState doctorReportState, MutableValueState repairState, MutableValueState webChatState, CoroutineScopeHolder autoRepairState, ActionCallback onRunRepair, ActionCallback onCancelRepair, MutableValueState systemInfoState, ActionCallback onRestart, MutableValueState distrosState, MutableValueState distroNameState, MutableValueState webChatEnabledState, boolean compact, String title) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.context = context;
        this.doctorReportState = doctorReportState;
        this.repairState = repairState;
        this.webChatState = webChatState;
        this.autoRepairState = autoRepairState;
        this.onRunRepair = onRunRepair;
        this.onCancelRepair = onCancelRepair;
        this.systemInfoState = systemInfoState;
        this.onRestart = onRestart;
        this.distrosState = distrosState;
        this.distroNameState = distroNameState;
        this.webChatEnabledState = webChatEnabledState;
        this.compact = compact;
        this.title = title;
    }

    /**
     * scope is the InsetPadding from the enclosing layout, composerArg the UiComposer and
     * changedArg the boxed change bitmask; the result is always Unit. Each branch either emits its
     * layout or skips to the group end.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The sentinel that rememberedValue yields for a slot holding nothing yet; every remember
        // block below compares against it to create its value on first composition.
        ListProcessor empty = ComposerEmpty.EMPTY;
        Object title = this.title;
        Object onRestart = this.onRestart;
        Object autoRepairState = this.autoRepairState;
        ValueState webChatState = this.webChatState;
        Object context = this.context;
        Object onAction = this.onAction;
        Object viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                BrowserViewModel model = (BrowserViewModel) viewModel;
                ArgCallback actionHandler = (ArgCallback) onAction;
                ValueState deviceState = (ValueState) context;
                ValueState autoRepairFlag = (ValueState) autoRepairState;
                ValueState restartFlag = (ValueState) onRestart;
                ValueState progressState = (ValueState) title;
                InsetPadding padding = (InsetPadding) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Bits 1 and 2 (mask 6) describe the padding; when the caller left them 0, the
                // composer compares the padding itself and records 4 for changed or 2 for
                // unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The body runs unless changed & 0x13 equals 18, with bit 0 passed separately to
                // shouldExecute. For example, a padding recorded as 4 gives 4 & 0x13 = 0, so the
                // column is emitted, while an unchanged padding with bit 16 set gives 18 and may
                // be skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Fills the available size, pads the top by the scope's top inset and scrolls
                    // vertically with a remembered scroll state. It then adds symmetric padding of
                    // 16 and 12 and pads the bottom by 104 when compact, otherwise by the scope's
                    // bottom inset plus 16, so a 24 inset becomes 40.
                    UiModifier columnModifier = ObjectUtils.paddingWithDefaults(ObjectUtils.paddingSymmetric(ArrayUtils2.verticalScroll(
                            ObjectUtils.paddingWithDefaults(ComposeResources.composed(composer, SizeModifiers.FILL_MAX_SIZE), 0.0F, padding.topPadding(), 0.0F, 0.0F, 13),
                            ArrayUtils2.rememberScrollState(composer), true), 16.0F, 12.0F), 0.0F, 0.0F, 0.0F, compact ? 104.0F : padding.bottomPadding() + 16.0F, 7);
                    // Children of the column are spaced 16 apart and aligned to the start edge.
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(16.0F, true, new CoroutineErrors(0)), TextKeys.ALIGN_START, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    UiModifier columnMaterialized = ViewModelScopes.materializeModifier(composer, columnModifier);
                    // A new layout node is created while the composer is inserting, that is on
                    // first composition, and the existing node is reused on later passes. The
                    // updates that follow then set its measure policy, locals, key hash and
                    // modifier.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = RootLayoutNode.FACTORY;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = TextKeys.SET_MEASURE_POLICY;
                    ComposeSlots.updateNode(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = TextKeys.SET_LOCAL_MAP;
                    ComposeSlots.updateNode(setLocalMap, composer, columnLocals);
                    Integer boxedKeyHash = columnKeyHash;
                    NodeSetter setKeyHash = TextKeys.SET_KEY_HASH;
                    ComposeSlots.updateNode(setKeyHash, composer, boxedKeyHash);
                    KeyHashApplier applyKeyHash = TextKeys.APPLY_KEY_HASH;
                    ComposeSlots.applyKeyHash(composer, applyKeyHash);
                    NodeSetter setModifier = TextKeys.SET_MODIFIER;
                    ComposeSlots.updateNode(setModifier, composer, columnMaterialized);
                    ValueState statusState = repairState;
                    RuntimeStatus status = (RuntimeStatus) statusState.getValue();
                    ValueState infoState = systemInfoState;
                    SystemInfo info = (SystemInfo) infoState.getValue();
                    List distros = (List) this.distrosState.getValue();
                    String distroName = (String) this.distroNameState.getValue();
                    boolean webChatEnabled = (Boolean) this.webChatEnabledState.getValue();
                    DeviceDetails details = (DeviceDetails) deviceState.getValue();
                    // Each function reference is remembered and rebuilt only when the model
                    // instance differs or the slot is still empty, so the card receives the same
                    // callback object across recompositions. Slots are read in call order, so
                    // these blocks must run in the same sequence on every pass.
                    boolean switchChanged = composer.changedInstance(model);
                    Object switchDistro = composer.rememberedValue();
                    if (switchChanged || switchDistro == empty) {
                        switchDistro = new OneArgFunctionRef(1, model, BrowserViewModel.class, "switchDistro", "switchDistro(Ljava/lang/String;)V", 0, 27);
                        composer.updateRememberedValue(switchDistro);
                    }
                    ArgCallback switchDistroCallback = (ArgCallback) switchDistro;
                    boolean initializeChanged = composer.changedInstance(model);
                    Object initialize = composer.rememberedValue();
                    if (initializeChanged || initialize == empty) {
                        initialize = new NoArgFunctionRef(0, model, BrowserViewModel.class, "initializeRuntime", "initializeRuntime()V", 0, 5);
                        composer.updateRememberedValue(initialize);
                    }
                    ActionCallback initializeCallback = (ActionCallback) initialize;
                    boolean cancelInitChanged = composer.changedInstance(model);
                    Object cancelInit = composer.rememberedValue();
                    if (cancelInitChanged || cancelInit == empty) {
                        cancelInit = new NoArgFunctionRef(0, model, BrowserViewModel.class, "cancelInitialization", "cancelInitialization()V", 0, 6);
                        composer.updateRememberedValue(cancelInit);
                    }
                    ActionCallback cancelInitCallback = (ActionCallback) cancelInit;
                    boolean handlerChanged = composer.changed(actionHandler);
                    Object handlerWrapper = composer.rememberedValue();
                    // The wrapper around the action handler is keyed on composer.changed rather
                    // than on instance identity, and is recreated whenever that reports a new
                    // handler.
                    if (handlerChanged || handlerWrapper == empty) {
                        handlerWrapper = new CallbackLambda(0, actionHandler);
                        composer.updateRememberedValue(handlerWrapper);
                    }
                    ActionCallback handlerCallback = (ActionCallback) handlerWrapper;
                    ActionCallback dismiss = onDismiss;
                    // The runtime card gets the status, system info, distro list, selected distro
                    // name, web chat flag and device details read just above, together with the
                    // remembered callbacks and the raw dismiss callback.
                    HomeSectionsKt.runtimeCard(status, info, distros, distroName, webChatEnabled, details, switchDistroCallback, initializeCallback, cancelInitCallback, dismiss, handlerCallback, composer, 0);
                    WebChatState chatState = (WebChatState) webChatState.getValue();
                    boolean toggleChanged = composer.changedInstance(model);
                    Object toggle = composer.rememberedValue();
                    if (toggleChanged || toggle == empty) {
                        toggle = new OneArgFunctionRef(1, model, BrowserViewModel.class, "toggleWebChat", "toggleWebChat(Z)V", 0, 28);
                        composer.updateRememberedValue(toggle);
                    }
                    // The toggle reference passes the card's Boolean argument to toggleWebChat.
                    HomeSectionsKt.webChatCard(chatState, (ArgCallback) toggle, composer, 0);
                    ValueState reportState = doctorReportState;
                    DoctorReport report = (DoctorReport) reportState.getValue();
                    boolean autoRepairEnabled = (Boolean) autoRepairFlag.getValue();
                    boolean restartValue = (Boolean) restartFlag.getValue();
                    RepairProgress progress = (RepairProgress) progressState.getValue();
                    // Busy is derived from the repair-state value being a RuntimeBusy, read afresh
                    // rather than taken from the status value read earlier.
                    boolean busy = statusState.getValue() instanceof RuntimeBusy;
                    boolean doctorChanged = composer.changedInstance(model);
                    Object doctorCheck = composer.rememberedValue();
                    if (doctorChanged || doctorCheck == empty) {
                        doctorCheck = new NoArgFunctionRef(0, model, BrowserViewModel.class, "runDoctorCheck", "runDoctorCheck()V", 0, 7);
                        composer.updateRememberedValue(doctorCheck);
                    }
                    ActionCallback doctorCheckCallback = (ActionCallback) doctorCheck;
                    boolean reportChanged = composer.changed(reportState);
                    ActionCallback runRepair = onRunRepair;
                    // Non-short-circuit | makes every changed call run on each pass. The repair
                    // lambda is rebuilt if the report state, the repair callback or the model
                    // changed.
                    boolean repairChanged = reportChanged | composer.changed(runRepair) | composer.changedInstance(model);
                    Object repair = composer.rememberedValue();
                    if (repairChanged || repair == empty) {
                        repair = new RepairLambda(runRepair, model, reportState, 12);
                        composer.updateRememberedValue(repair);
                    }
                    ActionCallback repairCallback = (ActionCallback) repair;
                    boolean cancelRepairChanged = composer.changedInstance(model);
                    Object cancelRepair = composer.rememberedValue();
                    if (cancelRepairChanged || cancelRepair == empty) {
                        cancelRepair = new NoArgFunctionRef(0, model, BrowserViewModel.class, "cancelAutoRepair", "cancelAutoRepair()V", 0, 8);
                        composer.updateRememberedValue(cancelRepair);
                    }
                    // The doctor card receives both the remembered repair wrapper and the raw
                    // onRunRepair callback, plus the remembered cancelAutoRepair reference and the
                    // raw onCancelRepair.
                    HomeSectionsKt.doctorCard(report, autoRepairEnabled, restartValue, progress, busy, doctorCheckCallback, repairCallback, (ActionCallback) cancelRepair, runRepair, onCancelRepair, composer,
                            0);
                    String resourcesTitle = ComposeResources.stringResource(R.string.home_system_resources, composer);
                    // The section title uses the theme's title style copied with a semi-bold
                    // weight, and is drawn in the palette's onSurface colour.
                    TextStyleSpec titleStyle = TextStyleSpec.copyDefault(((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).titleStyle, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 16777211);
                    LocalKey colorsKey = ColorSchemeLocals.LOCAL;
                    TextComposables.text(resourcesTitle, null, ((ColorPalette) composer.consume(colorsKey)).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 131066);
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    // The resource row spans the full width, spaces its two cards 12 apart and
                    // aligns them to the top; its node is created or reused exactly like the
                    // column's.
                    UiModifier rowModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(12.0F, true, new CoroutineErrors(0)), TextKeys.ALIGN_TOP, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    UiModifier rowMaterialized = ViewModelScopes.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.updateNode(setMeasurePolicy, composer, rowPolicy);
                    ComposeSlots.updateNode(setLocalMap, composer, rowLocals);
                    // One call here does the key-hash update and apply that the column performed
                    // in two steps.
                    KeyHashUpdates.update(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeSlots.updateNode(setModifier, composer, rowMaterialized);
                    // The weight is the constant 1.0, which passes this positivity check and,
                    // capped at Float.MAX_VALUE, stays 1.0, so both resource cards get the same
                    // ToggleSizeElement value.
                    if (!(1.0F > 0.0)) {
                        ErrorConsoleKt.illegalArgument("invalid weight; must be greater than zero");
                    }
                    float weight = Float.MAX_VALUE;
                    // Memory figures come from fresh reads of the system-info state. The bar
                    // fraction is memoryPercent divided by 100 and clamped to 0..1, so 73 becomes
                    // 0.73 and 120 becomes 1.0; the card uses the primary colour.
                    HomeSectionsKt.resourceCard(new ToggleSizeElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                            ComposeResources.stringResource(R.string.home_memory, composer), StringJoins.concat(((SystemInfo) infoState.getValue()).memoryUsed, " MB"),
                            ComposeResources.formattedStringResource(R.string.home_memory_total, new Object[]{((SystemInfo) infoState.getValue()).memoryTotal}, composer),
                            NumberRanges.clamp(((SystemInfo) infoState.getValue()).memoryPercent / 100.0F, 0.0F, 1.0F),
                            ComposeResources.formattedStringResource(R.string.home_memory_used, new Object[]{((SystemInfo) infoState.getValue()).memoryPercent}, composer),
                            ComposeResources.formattedStringResource(R.string.home_app_heap, new Object[]{((SystemInfo) infoState.getValue()).appHeap}, composer),
                            ((ColorPalette) composer.consume(colorsKey)).primary, RefreshKind.Cpu, composer, 100663296);
                    if (!(1.0F > 0.0)) {
                        ErrorConsoleKt.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The inline assignment leaves weight at 1.0, the same value the memory card
                    // received. The storage card uses storagePercent the same way, with the
                    // secondary colour.
                    HomeSectionsKt.resourceCard(new ToggleSizeElement(weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : weight, true),
                            ComposeResources.stringResource(R.string.home_storage, composer), ((SystemInfo) infoState.getValue()).storageUsed + " GB",
                            ComposeResources.formattedStringResource(R.string.home_storage_total, new Object[]{((SystemInfo) infoState.getValue()).storageTotal}, composer),
                            NumberRanges.clamp(((SystemInfo) infoState.getValue()).storagePercent / 100.0F, 0.0F, 1.0F),
                            ComposeResources.formattedStringResource(R.string.home_storage_used, new Object[]{((SystemInfo) infoState.getValue()).storagePercent}, composer),
                            ComposeResources.stringResource(R.string.home_rootfs_healthy, composer), ((ColorPalette) composer.consume(colorsKey)).secondary, RefreshKind.Storage, composer,
                            100663296);
                    // Closes the row node. The column stays open for the cards after it, and the
                    // second endNode closes the column, so starts and ends must stay paired in
                    // this order.
                    composer.endNode(true);
                    HomeSectionsKt.quickActions((SystemInfo) infoState.getValue(), dismiss, composer, 0);
                    HomeSectionsKt.deviceInfoCard((SystemInfo) infoState.getValue(), (DeviceDetails) deviceState.getValue(), composer, 0);
                    // A 16-high spacer ends the column's content.
                    CursorUtil.spacer(composer, SizeModifiers.height(root, 16.0F));
                    composer.endNode(true);
                } else {
                    // Nothing the body depends on changed, so the composer keeps the output of the
                    // previous pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Kind 1 casts the shared fields back to the types its constructor stored.
                MutableValueState primaryState = (MutableValueState) viewModel;
                MutableValueState secondaryState = (MutableValueState) onAction;
                Context appContext = (Context) context;
                MutableValueState chatState = (MutableValueState) webChatState;
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) autoRepairState;
                ActionCallback restart = (ActionCallback) onRestart;
                String titleText = (String) title;
                InsetPadding padding = (InsetPadding) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The list fills the available size inside the scope's insets, pads its
                    // content with Padding(16, 12, 16, 12) and spaces items 16 apart.
                    UiModifier listModifier = ObjectUtils.paddingFrom(SizeModifiers.FILL_MAX_SIZE, padding);
                    Padding contentPadding = new Padding(16.0F, 12.0F, 16.0F, 12.0F);
                    SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new CoroutineErrors(0));
                    ActionCallback dismiss = onDismiss;
                    // Every input captured by the item content is compared, using | so that all
                    // comparisons run. Instance identity is used for the Context and the scope
                    // holder, composer.changed for the rest, and any difference rebuilds the
                    // SlotContentLambda.
                    boolean invalid = composer.changed(dismiss) | composer.changed(primaryState) | composer.changed(secondaryState) | composer.changedInstance(appContext);
                    ValueState reportState = doctorReportState;
                    invalid = invalid | composer.changed(reportState);
                    ValueState repairValue = repairState;
                    invalid = invalid | composer.changed(repairValue) | composer.changed(chatState) | composer.changedInstance(scopeHolder);
                    ActionCallback runRepair = onRunRepair;
                    invalid = invalid | composer.changed(runRepair);
                    ActionCallback cancelRepair = onCancelRepair;
                    invalid = invalid | composer.changed(cancelRepair);
                    ValueState infoValue = systemInfoState;
                    invalid = invalid | composer.changed(infoValue) | composer.changed(restart);
                    ValueState distros = this.distrosState;
                    invalid = invalid | composer.changed(distros);
                    ValueState distroName = this.distroNameState;
                    invalid = invalid | composer.changed(distroName);
                    ValueState webChatEnabled = this.webChatEnabledState;
                    invalid = invalid | composer.changed(webChatEnabled) | composer.changed(compact) | composer.changed(titleText);
                    Object content = composer.rememberedValue();
                    if (invalid || content == empty) {
                        content = new SlotContentLambda(dismiss, secondaryState, compact, titleText, appContext, chatState, scopeHolder, primaryState, reportState, repairValue, runRepair, cancelRepair, restart, infoValue, distros, distroName, webChatEnabled);
                        composer.updateRememberedValue(content);
                    }
                    // The remembered content is passed as the list's item-building callback.
                    CursorUtil.lazyColumn(listModifier, null, contentPadding, arrangement, null, null, false, null, (ArgCallback) content, composer, 24960, 490);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
