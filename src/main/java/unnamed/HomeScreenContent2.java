/*
 * Renders home-screen content in three modes picked by stateIndex. Mode 0 draws a padded card
 * whose body is a new instance in mode 1. Mode 1 lays out a column with a header row and two text
 * fields bound to titleState and statusState. Any other index, which only the second constructor
 * sets, as 2, shows repair progress, a diagnostic report with expandable checks, an environment
 * warning, a repair button or ready banner, or an initialization hint. The Object fields hold
 * different types per mode, so each case casts them back to what its constructor stored.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.DoctorItem;
import top.meltador.taixu.core.model.DoctorReport;
import top.meltador.taixu.core.model.RepairProgress;
import top.meltador.taixu.core.tools.AgentProviderDefinition;

public final class HomeScreenContent2 implements SuspendFunction3 {
    /**
     * Values 0 and 1 come from the first constructor. The second constructor always stores 2,
     * which the default branch handles.
     */
    public final int stateIndex;
    public final Object navigator;
    public final Object modifier;
    public final Object payload;
    public final Object callback;
    public final Object label;
    public final Object reportHolder;
    public final Object progressHolder;
    public final boolean showProgress;
    /**
     * Holds text in modes 0 and 1, but in mode 2 holds a Boolean saying whether the check list is
     * expanded.
     */
    public final MutableState statusState;
    /**
     * Bound to the address field in mode 1. In mode 2 it is only passed into the progress card's
     * content.
     */
    public final MutableState titleState;
    public final boolean showInitializeHint;

    /**
     * Used for modes 0 and 1: navigator holds the DragState, modifier the ModifierSpec, payload
     * the provider definition, progressHolder and reportHolder further states, callback the action
     * and label the display title. Any index other than 0 or 1 would send these values into the
     * default branch's casts.
     */
    public HomeScreenContent2(MutableState titleState, DragState dragState, ModifierSpec modifierSpec, boolean showProgress, MutableState statusState, AgentProviderDefinition definition, MutableState progressState, SuspendFunction3 callback, MutableState reportState, String label, boolean showInitializeHint, int stateIndex) {
        this.stateIndex = stateIndex;
        this.titleState = titleState;
        this.navigator = dragState;
        this.modifier = modifierSpec;
        this.showProgress = showProgress;
        this.statusState = statusState;
        this.payload = definition;
        this.progressHolder = progressState;
        this.callback = callback;
        this.reportHolder = reportState;
        this.label = label;
        this.showInitializeHint = showInitializeHint;
    }

    /**
     * Mode 2: navigator holds the repair action, modifier the progress action, payload a Context,
     * callback the environment action and label the per-item action. progressHolder and
     * reportHolder hold the RepairProgress and DoctorReport, either of which may be null.
     */
    public HomeScreenContent2(boolean showProgress, RepairProgress progress, DoctorReport report, ActionCallback repairAction, boolean showInitializeHint, MutableState titleState, ActionCallback progressAction, MutableState statusState, Context context, ActionCallback environmentAction, ActionCallback itemAction) {
        this.stateIndex = 2;
        this.showProgress = showProgress;
        this.progressHolder = progress;
        this.reportHolder = report;
        this.navigator = repairAction;
        this.showInitializeHint = showInitializeHint;
        this.titleState = titleState;
        this.modifier = progressAction;
        this.statusState = statusState;
        this.payload = context;
        this.callback = environmentAction;
        this.label = itemAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // Every field is read once before the switch. The casts in each case succeed only when
        // stateIndex matches the constructor that filled the fields.
        int index = this.stateIndex;
        NodeFactory nodeFactory = RootLayoutNode.CONSTRUCTOR;
        ListProcessor empty = Sentinels.EMPTY;
        MutableState titleState = this.titleState;
        boolean showProgress = this.showProgress;
        Unit unit = Unit.INSTANCE;
        Object label = this.label;
        Object function = this.callback;
        Object payload = this.payload;
        Object modifier = this.modifier;
        Object navigator = this.navigator;
        Object reportHolder = this.reportHolder;
        Object progressHolder = this.progressHolder;
        Color baseModifier = Color.DEFAULT;
        switch (index) {
            case 0: {
                DragState dragState = (DragState) navigator;
                ModifierSpec modifierSpec = (ModifierSpec) modifier;
                AgentProviderDefinition definition = (AgentProviderDefinition) payload;
                MutableState strings = (MutableState) progressHolder;
                SuspendFunction3 action = (SuspendFunction3) function;
                MutableState statusDetail = (MutableState) reportHolder;
                String displayTitle = (String) label;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // When shouldExecute returns false, skipToGroupEnd keeps what the previous pass
                // emitted for this group instead of rebuilding the card.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The card's body is a composableLambda with a fixed key that wraps a copy of
                    // this object with stateIndex 1, so both modes share the same captured states.
                    // sectionBackground comes from the AppDimens provided under AppSpacing.LOCAL.
                    Widgets.card(ModifierFactory.fillMaxWidth(baseModifier, 1.0F), ((AppDimens) composer.consume(AppSpacing.LOCAL)).sectionBackground, 0L, null,
                            new PaddingValuesSpec(12.0F, 10.0F, 12.0F, 10.0F),
                            Builders.composableLambda(318841682, new HomeScreenContent2(this.titleState, dragState, modifierSpec, this.showProgress, this.statusState, definition, strings, action, statusDetail, displayTitle, this.showInitializeHint, 1), composer),
                            composer, 221190, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                DragState dragState = (DragState) navigator;
                ModifierSpec modifierSpec = (ModifierSpec) modifier;
                AgentProviderDefinition definition = (AgentProviderDefinition) payload;
                MutableState strings = (MutableState) progressHolder;
                SuspendFunction3 action = (SuspendFunction3) function;
                MutableState statusDetail = (MutableState) reportHolder;
                String displayTitle = (String) label;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Column children are spaced 12 apart and start-aligned. The policy, key hash,
                    // local map and materialized modifier are gathered first, because the setters
                    // below write them into the node that startReusableNode opens.
                    ImageSlot columnPolicy = ImageSlotFactory.columnMeasurePolicy(new PaddingSpec(12.0F, true, new CoroutineErrors(0)), TextKeys.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier columnModifier = ViewModelScopes.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting. On later passes the
                    // existing node is reused and the setters update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeKey setMeasurePolicy = TextKeys.SET_MEASURE_POLICY;
                    ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeKey setLocalMap = TextKeys.SET_LOCAL_MAP;
                    ComposeSlots.set(setLocalMap, composer, localMap);
                    // The hash is boxed so it can go through the same set path, and applyKeyHash
                    // then runs on the node.
                    Integer keyHashValue = keyHash;
                    ComposeKey setKeyHash = TextKeys.SET_KEY_HASH;
                    ComposeSlots.set(setKeyHash, composer, keyHashValue);
                    SetBlock applyKeyHash = TextKeys.APPLY_KEY_HASH;
                    ComposeSlots.apply(composer, applyKeyHash);
                    ComposeKey setModifierKey = TextKeys.SET_MODIFIER;
                    ComposeSlots.set(setModifierKey, composer, columnModifier);
                    // Header row with icon and section title
                    Modifier rowModifier = ModifierFactory.fillMaxWidth(baseModifier, 1.0F);
                    Alignment alignment = TextKeys.CENTER_VERTICALLY;
                    // Row children are spaced 8 apart and centered vertically. The same node steps
                    // follow, with updateKeyHash taking the set-and-apply pair.
                    IconSlot rowPolicy = Dialog2.rowMeasurePolicy(new PaddingSpec(8.0F, true, new CoroutineErrors(0)), alignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap rowLocalMap = composer.currentLocalMap();
                    Modifier rowMaterialized = ViewModelScopes.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeSlots.set(setLocalMap, composer, rowLocalMap);
                    StringFormat.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeSlots.set(setModifierKey, composer, rowMaterialized);
                    Modifier iconModifier = ModifierFactory.size(baseModifier, 18.0F);
                    CompositionLocalKey colorsKey = AppSpacing.LOCAL;
                    long iconTint = ((AppDimens) composer.consume(colorsKey)).primary;
                    AppRefresh.icon(RefreshKind.Globe, iconModifier, iconTint, composer, 54, 0);
                    // Copies the theme title style with FontWeight.SEMI_BOLD. The text color is
                    // onSurface, from the same AppDimens lookup that gave the icon tint.
                    TextStyleSpec titleStyle = TextStyleSpec.copy(((AppTypography) composer.consume(TypographyKey.LOCAL)).titleStyle, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, 0L, null, null, 16777211);
                    AppText.text("接口与基础连接", null, ((AppDimens) composer.consume(colorsKey)).onSurface, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
                    // Closes the header row node, so the two text fields become siblings of the
                    // row inside the column.
                    composer.end(true);
                    String title = (String) titleState.getValue();
                    Modifier titleFieldModifier = ModifierFactory.fillMaxWidth(baseModifier, 1.0F);
                    // The setter lambda is rebuilt only when titleState changed or nothing was
                    // remembered yet, so the text field gets the same callback across passes.
                    boolean titleChanged = composer.changed(titleState);
                    Object titleSetter = composer.rememberedValue();
                    if (titleChanged || titleSetter == empty) {
                        titleSetter = new StateValueLambda(6, titleState);
                        composer.updateRememberedValue(titleSetter);
                    }
                    // Address field: shows the current title, writes edits through the remembered
                    // setter, and gets a composable built from the definition and the strings
                    // state.
                    SerialKind.textField(title, (SuspendFunction1) titleSetter, titleFieldModifier, false, false, null, DefaultSlots.ADDRESS_LABEL,
                            Builders.composableLambda(535882883, new ProviderLambda(19, definition, strings), composer), DefaultSlots.ADDRESS_PLACEHOLDER, null, null,
                            false, null, null, null, true, 0, 0, dragState, modifierSpec, composer, 114819456, 12582912, 1965624);
                    MutableState statusState = this.statusState;
                    String status = (String) statusState.getValue();
                    Modifier statusFieldModifier = ModifierFactory.fillMaxWidth(baseModifier, 1.0F);
                    // True only when the status text is not blank and no progress is showing. For
                    // example, status "abc" with showProgress false gives true, while a blank
                    // status or showProgress true gives false. The value is passed to the key
                    // field.
                    boolean statusReady = !StringUtils.isBlank((String) statusState.getValue()) && !showProgress;
                    boolean statusChanged = composer.changed(statusState);
                    Object statusSetter = composer.rememberedValue();
                    if (statusChanged || statusSetter == empty) {
                        statusSetter = new StateValueLambda(7, statusState);
                        composer.updateRememberedValue(statusSetter);
                    }
                    // Key field: besides its label and placeholder it gets three composables. The
                    // first is built from the definition. The second takes the action, both status
                    // states, the display title and showInitializeHint. The third is a validator
                    // given statusState and showProgress.
                    SerialKind.textField(status, (SuspendFunction1) statusSetter, statusFieldModifier, false, false, null, DefaultSlots.KEY_LABEL,
                            Builders.composableLambda(-1770551060, new DefinitionLambda(definition, 0), composer), DefaultSlots.KEY_PLACEHOLDER,
                            Builders.composableLambda(-1464204306, new ComposeBlockLambda(action, (cs4) statusDetail, (cs4) statusState, displayTitle, this.showInitializeHint), composer),
                            Builders.composableLambda(-691651522, new FieldValidatorLambda(9, statusState, showProgress), composer), statusReady, null, null, null, true, 0, 0, dragState, modifierSpec, composer,
                            920125824, 12583296, 1952824);
                    // Closes the column node opened at the start of this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeKey setModifierKey = TextKeys.SET_MODIFIER;
                SetBlock applyKeyHash = TextKeys.APPLY_KEY_HASH;
                ComposeKey setKeyHash = TextKeys.SET_KEY_HASH;
                ComposeKey setLocalMap = TextKeys.SET_LOCAL_MAP;
                ComposeKey setMeasurePolicy = TextKeys.SET_MEASURE_POLICY;
                RepairProgress progress = (RepairProgress) progressHolder;
                DoctorReport report = (DoctorReport) reportHolder;
                ActionCallback repairAction = (ActionCallback) navigator;
                ActionCallback progressAction = (ActionCallback) modifier;
                Context context = (Context) payload;
                ActionCallback environmentAction = (ActionCallback) function;
                ActionCallback itemAction = (ActionCallback) label;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same column steps as mode 1 with spacing 12; every child below lands in this
                    // column until the final end(true).
                    PaddingSpec columnSpacing = new PaddingSpec(12.0F, true, new CoroutineErrors(0));
                    HorizontalAlignment start = TextKeys.START;
                    ImageSlot columnPolicy = ImageSlotFactory.columnMeasurePolicy(columnSpacing, start, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier columnModifier = ViewModelScopes.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeSlots.set(setLocalMap, composer, localMap);
                    StringFormat.updateKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeSlots.set(setModifierKey, composer, columnModifier);
                    // The progress card appears only when progress is showing and a RepairProgress
                    // exists. Its content also gets titleState and the progress action.
                    if (showProgress && progress != null) {
                        composer.startReplaceGroup(1261069173);
                        Widgets.card(ModifierFactory.fillMaxWidth(baseModifier, 1.0F), ((AppDimens) composer.consume(AppSpacing.LOCAL)).progressBackground, 0L, null,
                                new PaddingValuesSpec(14.0F, 14.0F, 14.0F, 14.0F),
                                Builders.composableLambda(41289757, new ImageAwarePainterLambda(progress, titleState, progressAction, 7), composer),
                                composer, 221190, 12);
                        composer.end(false);
                    } else {
                        // The empty branch still opens and closes a group under its own key, so
                        // the composer can tell the two branches apart.
                        composer.startReplaceGroup(1266709282);
                        composer.end(false);
                    }
                    // The report and the progress card never show together, since this branch
                    // needs showProgress to be false. If showProgress is true but progress is
                    // null, neither appears and control reaches the hint check below.
                    if (report != null && !showProgress) {
                        List items = report.items;
                        composer.startReplaceGroup(1266924887);
                        // An inner column, spaced 8, holds the item rows, the toggle and the
                        // warning.
                        ImageSlot itemsPolicy = ImageSlotFactory.columnMeasurePolicy(new PaddingSpec(8.0F, true, new CoroutineErrors(0)), start, composer, 6);
                        int itemsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap itemsLocalMap = composer.currentLocalMap();
                        Modifier itemsModifier = ViewModelScopes.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlots.set(setMeasurePolicy, composer, itemsPolicy);
                        ComposeSlots.set(setLocalMap, composer, itemsLocalMap);
                        StringFormat.updateKeyHash(itemsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeSlots.set(setModifierKey, composer, itemsModifier);
                        // In this mode statusState holds the expanded flag as a Boolean. Example:
                        // five items, collapsed, with no repair needed, list the first three rows.
                        // If needsRepair is true, all five are listed whatever the flag says.
                        MutableState expandedState = this.statusState;
                        // Only the first three checks are listed until expanded or a repair is needed
                        Iterable visibleItems = !((Boolean) expandedState.getValue()).booleanValue() && !report.needsRepair()
                                ? ListUtils.take(items, 3) : items;
                        composer.startReplaceGroup(-1150283360);
                        // Each visible item becomes one doctorItemRow with itemAction, all inside
                        // a single keyed group.
                        for (DoctorItem item : (Iterable<DoctorItem>) visibleItems) {
                            ComposeHelpers.doctorItemRow(item, itemAction, composer, 0);
                        }
                        composer.end(false);
                        // The toggle appears whenever there are more than three items, even when
                        // needsRepair already lists them all. Its click handler is remembered
                        // against expandedState, and its label composable gets report and
                        // expandedState.
                        if (items.size() > 3) {
                            composer.startReplaceGroup(-1298714865);
                            boolean expandedChanged = composer.changed(expandedState);
                            Object toggle = composer.rememberedValue();
                            if (expandedChanged || toggle == empty) {
                                toggle = new StateLambda(1, expandedState);
                                composer.updateRememberedValue(toggle);
                            }
                            ActionCallback onToggle = (ActionCallback) toggle;
                            HorizontalAlignment centerHorizontally = TextKeys.CENTER_HORIZONTALLY;
                            SurfaceElement alignElement = new SurfaceElement(centerHorizontally);
                            Widgets.textButton(1572864, 60, null, onToggle, Builders.composableLambda(937156063, new ReportLambda(15, report, expandedState), composer),
                                    composer, alignElement, null, null, false);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1298073878);
                            composer.end(false);
                        }
                        // A warning is shown when the android environment check is not healthy
                        boolean environmentIssue = false;
                        // Scans all items, not only the visible ones, and stops at the first
                        // android_environment check whose status is not HEALTHY.
                        for (Object element : items) {
                            DoctorItem item = (DoctorItem) element;
                            if (ObjectUtils.areEqual(item.id, "android_environment") && item.status != HealthStatus.HEALTHY) {
                                environmentIssue = true;
                                break;
                            }
                        }
                        if (environmentIssue) {
                            composer.startReplaceGroup(-1297749897);
                            // The settings callback is rebuilt only when the Context instance
                            // changes. It is passed to the warning along with environmentAction.
                            boolean contextChanged = composer.changedInstance(context);
                            Object openSettings = composer.rememberedValue();
                            if (contextChanged || openSettings == empty) {
                                openSettings = new ContextLambda(context, 2);
                                composer.updateRememberedValue(openSettings);
                            }
                            ComposeHelpers.environmentWarning((ActionCallback) openSettings, environmentAction, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1297485622);
                            composer.end(false);
                        }
                        // Closes the inner items column, so the repair button or ready row below
                        // sit directly in the outer column.
                        composer.end(true);
                        // needsRepair takes precedence: a report that needs repair shows only the
                        // full-width repair button bound to repairAction, even if isReady would
                        // also be true.
                        if (report.needsRepair()) {
                            composer.startReplaceGroup(1268758010);
                            Widgets.button(repairAction, ModifierFactory.fillMaxWidth(baseModifier, 1.0F), false, false, ObjectUtils.paddingValues(0.0F, 12.0F, 1), null, null,
                                    null, HostUtils.REPAIR_BUTTON_CONTENT, composer, 100687920, 236);
                            composer.end(false);
                        } else if (report.isReady()) {
                            composer.startReplaceGroup(1269662249);
                            // Ready banner: full width, clipped to rounded corners of radius 10,
                            // filled with the success color at 10% alpha, then padded by 12 and 8.
                            Modifier readyModifier = ObjectUtils.padding(Builders.background(ObjectUtils.clip(ModifierFactory.fillMaxWidth(baseModifier, 1.0F), DimensionUtils.roundedCorner(10.0F)),
                                    AlphaUtils.withAlpha(0.1F, ComposeHelpers.successColor(composer)), ObjectUtils.RECTANGLE), 12.0F, 8.0F);
                            Alignment centerVertically = TextKeys.CENTER_VERTICALLY;
                            IconSlot rowPolicy = Dialog2.rowMeasurePolicy(new PaddingSpec(8.0F, true, new CoroutineErrors(0)), centerVertically, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap rowLocalMap = composer.currentLocalMap();
                            Modifier rowModifier = ViewModelScopes.materializeModifier(composer, readyModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeSlots.set(setMeasurePolicy, composer, rowPolicy);
                            ComposeSlots.set(setLocalMap, composer, rowLocalMap);
                            StringFormat.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeSlots.set(setModifierKey, composer, rowModifier);
                            Modifier iconModifier = ModifierFactory.size(baseModifier, 16.0F);
                            long successColor = ComposeHelpers.successColor(composer);
                            AppRefresh.icon(RefreshKind.Check, iconModifier, successColor, composer, 54, 0);
                            String readyText = Widgets.stringResource(R.string.home_environment_ready_description, composer);
                            TextStyleSpec captionStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).captionStyle;
                            AppText.text(readyText, null, ComposeHelpers.successColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, captionStyle, composer, 0, 0, 131066);
                            // The first end closes the row node and the second closes the replace
                            // group around it.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1270819138);
                            composer.end(false);
                        }
                        // Closes the group opened for the report branch.
                        composer.end(false);
                    } else if (!this.showInitializeHint) {
                        // Reached when there is no report or progress is showing. The
                        // initialization text is drawn only when showInitializeHint is false, in
                        // onSurfaceVariant with the body style.
                        composer.startReplaceGroup(1270899986);
                        String hint = Widgets.stringResource(R.string.home_initialize_description, composer);
                        TextStyleSpec bodyStyle = ((AppTypography) composer.consume(TypographyKey.LOCAL)).bodyStyle;
                        AppText.text(hint, null, ((AppDimens) composer.consume(AppSpacing.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1271183202);
                        composer.end(false);
                    }
                    // Closes the outer column node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
