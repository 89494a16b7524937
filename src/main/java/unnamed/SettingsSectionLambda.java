/*
 * Holds eleven composable lambda bodies in one class. A constructor stores a section number and
 * five captured values, and invoke later switches on that number, casts the values back to their
 * types and emits the matching UI through the composer it is given. The constructors and the
 * switch share one slot layout, so each case must read a slot as the type its constructor put
 * there. Every branch runs its body only when the changed flags and the composer allow it,
 * otherwise skips to the group end. Each branch caches its callbacks with rememberedValue and
 * updateRememberedValue, and returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.AgentSubagent;
import top.meltador.taixu.ui.navigation.SettingsDestination;

/**
 * Three-argument function whose invoke receives a scope, a composer and an Integer of change
 * flags. Only case 0 reads the scope argument, as a BoxScope; every other case ignores it.
 */
public final class SettingsSectionLambda implements SuspendFunction3 {
    /**
     * Chooses the branch in invoke. Values 0 to 9 each have their own case, and any other value,
     * 10 included, falls to the default branch that builds the four GitHub menu items.
     */
    public final int sectionId;
    /**
     * The five captured slots are typed Object and are cast in invoke by position. If a
     * constructor puts a value of the wrong type into a slot, the error appears only later, as a
     * ClassCastException when that branch composes.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;

    /**
     * Section 4, the workspace toolbar. onCopy goes to the fourth slot and showDiscardDialog to
     * the first, which matches the casts in case 4.
     */
    public SettingsSectionLambda(Callback onCopy, ToolViewModel viewModel, FlagState hasChanges, MutableState showDiscardDialog, FlagState saving) {
        this.sectionId = 4;
        this.captured4 = onCopy;
        this.captured2 = viewModel;
        this.captured3 = hasChanges;
        this.captured1 = showDiscardDialog;
        this.captured5 = saving;
    }

    /**
     * Section 7, the settings screen body. The arguments fill slots one to five in order, and case
     * 7 reads them back in that same order.
     */
    public SettingsSectionLambda(MutableState showDeviceNameDialog, SettingsState uiState, CoroutineScopeHolder settingsViewModel, MutableState deviceNameInput, SettingsState navigationState) {
        this.sectionId = 7;
        this.captured1 = showDeviceNameDialog;
        this.captured2 = uiState;
        this.captured3 = settingsViewModel;
        this.captured4 = deviceNameInput;
        this.captured5 = navigationState;
    }

    /**
     * Section 1, a settings card. The slot order here is not the parameter order: the second
     * parameter goes to captured3 and the fourth to captured2. Case 1 therefore reads second as
     * the fourth parameter.
     */
    public SettingsSectionLambda(CoroutineScopeHolder settingsViewModel, FlagState onConfirm, FlagState moveUp, FlagState onModelClick, FlagState moveDown) {
        this.sectionId = 1;
        this.captured1 = settingsViewModel;
        this.captured3 = onConfirm;
        this.captured4 = moveUp;
        this.captured2 = onModelClick;
        this.captured5 = moveDown;
    }

    /**
     * The general constructor, and the only way to build sections 0, 2, 3, 8 and 9. The argument
     * order maps to slots as obj→first, obj2→fourth, obj3→second, obj4→third and obj5→fifth. For
     * example, section 0 expects (sendPress, inputEnter, context, appSettingsLoaded,
     * settingsEvent, 0). Any value of i outside 0 to 9 selects the default branch.
     */
    public SettingsSectionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.sectionId = i;
        this.captured1 = obj;
        this.captured4 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.captured5 = obj5;
    }

    /**
     * Section 6, the version and update header plus its group. The Context goes to the second slot
     * and the view model to the fifth, matching case 6.
     */
    public SettingsSectionLambda(String appVersion, MutableState updateInfo, CoroutineScopeHolder settingsViewModel, Context context, FlagState checkingUpdate) {
        this.sectionId = 6;
        this.captured4 = appVersion;
        this.captured1 = updateInfo;
        this.captured5 = settingsViewModel;
        this.captured2 = context;
        this.captured3 = checkingUpdate;
    }

    /**
     * Section 5. The two lists go to different slots, agents to the fourth and onEditDefaults to
     * the third, and case 5 casts both back to List.
     */
    public SettingsSectionLambda(List agents, ItemListState defaultModel, MutableState onEditAgent, List onEditDefaults, SuspendFunction1 onPickerDismiss) {
        this.sectionId = 5;
        this.captured4 = agents;
        this.captured2 = defaultModel;
        this.captured1 = onEditAgent;
        this.captured3 = onEditDefaults;
        this.captured5 = onPickerDismiss;
    }

    /**
     * Section 10, the GitHub candidate menu. The four callbacks go to slots four, two, three and
     * five, and the shared text-input state goes to slot one.
     */
    public SettingsSectionLambda(Callback updateGitHubCandidate, Callback removeGitHubCandidate, Callback verifyGitHubCandidate, Callback startGitHubOAuth, MutableState gitHubOAuthInput) {
        this.sectionId = 10;
        this.captured4 = updateGitHubCandidate;
        this.captured2 = removeGitHubCandidate;
        this.captured3 = verifyGitHubCandidate;
        this.captured5 = startGitHubOAuth;
        this.captured1 = gitHubOAuthInput;
    }

    /**
     * Copies every field into a local first so each branch can cast its own subset. The composer
     * argument is always cast to Composer. The flags argument is unboxed from Integer, so a null
     * there would throw.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Each sectionId selects one composable lambda body.
        int mode = this.sectionId;
        // Used only by case 0, as the flag value stored when the composer reports that the padding
        // argument has not changed.
        int unchangedBits = 2;
        // The node factory and the empty modifier are shared by the branches that emit layout
        // nodes directly, which are cases 2, 5 and 8.
        NodeFactory nodeFactory = ComposeUiNodes.CONSTRUCTOR;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Sentinel returned by rememberedValue for a slot that has never been written. Every
        // caching step below compares against it to decide whether to build a new callback.
        EmptyMarker empty = EmptyHolder.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object first = captured1;
        Object fifth = captured5;
        Object third = captured3;
        Object second = captured2;
        Object fourth = captured4;
        boolean falseValue = false;
        // The branches do not fall through: each one ends by returning unit from its own block.
        switch (mode) {
            // Settings list body laid out inside a Box scope. It is the only branch whose flags
            // depend on the scope parameter.
            case 0:
                {
                    MutableState shortcutSendPressAction = (MutableState) first;
                    MutableState shortcutInputEnterAction = (MutableState) fourth;
                    Context context = (Context) second;
                    FlagState appSettingsLoaded = (FlagState) third;
                    ActionData settingsEvent = (ActionData) fifth;
                    BoxScope innerPadding = (BoxScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 to 2 of the flags are still zero, the caller did not say whether
                    // innerPadding changed. The code asks the composer and records 4 for changed
                    // or 2 for unchanged. For example, flags 0 with unchanged padding become 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(innerPadding) ? 4 : unchangedBits;
                    }
                    // The second argument is false only when the masked bits equal 18, meaning bit
                    // 1 is set, bit 4 is set and bit 0 is clear. For example, 18 & 0x13 = 18 gives
                    // false, while 22 & 0x13 = 18 also gives false and 20 & 0x13 = 16 gives true.
                    // When shouldExecute refuses, skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The list fills the available size and applies the inner padding. The
                        // content padding is 16 horizontally and 12 vertically, and items are
                        // spaced 16 apart.
                        Modifier listModifier = ModifierExt.paddingValues(Sizing.FILL_MAX_SIZE, innerPadding);
                        PaddingValues contentPadding = new PaddingValues(16.0F, 12.0F, 16.0F, 12.0F);
                        PaddingSpec arrangement = new PaddingSpec(16.0F, true, new AlignmentFunction(0));
                        // Uses bitwise | rather than || so every changed check runs on every pass.
                        // The composer therefore sees the same sequence of comparisons each time.
                        // Context and settingsEvent are compared with changedInstance, while the
                        // three states are compared with changed.
                        boolean invalid = composer.changed(shortcutSendPressAction) | composer.changed(shortcutInputEnterAction)
                                | composer.changedInstance(context) | composer.changed(appSettingsLoaded)
                                | composer.changedInstance(settingsEvent);
                        Object content = composer.rememberedValue();
                        // Builds the item-content dispatcher (variant 10) on first composition or
                        // when any of the five inputs differs, stores it, and hands the same
                        // object to lazyColumn until an input changes again.
                        if (invalid || content == empty) {
                            UiActionDispatcher dispatcher = new UiActionDispatcher(shortcutSendPressAction, shortcutInputEnterAction,
                                    context, appSettingsLoaded, settingsEvent, 10);
                            composer.updateRememberedValue(dispatcher);
                            content = dispatcher;
                        }
                        LazyLists.lazyColumn(listModifier, null, contentPadding, arrangement, null, null, false, null,
                                (SuspendFunction1) content, composer, 24960, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Settings card whose content is a ComposeSectionLambda (variant 1) wrapped by
            // rememberLambda. That lambda receives the view model and the four flag states in the
            // same order this branch reads them.
            case 1:
                {
                    CoroutineScopeHolder settingsViewModel = (CoroutineScopeHolder) first;
                    FlagState onConfirm = (FlagState) third;
                    FlagState moveUp = (FlagState) fourth;
                    FlagState onModelClick = (FlagState) second;
                    FlagState moveDown = (FlagState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Bit 0 and bit 4 decide whether to run. Masked flags of 16 (bit 4 set, bit 0
                    // clear) make the second argument false; any other combination, such as 17 or
                    // 0, makes it true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        SettingsComposables.settingsCard(ComposeHelpers.rememberLambda(945276786,
                                new ComposeSectionLambda(settingsViewModel, onConfirm, moveUp, onModelClick, moveDown, 1), composer),
                                composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card for one sub-agent. It is a column holding a header row, the description, a
            // model line and an action row.
            case 2:
                {
                    AgentSubagent subAgent = (AgentSubagent) first;
                    String parentModel = (String) fourth;
                    Callback onEdit = (Callback) second;
                    Callback onRemove = (Callback) third;
                    SuspendFunction1 onUpdate = (SuspendFunction1) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        PaddingSpec columnSpacing = new PaddingSpec(8.0F, true, new AlignmentFunction(0));
                        HorizontalAlignment alignStart = UiDefaults.ALIGN_START;
                        // The column puts 8 between its children and aligns them to the start.
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(columnSpacing, alignStart, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        oc5 localMap = composer.currentCompositionLocalMap();
                        Modifier columnModifier = Modifiers.materialize(composer, modifier);
                        // Every layout node below follows the same sequence. It starts a reusable
                        // node, creates it when inserting or reuses it otherwise, then sets the
                        // measure policy, the composition locals, the key hash and the
                        // materialized modifier. Each start must be closed by exactly one
                        // end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = UiDefaults.SET_COMPOSITION_LOCALS;
                        Updaters.set(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
                        Updaters.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdate applyKeyHash = UiDefaults.APPLY_KEY_HASH;
                        // Besides storing the key hash, runs the key-hash update on the node, so a
                        // reused node also receives the current hash.
                        Updaters.update(composer, applyKeyHash);
                        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
                        Updaters.set(setModifier, composer, columnModifier);
                        // The header row spans the full width, spaces its children 8 apart and
                        // centres them vertically.
                        Modifier headerModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                        VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
                        RowMeasurePolicy headerPolicy = Rows.measurePolicy(new PaddingSpec(8.0F, true, new AlignmentFunction(0)),
                                centerVertically, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        oc5 headerLocalMap = composer.currentCompositionLocalMap();
                        Modifier headerMaterialized = Modifiers.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, headerPolicy);
                        Updaters.set(setLocalMap, composer, headerLocalMap);
                        UpdaterHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updaters.set(setModifier, composer, headerMaterialized);
                        // The avatar box is 36 square, clipped to a rounded 8 shape, and filled
                        // with the primary colour at 0.12 alpha. It centres an 18-sized Bot icon
                        // tinted with the primary colour.
                        Modifier avatarModifier = ComposeHelpers.background(
                                ModifierExt.clip(Sizing.size(modifier, 36.0F), Shapes.rounded(8.0F)),
                                ColorUtils.withAlpha(0.12F, UiDefaults.colorScheme(composer).primary), ModifierExt.RECTANGLE_SHAPE);
                        BoxMeasurePolicy avatarPolicy = Boxes.measurePolicy(UiDefaults.CENTER, false);
                        int avatarKeyHash = Long.hashCode(composer.compoundKeyHash);
                        oc5 avatarLocalMap = composer.currentCompositionLocalMap();
                        Modifier avatarMaterialized = Modifiers.materialize(composer, avatarModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, avatarPolicy);
                        Updaters.set(setLocalMap, composer, avatarLocalMap);
                        UpdaterHelpers.setKeyHash(avatarKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updaters.set(setModifier, composer, avatarMaterialized);
                        Modifier iconModifier = Sizing.size(modifier, 18.0F);
                        long iconTint = UiDefaults.colorScheme(composer).primary;
                        IconViews.icon(IconKind.Bot, iconModifier, iconTint, composer, 54, 0);
                        // Closes the avatar box. The next end(true) at the text column and the one
                        // after the badge close the text column and the header row.
                        composer.end(true);
                        // Weight 1 lets the name and id column take the width left between the
                        // avatar and the optional badge.
                        WeightElement weight = new WeightElement(1.0F, true);
                        ColumnMeasurePolicy textPolicy = Columns.measurePolicy(new PaddingSpec(2.0F, true, new AlignmentFunction(0)),
                                alignStart, composer, 6);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        oc5 textLocalMap = composer.currentCompositionLocalMap();
                        Modifier textMaterialized = Modifiers.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, textPolicy);
                        Updaters.set(setLocalMap, composer, textLocalMap);
                        UpdaterHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updaters.set(setModifier, composer, textMaterialized);
                        // The name uses titleMedium with the title font weight applied through
                        // TextStyle.copy.
                        LabelTexts.text(subAgent.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TextStyle.copy(UiDefaults.typography(composer).titleMedium, 0L, 0L, FontWeights.TITLE, null, 0L, 0L,
                                        null, null, 16777211), composer, 0, 0, 65534);
                        String id = subAgent.id;
                        // The id is drawn in labelSmall with the code font family and the primary
                        // colour.
                        TextStyle idStyle = TextStyle.copy(UiDefaults.typography(composer).labelSmall, 0L, 0L, null,
                                FontFamilies.CODE, 0L, 0L, null, null, 16777183);
                        LabelTexts.text(id, null, UiDefaults.colorScheme(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, idStyle, composer, 0, 0, 65530);
                        composer.end(true);
                        // The badge appears only when skipDefaultPermissions is true. Both arms
                        // open a replace group with a different key, so switching the flag swaps
                        // the group instead of misaligning later slots.
                        if (subAgent.skipDefaultPermissions) {
                            composer.startReplaceGroup(-496630847);
                            long badgeColor = UiDefaults.colorScheme(composer).badgeSurface;
                            Surfaces.surface(null, Shapes.rounded(4.0F), badgeColor, 0L, 0.0F, 0.0F, null,
                                    SettingsComposables.PERMISSION_BADGE, composer, 12582912, 121);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-496098856);
                            composer.end(false);
                        }
                        composer.end(true);
                        String description = subAgent.description;
                        TextStyle descriptionStyle = UiDefaults.typography(composer).bodySmall;
                        LabelTexts.text(description, null, UiDefaults.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                        // The line always concatenates the fixed prefix with parentModel. Whether
                        // modelRef is set changes only its colour: primary when modelRef is
                        // non-null, onSurfaceVariant when it is null.
                        String modelText = "\u9ed8\u8ba4\u6a21\u578b\uff1a".concat(parentModel);
                        TextStyle modelStyle = UiDefaults.typography(composer).labelSmall;
                        long modelColor;
                        // Each colour choice sits in its own replace group, and the single
                        // end(false) after the if closes whichever group was opened.
                        if (subAgent.modelRef == null) {
                            composer.startReplaceGroup(787070558);
                            modelColor = UiDefaults.colorScheme(composer).onSurfaceVariant;
                        } else {
                            composer.startReplaceGroup(787072085);
                            modelColor = UiDefaults.colorScheme(composer).primary;
                        }
                        composer.end(false);
                        LabelTexts.text(modelText, null, modelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, modelStyle,
                                composer, 0, 0, 65530);
                        // The action row spans the full width and pushes its content to the end.
                        Modifier actionsModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                        RowMeasurePolicy actionsPolicy = Rows.measurePolicy(Arrangements.END, centerVertically, composer, 54);
                        int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        oc5 actionsLocalMap = composer.currentCompositionLocalMap();
                        Modifier actionsMaterialized = Modifiers.materialize(composer, actionsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, actionsPolicy);
                        Updaters.set(setLocalMap, composer, actionsLocalMap);
                        UpdaterHelpers.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updaters.set(setModifier, composer, actionsMaterialized);
                        ComponentDefaults defaults = DefaultsHolder.INSTANCE;
                        BaseModifier baseModifier = BaseModifier.INSTANCE;
                        // The edit and remove buttons are 36 square and call onEdit and onRemove
                        // directly, with no remembered wrapper.
                        Controls.actionButton(onEdit, Sizing.size(baseModifier, 36.0F), false, "\u7f16\u8f91\u89d2\u8272",
                                SettingsComposables.EDIT_ICON, composer, 27696, 4);
                        Controls.actionButton(onRemove, Sizing.size(baseModifier, 36.0F), false, "\u5220\u9664\u89d2\u8272",
                                SettingsComposables.DELETE_ICON, composer, 27696, 4);
                        LazyLists.spacer(composer, Sizing.width(modifier, 6.0F));
                        // The switch shows subAgent.enabled and passes toggles to onUpdate,
                        // coloured with onPrimary and primary. A 6-wide spacer separates it from
                        // the buttons.
                        Controls.switchToggle(subAgent.enabled, onUpdate, null, false,
                                LabelTexts.switchColors(UiDefaults.colorScheme(composer).onPrimary,
                                        UiDefaults.colorScheme(composer).primary, composer), composer, 0, 44);
                        // These two ends close the action row and then the outer column, balancing
                        // the two remaining open nodes.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Delegates the whole body to ProjectPanel with the five captured values, passing 0 as
            // its flags.
            case 3:
                {
                    ProjectEntity currentProject = (ProjectEntity) first;
                    MemoryItem currentTask = (MemoryItem) fourth;
                    List currentMemory = (List) second;
                    SuspendFunction1 onAction = (SuspendFunction1) third;
                    SuspendFunction1 onDismiss = (SuspendFunction1) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ProjectScreenKt.ProjectPanel(currentProject, currentTask, currentMemory, onAction, onDismiss, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Workspace toolbar actions in this order: copy, discard (only while there are unsaved
            // changes) and save.
            case 4:
                {
                    Callback onCopy = (Callback) fourth;
                    ToolViewModel viewModel = (ToolViewModel) second;
                    FlagState hasChanges = (FlagState) third;
                    MutableState showDiscardDialog = (MutableState) first;
                    FlagState saving = (FlagState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Controls.actionButton(onCopy, null, false, Controls.stringResource(R.string.workspace_cd_copy, composer),
                                WorkspaceIcons.COPY, composer, 24576, 6);
                        // Reads hasChanges at composition time, so a change to that state
                        // recomposes this branch and adds or removes the discard button.
                        if ((Boolean) hasChanges.getValue()) {
                            composer.startReplaceGroup(876961664);
                            Object discardAction = composer.rememberedValue();
                            // The discard action is remembered with no keys. It is built once and
                            // keeps the first showDiscardDialog it captured for as long as the
                            // slot lives.
                            if (discardAction == empty) {
                                discardAction = new DiscardAction(8, showDiscardDialog);
                                composer.updateRememberedValue(discardAction);
                            }
                            Controls.actionButton((Callback) discardAction, null, false,
                                    Controls.stringResource(R.string.workspace_cd_discard, composer), WorkspaceIcons.DISCARD, composer,
                                    24582, 6);
                            // The discard cache sits inside its own replace group, and the empty
                            // group in the else arm uses a different key. This way the save action
                            // below reads the same remembered slot whether or not discard is
                            // shown.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(877349908);
                            composer.end(false);
                        }
                        // Rebuilds SaveCallback (variant 0) only when a different view model
                        // instance arrives.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object saveAction = composer.rememberedValue();
                        if (viewModelChanged || saveAction == empty) {
                            saveAction = new SaveCallback(viewModel, 0);
                            composer.updateRememberedValue(saveAction);
                        }
                        // Save is enabled only when hasChanges is true and saving is false. For
                        // example, hasChanges = true with saving = true disables it. Its icon
                        // content is a ContentLambda (variant 22) that reads the same two states.
                        Controls.actionButton((Callback) saveAction, null, (Boolean) hasChanges.getValue() && !(Boolean) saving.getValue(),
                                Controls.stringResource(R.string.workspace_cd_save, composer),
                                ComposeHelpers.rememberLambda(954676515, new ContentLambda(22, saving, hasChanges), composer), composer,
                                24576, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Padded column with a titled header row and a lazy list built from the agent data.
            case 5:
                {
                    List agents = (List) fourth;
                    ItemListState defaultModel = (ItemListState) second;
                    MutableState onEditAgent = (MutableState) first;
                    List onEditDefaults = (List) third;
                    SuspendFunction1 onPickerDismiss = (SuspendFunction1) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The column fills the width, with padding of 16 horizontally and 4
                        // vertically, and spaces its children 10 apart.
                        Modifier cardModifier = ModifierExt.paddingSymmetric(Sizing.fillMaxWidth(modifier, 1.0F), 16.0F, 4.0F);
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(new PaddingSpec(10.0F, true, new AlignmentFunction(0)),
                                UiDefaults.ALIGN_START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        oc5 localMap = composer.currentCompositionLocalMap();
                        Modifier columnModifier = Modifiers.materialize(composer, cardModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = UiDefaults.SET_COMPOSITION_LOCALS;
                        Updaters.set(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
                        Updaters.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdate applyKeyHash = UiDefaults.APPLY_KEY_HASH;
                        Updaters.update(composer, applyKeyHash);
                        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
                        Updaters.set(setModifier, composer, columnModifier);
                        VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
                        RowMeasurePolicy titlePolicy = Rows.measurePolicy(new PaddingSpec(8.0F, true, new AlignmentFunction(0)),
                                centerVertically, composer, 54);
                        int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        oc5 titleLocalMap = composer.currentCompositionLocalMap();
                        Modifier titleModifier = Modifiers.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, titlePolicy);
                        Updaters.set(setLocalMap, composer, titleLocalMap);
                        UpdaterHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updaters.set(setModifier, composer, titleModifier);
                        Modifier iconModifier = Sizing.size(modifier, 20.0F);
                        // Reads the icon tint and the title typography from composition locals
                        // instead of UiDefaults, unlike case 2.
                        long iconTint = ((ColorPalette) composer.consume(ColorLocals.LOCAL_PALETTE)).primary;
                        IconViews.icon(IconKind.Brain, iconModifier, iconTint, composer, 54, 0);
                        MaterialTexts.text(Controls.stringResource(R.string.chat_memory_sheet_title, composer), null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyle.copy(((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium, 0L,
                                        0L, FontWeights.TITLE, null, 0L, 0L, null, null, 16777211), composer, 0, 0, 131070);
                        composer.end(true);
                        Modifier listModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                        PaddingSpec arrangement = new PaddingSpec(8.0F, true, new AlignmentFunction(0));
                        // Non-short-circuit | keeps every comparison running. The two lists and
                        // defaultModel are compared by instance, and the two states with changed.
                        boolean invalid = composer.changedInstance(agents) | composer.changedInstance(defaultModel)
                                | composer.changed(onEditAgent) | composer.changedInstance(onEditDefaults)
                                | composer.changed(onPickerDismiss);
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            // The dispatcher (variant 9) takes its arguments in the order agents,
                            // onEditDefaults, defaultModel, onEditAgent, onPickerDismiss. This
                            // order is not the slot order in which they were read above.
                            UiActionDispatcher dispatcher = new UiActionDispatcher(agents, onEditDefaults, defaultModel, onEditAgent,
                                    onPickerDismiss, 9);
                            composer.updateRememberedValue(dispatcher);
                            content = dispatcher;
                        }
                        LazyLists.lazyColumn(listModifier, null, null, arrangement, null, null, false, null, (SuspendFunction1) content,
                                composer, 24582, 494);
                        // Closes the outer column. The title row was already closed after the
                        // title text.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Header text followed by a settings group whose content is a ComposeSectionLambda
            // (variant 13) built from the same five captured values.
            case 6:
                {
                    String appVersion = (String) fourth;
                    MutableState updateInfo = (MutableState) first;
                    CoroutineScopeHolder settingsViewModel = (CoroutineScopeHolder) fifth;
                    Context context = (Context) second;
                    FlagState checkingUpdate = (FlagState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle headerStyle = TextStyle.copy(
                                ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelLarge, 0L, 0L,
                                FontWeights.HEADER, null, 0L, 0L, null, null, 16777211);
                        long headerColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL_PALETTE)).onSurfaceVariant;
                        // Header colour and typography come from composition locals, and the style
                        // is labelLarge with the header font weight.
                        LabelTexts.text("\u5e94\u7528\u7248\u672c\u4e0e\u66f4\u65b0",
                                ModifierExt.paddingEdges(EmptyModifier.INSTANCE, 4.0F, 0.0F, 0.0F, 4.0F, 6), headerColor, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 54, 0, 65528);
                        SettingsGroups.group(ComposeHelpers.rememberLambda(1775655411,
                                new ComposeSectionLambda(appVersion, updateInfo, settingsViewModel, context, checkingUpdate, 13),
                                composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Renders settingsScreen for navigationState at SettingsDestination.INSTANCE. Its body
            // is an UpgradeSettingsItem (variant 21) holding the dialog flag, uiState, view model
            // and name input.
            case 7:
                {
                    MutableState showDeviceNameDialog = (MutableState) first;
                    SettingsState uiState = (SettingsState) second;
                    CoroutineScopeHolder settingsViewModel = (CoroutineScopeHolder) third;
                    MutableState deviceNameInput = (MutableState) fourth;
                    SettingsState navigationState = (SettingsState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        SettingsScreens.settingsScreen(navigationState, SettingsDestination.INSTANCE,
                                ComposeHelpers.rememberLambda(45610304,
                                        new UpgradeSettingsItem(showDeviceNameDialog, uiState, settingsViewModel, deviceNameInput, 21),
                                        composer), composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Collapsible editor for a name, a tag and a description. A clickable header toggles
            // expandedState, which switches between the editable fields and a one-block summary.
            case 8:
                {
                    MutableState nameState = (MutableState) first;
                    MutableState tagState = (MutableState) fourth;
                    MutableState descriptionState = (MutableState) second;
                    SuspendFunction3 onSave = (SuspendFunction3) third;
                    MutableValue expandedState = (MutableValue) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(new PaddingSpec(8.0F, true, new AlignmentFunction(0)),
                                UiDefaults.ALIGN_START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        oc5 localMap = composer.currentCompositionLocalMap();
                        Modifier columnModifier = Modifiers.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = UiDefaults.SET_COMPOSITION_LOCALS;
                        Updaters.set(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
                        Updaters.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdate applyKeyHash = UiDefaults.APPLY_KEY_HASH;
                        Updaters.update(composer, applyKeyHash);
                        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
                        Updaters.set(setModifier, composer, columnModifier);
                        Modifier headerModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                        // The toggle action is remembered with no keys. It is built once around
                        // the first expandedState and flips it on each header click.
                        Object toggleAction = composer.rememberedValue();
                        if (toggleAction == empty) {
                            toggleAction = new ToggleStateAction(10, expandedState);
                            composer.updateRememberedValue(toggleAction);
                        }
                        Callback onToggle = (Callback) toggleAction;
                        FlagState expanded = expandedState;
                        // The header row fills the width, is clickable through onToggle, and
                        // aligns its children to the start, centred vertically.
                        Modifier clickableHeader = ModifierExt.clickable(headerModifier, false, null, onToggle, 15);
                        VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
                        RowMeasurePolicy headerPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        oc5 headerLocalMap = composer.currentCompositionLocalMap();
                        Modifier headerMaterialized = Modifiers.materialize(composer, clickableHeader);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, headerPolicy);
                        Updaters.set(setLocalMap, composer, headerLocalMap);
                        UpdaterHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updaters.set(setModifier, composer, headerMaterialized);
                        CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyle titleStyle = ((TypographySet) composer.consume(typographyKey)).titleSmall;
                        FontWeight titleWeight = FontWeights.TITLE;
                        MaterialTexts.text("\u5de5\u4f5c\u6d41\u4fe1\u606f", new WeightElement(1.0F, true), 0L, 0L, titleWeight, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131004);
                        // The right-hand label picks one of two fixed strings from expanded, in
                        // primary colour. The title beside it takes weight 1 so the label sits at
                        // the row end.
                        String toggleText = ((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77" : "\u4fee\u6539";
                        TextStyle toggleStyle = ((TypographySet) composer.consume(typographyKey)).labelSmall;
                        CompositionLocalKey paletteKey = ColorLocals.LOCAL_PALETTE;
                        MaterialTexts.text(toggleText, null, ((ColorPalette) composer.consume(paletteKey)).primary, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, toggleStyle, composer, 0, 0, 131066);
                        composer.end(true);
                        // Reading expanded here makes each toggle recompose this branch. The two
                        // arms use separate replace-group keys so their differing slot contents
                        // never overlap.
                        if ((Boolean) expanded.getValue()) {
                            composer.startReplaceGroup(-728725496);
                            String name = (String) nameState.getValue();
                            Modifier nameModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                            // Each field caches its own TextUpdateAction (variants 7, 8 and 9 for
                            // name, tag and description). A field's action is rebuilt only when
                            // its own state object changes.
                            boolean nameChanged = composer.changed(nameState);
                            Object onNameChange = composer.rememberedValue();
                            if (nameChanged || onNameChange == empty) {
                                onNameChange = new TextUpdateAction(7, nameState);
                                composer.updateRememberedValue(onNameChange);
                            }
                            TextFields.outlinedField(name, (SuspendFunction1) onNameChange, nameModifier, false, false, null,
                                    WorkflowLambdas.NAME_LABEL, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                                    composer, 1573248, 12582912, 8257464);
                            String tag = (String) tagState.getValue();
                            Modifier tagModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                            boolean tagChanged = composer.changed(tagState);
                            Object onTagChange = composer.rememberedValue();
                            if (tagChanged || onTagChange == empty) {
                                onTagChange = new TextUpdateAction(8, tagState);
                                composer.updateRememberedValue(onTagChange);
                            }
                            TextFields.outlinedField(tag, (SuspendFunction1) onTagChange, tagModifier, false, false, null,
                                    WorkflowLambdas.TAG_LABEL, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                                    composer, 1573248, 12582912, 8257464);
                            String description = (String) descriptionState.getValue();
                            Modifier descriptionModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                            boolean descriptionChanged = composer.changed(descriptionState);
                            Object onDescriptionChange = composer.rememberedValue();
                            if (descriptionChanged || onDescriptionChange == empty) {
                                onDescriptionChange = new TextUpdateAction(9, descriptionState);
                                composer.updateRememberedValue(onDescriptionChange);
                            }
                            TextFields.outlinedField(description, (SuspendFunction1) onDescriptionChange, descriptionModifier, false,
                                    false, null, WorkflowLambdas.DESCRIPTION_LABEL, null, null, null, null, false, null, null, null,
                                    false, 3, 2, null, null, composer, 1573248, 905969664, 7602104);
                            // The save action captures onSave and all three states, so it is
                            // rebuilt when any of the four changes. The button sits at the end
                            // through a horizontal align element.
                            boolean saveInvalid = composer.changed(onSave) | composer.changed(nameState)
                                    | composer.changed(descriptionState) | composer.changed(tagState);
                            Object saveAction = composer.rememberedValue();
                            if (saveInvalid || saveAction == empty) {
                                saveAction = new WorkflowSaveAction(onSave, nameState, descriptionState, tagState, 2);
                                composer.updateRememberedValue(saveAction);
                            }
                            Callback onSaveClick = (Callback) saveAction;
                            HorizontalAlignment alignEnd = UiDefaults.ALIGN_END;
                            Controls.textButton(onSaveClick, new HorizontalAlignElement(alignEnd), false, null, null, null, null,
                                    WorkflowLambdas.SAVE_CONTENT, composer, 12582912, 124);
                            composer.end(false);
                        } else {
                            // Collapsed view: shows the three values as a single text in bodySmall
                            // and onSurfaceVariant.
                            composer.startReplaceGroup(-728114641);
                            String name = (String) nameState.getValue();
                            String tag = (String) tagState.getValue();
                            String description = (String) descriptionState.getValue();
                            // Builds "name · [tag] - description", using a fixed fallback text
                            // when StringUtils.isBlank reports the description blank. For example,
                            // name "Build", tag "ci" and description "  " give "Build · [ci] - "
                            // followed by the fallback.
                            String summary = name + " \u00b7 [" + tag + "] - "
                                    + String.valueOf(StringUtils.isBlank(description) ? "\u6682\u65e0\u8bf4\u660e" : description);
                            TextStyle summaryStyle = ((TypographySet) composer.consume(typographyKey)).bodySmall;
                            MaterialTexts.text(summary, null, ((ColorPalette) composer.consume(paletteKey)).onSurfaceVariant, 0L, null,
                                    null, 0L, null, null, 0L, 2, false, 2, 0, null, summaryStyle, composer, 0, 24960, 110586);
                            composer.end(false);
                        }
                        // Closes the outer column opened at the start of this branch, after the
                        // replace group of either arm has ended.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Two menu items, each with a remembered MenuAction. Both share textInput, and each
            // adds its own pair of states.
            case 9:
                {
                    MutableState textInput = (MutableState) first;
                    MutableState backgroundInput = (MutableState) fourth;
                    MutableState scriptInput = (MutableState) second;
                    MutableState scriptLangInput = (MutableState) third;
                    MutableState scriptValueInput = (MutableState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        ComposableContent topText = ConfigMenuLambdas.TOP_ITEM_TEXT;
                        // The top item's action (variant 2) captures textInput, backgroundInput
                        // and scriptInput, and is rebuilt when any of the three changes.
                        boolean topInvalid = composer.changed(textInput) | composer.changed(backgroundInput)
                                | composer.changed(scriptInput);
                        Object topAction = composer.rememberedValue();
                        if (topInvalid || topAction == empty) {
                            topAction = new MenuAction(textInput, backgroundInput, scriptInput, 2);
                            composer.updateRememberedValue(topAction);
                        }
                        MenuItems.item(topText, (Callback) topAction, null, ConfigMenuLambdas.TOP_ITEM_ICON, false, null, null, composer,
                                3078, 500);
                        ComposableContent bottomText = ConfigMenuLambdas.BOTTOM_ITEM_TEXT;
                        // The bottom item's action (variant 3) captures textInput, scriptLangInput
                        // and scriptValueInput, with the same rebuild rule over its three states.
                        boolean bottomInvalid = composer.changed(textInput) | composer.changed(scriptLangInput)
                                | composer.changed(scriptValueInput);
                        Object bottomAction = composer.rememberedValue();
                        if (bottomInvalid || bottomAction == empty) {
                            bottomAction = new MenuAction(textInput, scriptLangInput, scriptValueInput, 3);
                            composer.updateRememberedValue(bottomAction);
                        }
                        MenuItems.item(bottomText, (Callback) bottomAction, null, ConfigMenuLambdas.BOTTOM_ITEM_ICON, false, null, null,
                                composer, 3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for sectionId 10 and for any other value outside 0 to 9. It builds the
            // update, remove, verify and OAuth menu items in that order.
            default:
                {
                    Callback updateGitHubCandidate = (Callback) fourth;
                    Callback removeGitHubCandidate = (Callback) second;
                    Callback verifyGitHubCandidate = (Callback) third;
                    Callback startGitHubOAuth = (Callback) fifth;
                    MutableState gitHubOAuthInput = (MutableState) first;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        ComposableContent updateText = SettingsComposables.UPDATE_ITEM_TEXT;
                        // Each MenuItemAction (variants 22 to 25) pairs one callback with
                        // gitHubOAuthInput. Only the callback is checked, so a new
                        // gitHubOAuthInput instance alone does not rebuild the cached action.
                        boolean updateChanged = composer.changed(updateGitHubCandidate);
                        Object updateAction = composer.rememberedValue();
                        if (updateChanged || updateAction == empty) {
                            updateAction = new MenuItemAction(updateGitHubCandidate, gitHubOAuthInput, 22);
                            composer.updateRememberedValue(updateAction);
                        }
                        MenuItems.item(updateText, (Callback) updateAction, null, SettingsComposables.UPDATE_ITEM_ICON, false, null,
                                null, composer, 3078, 500);
                        ComposableContent removeText = SettingsComposables.REMOVE_ITEM_TEXT;
                        boolean removeChanged = composer.changed(removeGitHubCandidate);
                        Object removeAction = composer.rememberedValue();
                        if (removeChanged || removeAction == empty) {
                            removeAction = new MenuItemAction(removeGitHubCandidate, gitHubOAuthInput, 23);
                            composer.updateRememberedValue(removeAction);
                        }
                        MenuItems.item(removeText, (Callback) removeAction, null, SettingsComposables.REMOVE_ITEM_ICON, false, null,
                                null, composer, 3078, 500);
                        ComposableContent verifyText = SettingsComposables.VERIFY_ITEM_TEXT;
                        boolean verifyChanged = composer.changed(verifyGitHubCandidate);
                        Object verifyAction = composer.rememberedValue();
                        if (verifyChanged || verifyAction == empty) {
                            verifyAction = new MenuItemAction(verifyGitHubCandidate, gitHubOAuthInput, 24);
                            composer.updateRememberedValue(verifyAction);
                        }
                        MenuItems.item(verifyText, (Callback) verifyAction, null, SettingsComposables.VERIFY_ITEM_ICON, false, null,
                                null, composer, 3078, 500);
                        ComposableContent oauthText = SettingsComposables.OAUTH_ITEM_TEXT;
                        boolean oauthChanged = composer.changed(startGitHubOAuth);
                        Object oauthAction = composer.rememberedValue();
                        if (oauthChanged || oauthAction == empty) {
                            // Like the other three items, the OAuth action is cached in its own
                            // remembered slot. Adding or removing an item between these calls
                            // would shift which cached value each later item reads.
                            oauthAction = new MenuItemAction(startGitHubOAuth, gitHubOAuthInput, 25);
                            composer.updateRememberedValue(oauthAction);
                        }
                        MenuItems.item(oauthText, (Callback) oauthAction, null, SettingsComposables.OAUTH_ITEM_ICON, false, null,
                                null, composer, 3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Every branch, including this one, returns Unit after composing or skipping.
                    return unit;
                }
        }
    }
}
