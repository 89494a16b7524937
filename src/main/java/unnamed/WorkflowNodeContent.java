/*
 * Draws the editing panel for one workflow node. invoke receives a column scope, a composer and an
 * integer of flags. It either emits the whole panel or, when the check on those flags fails, takes
 * only the composer.Y path. From top to bottom the panel holds: a header with a badge, the node
 * name and a run button; a card; name and type fields; a settings block chosen by the node type's
 * ordinal; a clickable row that shows or hides a JSON field; a description row with a task menu;
 * and a row of two buttons. Edits leave through cached callbacks that write into the MutableState
 * fields or into the shared config map, and the last button packs all of them into one
 * ApplyNodeChanges action.
 */
package unnamed;

import java.util.Map;

import androidx.compose.runtime.MutableState;

import top.meltador.taixu.core.model.workflow.WorkflowNode;

/**
 * Carries every state, callback and data object the panel reads. All fields are final and set once
 * by the constructor, and invoke reads them afresh on each call.
 */
public final class WorkflowNodeContent implements TriFunction {

    /**
     * Editable node name. Its text is read through NodeRunner.textOf, it is written by a
     * StateTextSetter built with 11, and it is one of the states handed to ApplyNodeChanges.
     */
    public final MutableState nameState;
    /**
     * Editable type text, read directly as a String. Any other value type makes the cast in invoke
     * throw.
     */
    public final MutableState typeState;
    /**
     * Supplies the header title (name) and the type whose ordinal picks the settings branch. It is
     * also passed to NodeRunner.conditionBranches and to ApplyNodeChanges.
     */
    public final WorkflowNode node;
    /**
     * String-keyed settings map shared with the caller. Fields read it with get and substitute a
     * default when a key is absent. It is written through ConfigFieldSetter, JsonConfigSetter and
     * ApplyNodeChanges, and it is handed to ConfigPanelContent, OptionMenuContent and
     * NodeRunner.configEditor.
     */
    public final ExplicitSizeMap config;
    /**
     * Used only in the ordinal 6 branch, where it is forwarded to NodeRunner.conditionBranches.
     */
    public final WorkflowDetail context;
    /**
     * Forwarded only to NodeRunner.conditionBranches in the ordinal 6 branch, together with
     * onEdit.
     */
    public final NodeCallback onRun;
    public final InputCallback onEdit;
    /**
     * May be null. When it is null, the advanced JSON field receives true in the slot where other
     * fields pass false. It is also given to JsonConfigSetter and ApplyNodeChanges.
     */
    public final Map variables;
    /**
     * Holds the text shown in the advanced JSON field, not a command. It is handed to
     * JsonConfigSetter together with variables and config.
     */
    public final MutableState commandState;
    /**
     * Click action of the text button at the right end of the header row.
     */
    public final ActionCallback runAction;
    /**
     * Source of the content for the header badge and the card, wrapped as RendererContent with 2
     * and 3 respectively.
     */
    public final ContentRenderer theme;
    /**
     * Boolean state that decides the toggle row's label and chevron and whether the JSON field is
     * emitted. A StateToggler built with 15 on the clickable row receives it, and it is also
     * captured by ApplyNodeChanges.
     */
    public final MutableState advancedExpanded;
    public final MutableState descriptionState;
    /**
     * Despite its name, this is used as the Boolean open flag of the dropdown beside the
     * description field. It is read to show the menu and is passed to StateToggler 16 and 17 and
     * to StateMenuContent.
     */
    public final MutableState modeState;
    /**
     * Supplies the label of the dropdown button beside the description field. It is also given to
     * the menu content and to ApplyNodeChanges.
     */
    public final MutableState taskState;
    /**
     * Chooses which of collapseIcon and expandIcon becomes the click action of the left bottom
     * button, and is the flag shown by that button's FlagLabelContent label.
     */
    public final boolean showAdvanced;
    public final ActionCallback collapseIcon;
    public final ActionCallback expandIcon;
    /**
     * Passed only to ApplyNodeChanges, and it is one of the inputs whose change causes that action
     * to be rebuilt.
     */
    public final InputCallback onAdvancedToggle;

    /**
     * Stores each argument as given, with no null checks or copies. The map and the states
     * therefore stay shared with whoever built this object.
     */
    public WorkflowNodeContent(MutableState nameState, MutableState typeState, WorkflowNode node, ExplicitSizeMap config, WorkflowDetail context, NodeCallback onRun, InputCallback onEdit, Map variables, MutableState commandState, ActionCallback runAction, ContentRenderer theme, MutableState advancedExpanded, MutableState descriptionState, MutableState modeState, MutableState taskState, boolean showAdvanced, ActionCallback collapseIcon, ActionCallback expandIcon, InputCallback onAdvancedToggle) {
        this.nameState = nameState;
        this.typeState = typeState;
        this.node = node;
        this.config = config;
        this.context = context;
        this.onRun = onRun;
        this.onEdit = onEdit;
        this.variables = variables;
        this.commandState = commandState;
        this.runAction = runAction;
        this.theme = theme;
        this.advancedExpanded = advancedExpanded;
        this.descriptionState = descriptionState;
        this.modeState = modeState;
        this.taskState = taskState;
        this.showAdvanced = showAdvanced;
        this.collapseIcon = collapseIcon;
        this.expandIcon = expandIcon;
        this.onAdvancedToggle = onAdvancedToggle;
    }

    /**
     * p0 must be a ColumnScope, p1 a Composer and p2 an Integer, or the casts throw
     * ClassCastException. The method returns UnitValue.INSTANCE on both the emit and the skip
     * path. It returns null only from the default branch, and only if ErrorReporter.unreachable()
     * returns.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope columnScope = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Plain top arrangement and top alignment, kept for the nested columns and rows built
        // later.
        VerticalArrangement top = Arrangements.top;
        VerticalAlignment alignTop = UiTokens.alignTop;
        // The flags feed composer.V through bit 0 and bits 0 and 4 together. For example, 17 gives
        // 1 and true (17 & 0x11 is 17), while 16 gives 0 and false (16 & 0x11 is 16). Everything
        // up to the closing brace is emitted only when composer.V returns true.
        if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
            // Outer column: measure policy, locals, key hash and modifier of the layout node
            SpacedArrangement columnSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(0));
            // Start alignment shared by the outer column and every nested column below.
            HorizontalAlignment alignStart = UiTokens.alignStart;
            // Outer column policy: children are spaced 10 apart and aligned to the start.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(columnSpacing, alignStart, composer, 6);
            // The long composite key hash is folded to an int with Long.hashCode, which XORs its
            // high and low halves. Every layout block below does the same.
            int columnKeyHash = Long.hashCode(ComposeUtils.compositeKeyHash(composer));
            LocalValues columnLocals = composer.A();
            // EmptyModifier is the base of every modifier chain in the panel. Each child builds
            // its own chain from it, such as fillMaxWidth or a row weight.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            // Every layout block here follows one order: compute the policy, key hash, locals and
            // modifier, call composer.h0, branch on composer.E(), then apply the measure policy,
            // locals, key hash and modifier setters in that order. Later blocks copy this
            // sequence, so keep it intact when adding one.
            composer.h0();
            boolean inserting = composer.E();
            // The single node factory, passed to composer.l in every block whose composer.E()
            // check is true.
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            // The setters are fetched once here and reused by each nested block, so every node
            // gets the same four updates.
            NodeSetter setMeasurePolicy = UiTokens.setMeasurePolicy;
            ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiTokens.setLocals;
            ComposeSlots.set(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = UiTokens.setKeyHash;
            ComposeSlots.set(setKeyHash, composer, columnKeyHashValue);
            KeyHashApplier applyKeyHash = UiTokens.applyKeyHash;
            ComposeSlots.apply(composer, applyKeyHash);
            NodeSetter setModifier = UiTokens.setModifier;
            ComposeSlots.set(setModifier, composer, columnModifier);

            // Header row
            VerticalAlignment alignCenter = UiTokens.alignCenterVertically;
            // Header row policy: 8 spacing between items, centered vertically, so the badge, title
            // and button line up on one axis.
            RowMeasurePolicy headerPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(0)), alignCenter, composer, 54);
            int headerKeyHash = Long.hashCode(ComposeUtils.compositeKeyHash(composer));
            LocalValues headerLocals = composer.A();
            Modifier headerModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.h0();
            if (composer.E()) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeSlots.set(setMeasurePolicy, composer, headerPolicy);
            ComposeSlots.set(setLocals, composer, headerLocals);
            // Bundles the key hash set and apply steps that the outer column performs as separate
            // calls.
            NodeUpdates.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeSlots.set(setModifier, composer, headerModifier);
            // Badge fill is the theme primary color at alpha 0.14. It is drawn in a circle shape
            // whose content comes from RendererContent(renderer, 2), remembered under its own
            // fixed key.
            long badgeColor = UsageEstimator.withAlpha(0.14F, UiTokens.colors(composer).primary);
            ContentRenderer renderer = this.theme;
            Surfaces.surface(null, Shapes.circle(), badgeColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-885373292, new RendererContent(renderer, 2), composer), composer,
                    12582912, 121);
            WorkflowNode node = this.node;
            String title = node.name;
            TextStyle titleStyle = UiTokens.typography(composer).labelSmall;
            long titleColor = UiTokens.colors(composer).onSurfaceVariant;
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // A weight of 1.0 lets the title take all the width the badge and run button leave
            // free, which pushes the button to the row's end.
            AppText.text(title, RowWeights.weight(rowScope, modifier, 1.0F), titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960,
                    110584);
            // The run button gets padding values 8 and 4 and the fixed runButtonContent slot.
            // Clicking it calls runAction directly.
            r75 runPadding = ModifierExtensions.paddingValues(8.0F, 4.0F);
            ComposableSlot runContent = NodeEditorSlots.runButtonContent;
            Buttons.textButton(runAction, null, false, null, null, null, runPadding, runContent, composer, 14155776, 62);
            // The header's three children come before this call, so the card below is a sibling of
            // the header inside the outer column.
            composer.t();

            // Full-width card with corner radius 10, filled with surfaceContainerLow at alpha
            // 0.55. Its content comes from RendererContent(renderer, 3).
            long cardColor = UsageEstimator.withAlpha(0.55F, UiTokens.colors(composer).surfaceContainerLow);
            RoundedShape cardShape = Shapes.rounded(10.0F);
            Surfaces.surface(SizeModifiers.fillMaxWidth(modifier), cardShape, cardColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(1611388528, new RendererContent(renderer, 3), composer), composer, 12582918, 120);

            MutableState nameState = this.nameState;
            String name = NodeRunner.textOf(nameState);
            Modifier nameModifier = SizeModifiers.fillMaxWidth(modifier);
            // A new StateTextSetter(11, nameState) is built and passed to composer.n0 only when
            // composer.g(nameState) is true or composer.Q() returned the EMPTY marker. Otherwise
            // the object returned by composer.Q() is reused as the callback. Every cached callback
            // below follows this same guard.
            boolean nameChanged = composer.g(nameState);
            Object nameCallback = composer.Q();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (nameChanged || nameCallback == empty) {
                nameCallback = new StateTextSetter(11, nameState);
                composer.n0(nameCallback);
            }
            FormFields.textField(name, (InputCallback) nameCallback, nameModifier, false, false, null, NodeEditorSlots.nameLabel, null, null, null, null, false, null, null, null, true,
                    0, 0, null, null, composer, 1573248, 12582912, 8257464);
            MutableState typeState = this.typeState;
            // Read with getValue and a cast, unlike the name, which goes through
            // NodeRunner.textOf.
            String typeText = (String) typeState.getValue();
            Modifier typeModifier = SizeModifiers.fillMaxWidth(modifier);
            // Same guard as the name field, with StateTextSetter 12 bound to typeState.
            boolean typeChanged = composer.g(typeState);
            Object typeCallback = composer.Q();
            if (typeChanged || typeCallback == empty) {
                typeCallback = new StateTextSetter(12, typeState);
                composer.n0(typeCallback);
            }
            FormFields.textField(typeText, (InputCallback) typeCallback, typeModifier, false, false, null, NodeEditorSlots.typeLabel, null, null, null, null, false, null, null, null,
                    false, 2, 1, null, null, composer, 1573248, 905969664, 7602104);
            TextStyle sectionStyle = UiTokens.typography(composer).titleSmall;
            // Fixed section heading drawn in semi-bold titleSmall, placed above the type-specific
            // settings.
            AppText.text("核心参数配置", null, 0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, sectionStyle, composer, 1572870, 0, 131006);

            // Settings that depend on the node type
            int ordinal = node.type.ordinal();
            ExplicitSizeMap config = this.config;
            // The branch depends on node.type's declaration order, so reordering that enum changes
            // which block each type gets. Ordinals 0 through 11 each have a block, and any other
            // value reaches default. Every branch opens with composer.e0 given its own constant
            // and calls composer.u before leaving.
            switch (ordinal) {
                // Ordinal 0 shows only a fixed hint text in bodySmall with the onSurfaceVariant
                // color, and has no inputs.
                case 0: {
                    composer.e0(1691277179);
                    TextStyle hintStyle = UiTokens.typography(composer).bodySmall;
                    AppText.text("工作流启动入口。在顶部点击“运行调试”即可从此处触发整个 DAG 流程。",
                            null, UiTokens.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0,
                            131066);
                    composer.u();
                    break;
                }
                // Ordinal 1 draws a full-width panel with corner radius 12, surfaceContainerLow at
                // alpha 0.5, and a 1-wide border at alpha 0.4. All of its inner content comes from
                // ConfigPanelContent(0, config).
                case 1: {
                    composer.e0(1678486269);
                    long panelColor = UsageEstimator.withAlpha(0.5F, UiTokens.colors(composer).surfaceContainerLow);
                    RoundedShape panelShape = Shapes.rounded(12.0F);
                    BorderStrokeSpec border = AnimKt.border(1.0F, UsageEstimator.withAlpha(0.4F, ComposeUtils.color(4278630100L)));
                    Surfaces.surface(SizeModifiers.fillMaxWidth(modifier), panelShape, panelColor, 0L, 0.0F, 0.0F, border, ComposableLambdas.remember(-1886348440, new ConfigPanelContent(0, config), composer), composer,
                            14155782, 56);
                    composer.u();
                    break;
                }
                // Ordinal 2 edits the "command" and "workingDirectory" keys through
                // ConfigFieldSetter 11 and 12. A missing key is shown as an empty string.
                case 2: {
                    composer.e0(1683468279);
                    String command = (String) config.get("command");
                    if (command == null) {
                        command = "";
                    }
                    Modifier commandModifier = SizeModifiers.fillMaxWidth(modifier);
                    // Only config is checked here, so the callback is rebuilt when
                    // composer.g(config) is true, not when the command text changes.
                    boolean commandChanged = composer.g(config);
                    Object commandCallback = composer.Q();
                    if (commandChanged || commandCallback == empty) {
                        commandCallback = new ConfigFieldSetter(config, 11);
                        composer.n0(commandCallback);
                    }
                    FormFields.textField(command, (InputCallback) commandCallback, commandModifier, false, false, null, NodeEditorSlots.commandLabel, NodeEditorSlots.commandPlaceholder, null, null, NodeEditorSlots.commandHint, false, null,
                            null, null, false, 4, 2, null, null, composer, 14156160, 905970048, 7597880);
                    String workingDirectory = (String) config.get("workingDirectory");
                    if (workingDirectory == null) {
                        workingDirectory = "";
                    }
                    Modifier directoryModifier = SizeModifiers.fillMaxWidth(modifier);
                    boolean directoryChanged = composer.g(config);
                    Object directoryCallback = composer.Q();
                    if (directoryChanged || directoryCallback == empty) {
                        directoryCallback = new ConfigFieldSetter(config, 12);
                        composer.n0(directoryCallback);
                    }
                    FormFields.textField(workingDirectory, (InputCallback) directoryCallback, directoryModifier, false, false, null, NodeEditorSlots.workingDirectoryLabel, NodeEditorSlots.workingDirectoryPlaceholder, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                    composer.u();
                    break;
                }
                // Ordinal 3 edits "prompt", "role" and "modelId" through ConfigFieldSetter 13, 14
                // and 3. Ordinal 4 reads the same "prompt" and "role" keys but uses setters 4 and
                // 5, so the two node types write through different setter variants.
                case 3: {
                    composer.e0(1684542708);
                    String prompt = (String) config.get("prompt");
                    if (prompt == null) {
                        prompt = "";
                    }
                    Modifier promptModifier = SizeModifiers.fillMaxWidth(modifier);
                    boolean promptChanged = composer.g(config);
                    Object promptCallback = composer.Q();
                    if (promptChanged || promptCallback == empty) {
                        promptCallback = new ConfigFieldSetter(config, 13);
                        composer.n0(promptCallback);
                    }
                    FormFields.textField(prompt, (InputCallback) promptCallback, promptModifier, false, false, null, NodeEditorSlots.agentPromptLabel, NodeEditorSlots.agentPromptPlaceholder, null, null, NodeEditorSlots.agentPromptHint, false, null,
                            null, null, false, 6, 3, null, null, composer, 14156160, 905970048, 7597880);
                    String storedRole = (String) config.get("role");
                    // Same fallback as the null checks elsewhere, written as a conditional
                    // expression.
                    String role = storedRole == null ? "" : storedRole;
                    Modifier roleModifier = SizeModifiers.fillMaxWidth(modifier);
                    boolean roleChanged = composer.g(config);
                    Object roleCallback = composer.Q();
                    if (roleChanged || roleCallback == empty) {
                        roleCallback = new ConfigFieldSetter(config, 14);
                        composer.n0(roleCallback);
                    }
                    FormFields.textField(role, (InputCallback) roleCallback, roleModifier, false, false, null, NodeEditorSlots.agentRoleLabel, NodeEditorSlots.agentRolePlaceholder, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                    String modelId = (String) config.get("modelId");
                    if (modelId == null) {
                        modelId = "";
                    }
                    Modifier modelModifier = SizeModifiers.fillMaxWidth(modifier);
                    boolean modelChanged = composer.g(config);
                    Object modelCallback = composer.Q();
                    if (modelChanged || modelCallback == empty) {
                        modelCallback = new ConfigFieldSetter(config, 3);
                        composer.n0(modelCallback);
                    }
                    FormFields.textField(modelId, (InputCallback) modelCallback, modelModifier, false, false, null, NodeEditorSlots.modelIdLabel, NodeEditorSlots.modelIdPlaceholder, null, null, NodeEditorSlots.modelIdHint, false, null,
                            null, null, true, 0, 0, null, null, composer, 14156160, 12583296, 8253240);
                    composer.u();
                    break;
                }
                // Ordinal 4 shows two fields, "prompt" and "role", each defaulting to an empty
                // string.
                case 4: {
                    composer.e0(1686064281);
                    String prompt = (String) config.get("prompt");
                    if (prompt == null) {
                        prompt = "";
                    }
                    Modifier promptModifier = SizeModifiers.fillMaxWidth(modifier);
                    boolean promptChanged = composer.g(config);
                    Object promptCallback = composer.Q();
                    if (promptChanged || promptCallback == empty) {
                        promptCallback = new ConfigFieldSetter(config, 4);
                        composer.n0(promptCallback);
                    }
                    FormFields.textField(prompt, (InputCallback) promptCallback, promptModifier, false, false, null, NodeEditorSlots.rolePromptLabel, NodeEditorSlots.rolePromptPlaceholder, null, null, null, false, null,
                            null, null, false, 5, 3, null, null, composer, 14156160, 905969664, 7601976);
                    String storedRole = (String) config.get("role");
                    String role = storedRole == null ? "" : storedRole;
                    Modifier roleModifier = SizeModifiers.fillMaxWidth(modifier);
                    boolean roleChanged = composer.g(config);
                    Object roleCallback = composer.Q();
                    if (roleChanged || roleCallback == empty) {
                        roleCallback = new ConfigFieldSetter(config, 5);
                        composer.n0(roleCallback);
                    }
                    FormFields.textField(role, (InputCallback) roleCallback, roleModifier, false, false, null, NodeEditorSlots.roleLabel, NodeEditorSlots.rolePlaceholder, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                    composer.u();
                    break;
                }
                // Ordinal 5 keeps two Boolean open flags, one per dropdown. Each is created with
                // FALSE only when composer.Q() returns EMPTY, with no change check, so the same
                // state objects are reused afterwards.
                case 5: {
                    composer.e0(1687035418);
                    Object modeMenuState = composer.Q();
                    if (modeMenuState == empty) {
                        modeMenuState = FormFields.mutableStateOf(Boolean.FALSE);
                        composer.n0(modeMenuState);
                    }
                    MutableState modeExpanded = (MutableState) modeMenuState;
                    Object projectTypeMenuState = composer.Q();
                    if (projectTypeMenuState == empty) {
                        projectTypeMenuState = FormFields.mutableStateOf(Boolean.FALSE);
                        composer.n0(projectTypeMenuState);
                    }
                    MutableState projectTypeExpanded = (MutableState) projectTypeMenuState;
                    // The defaults are displayed but not written into config here. For an empty
                    // config, the buttons read "build" and "android" and the task field shows
                    // "assembleDebug" until the user picks or types a value.
                    String mode = (String) config.get("mode");
                    if (mode == null) {
                        mode = "build";
                    }
                    String projectType = (String) config.get("projectType");
                    if (projectType == null) {
                        projectType = "android";
                    }
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier);
                    // Full-width row with 8 spacing, top aligned, holding two columns of weight
                    // 1.0 each, so each selector gets half of the width left after the gap.
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(0)), alignTop, composer, 6);
                    int rowKeyHash = Long.hashCode(ComposeUtils.compositeKeyHash(composer));
                    LocalValues rowLocals = composer.A();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.h0();
                    if (composer.E()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ComposeSlots.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeSlots.set(setLocals, composer, rowLocals);
                    NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeSlots.set(setModifier, composer, rowMaterialized);

                    // Mode selector
                    Modifier modeColumnModifier = RowWeights.weight(rowScope, modifier, 1.0F);
                    ColumnMeasurePolicy modeColumnPolicy = ColumnPolicies.measurePolicy(top, alignStart, composer, 0);
                    int modeKeyHash = Long.hashCode(ComposeUtils.compositeKeyHash(composer));
                    LocalValues modeLocals = composer.A();
                    Modifier modeMaterialized = ModifierMaterializer.materialize(composer, modeColumnModifier);
                    composer.h0();
                    if (composer.E()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ComposeSlots.set(setMeasurePolicy, composer, modeColumnPolicy);
                    ComposeSlots.set(setLocals, composer, modeLocals);
                    NodeUpdates.setCompositeKeyHash(modeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeSlots.set(setModifier, composer, modeMaterialized);
                    // The open action is StateToggler 11 and the dismiss action is StateToggler
                    // 12, both bound to modeExpanded and both cached without any change check.
                    Object openModeMenu = composer.Q();
                    if (openModeMenu == empty) {
                        openModeMenu = new StateToggler(11, modeExpanded);
                        composer.n0(openModeMenu);
                    }
                    Buttons.textButton((ActionCallback) openModeMenu, SizeModifiers.fillMaxWidth(modifier), false, null, null, null, null, ComposableLambdas.remember(748796798, new SelectedLabelContent(mode, 10), composer),
                            composer, 12582966, 124);
                    // The current flag is read on every call, so the menu shows whatever value the
                    // togglers last left in modeExpanded.
                    boolean modeMenuOpen = (Boolean) modeExpanded.getValue();
                    Object closeModeMenu = composer.Q();
                    if (closeModeMenu == empty) {
                        closeModeMenu = new StateToggler(12, modeExpanded);
                        composer.n0(closeModeMenu);
                    }
                    DropdownMenus.dropdownMenu(modeMenuOpen, (ActionCallback) closeModeMenu, null, 0L, null, null, null, 0L, 0.0F,
                            ComposableLambdas.remember(-536462479, new OptionMenuContent(config, modeExpanded, 0), composer), composer, 48);
                    composer.t();

                    // Project type selector
                    Modifier projectTypeColumnModifier = RowWeights.weight(rowScope, modifier, 1.0F);
                    ColumnMeasurePolicy projectTypeColumnPolicy = ColumnPolicies.measurePolicy(top, alignStart, composer, 0);
                    int projectTypeKeyHash = Long.hashCode(ComposeUtils.compositeKeyHash(composer));
                    LocalValues projectTypeLocals = composer.A();
                    Modifier projectTypeMaterialized = ModifierMaterializer.materialize(composer, projectTypeColumnModifier);
                    composer.h0();
                    if (composer.E()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ComposeSlots.set(setMeasurePolicy, composer, projectTypeColumnPolicy);
                    ComposeSlots.set(setLocals, composer, projectTypeLocals);
                    NodeUpdates.setCompositeKeyHash(projectTypeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeSlots.set(setModifier, composer, projectTypeMaterialized);
                    // Mirrors the mode selector, using StateToggler 13 and 14,
                    // projectTypeExpanded, and SelectedLabelContent with 11.
                    Object openProjectTypeMenu = composer.Q();
                    if (openProjectTypeMenu == empty) {
                        openProjectTypeMenu = new StateToggler(13, projectTypeExpanded);
                        composer.n0(openProjectTypeMenu);
                    }
                    Buttons.textButton((ActionCallback) openProjectTypeMenu, SizeModifiers.fillMaxWidth(modifier), false, null, null, null, null,
                            ComposableLambdas.remember(-1205549579, new SelectedLabelContent(projectType, 11), composer), composer, 12582966, 124);
                    boolean projectTypeMenuOpen = (Boolean) projectTypeExpanded.getValue();
                    Object closeProjectTypeMenu = composer.Q();
                    if (closeProjectTypeMenu == empty) {
                        closeProjectTypeMenu = new StateToggler(14, projectTypeExpanded);
                        composer.n0(closeProjectTypeMenu);
                    }
                    DropdownMenus.dropdownMenu(projectTypeMenuOpen, (ActionCallback) closeProjectTypeMenu, null, 0L, null, null, null, 0L, 0.0F,
                            ComposableLambdas.remember(610866472, new OptionMenuContent(config, projectTypeExpanded, 1), composer), composer, 48);
                    // The first call follows the project type column's children. The next follows
                    // the row holding both selector columns, restoring the order in which they
                    // were begun.
                    composer.t();
                    composer.t();
                    // The task key falls back to "assembleDebug", and it is written through
                    // ConfigFieldSetter 6.
                    String task = (String) config.get("task");
                    if (task == null) {
                        task = "assembleDebug";
                    }
                    Modifier taskModifier = SizeModifiers.fillMaxWidth(modifier);
                    boolean taskChanged = composer.g(config);
                    Object taskCallback = composer.Q();
                    if (taskChanged || taskCallback == empty) {
                        taskCallback = new ConfigFieldSetter(config, 6);
                        composer.n0(taskCallback);
                    }
                    FormFields.textField(task, (InputCallback) taskCallback, taskModifier, false, false, null, NodeEditorSlots.taskLabel, NodeEditorSlots.taskPlaceholder, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                    composer.u();
                    break;
                }
                // Ordinal 6 reads "expression" first and falls back to "condition", then to an
                // empty string. For example, a config holding only condition "x>1" shows "x>1".
                // Edits go through ConfigFieldSetter 10. The branch then delegates the branch list
                // to NodeRunner.conditionBranches with context, node, onRun and onEdit.
                case 6: {
                    composer.e0(1682358851);
                    String expression = (String) config.get("expression");
                    if (expression == null) {
                        expression = (String) config.get("condition");
                        if (expression == null) {
                            expression = "";
                        }
                    }
                    Modifier expressionModifier = SizeModifiers.fillMaxWidth(modifier);
                    boolean expressionChanged = composer.g(config);
                    Object expressionCallback = composer.Q();
                    if (expressionChanged || expressionCallback == empty) {
                        expressionCallback = new ConfigFieldSetter(config, 10);
                        composer.n0(expressionCallback);
                    }
                    FormFields.textField(expression, (InputCallback) expressionCallback, expressionModifier, false, false, null, NodeEditorSlots.expressionLabel, NodeEditorSlots.expressionPlaceholder, null, null, NodeEditorSlots.expressionHint, false, null,
                            null, null, false, 4, 2, null, null, composer, 14156160, 905970048, 7597880);
                    NodeRunner.conditionBranches(context, node, onRun, onEdit, composer, 8);
                    composer.u();
                    break;
                }
                // Ordinal 7 shows a single "prompt" field written by ConfigFieldSetter 9, separate
                // from the setters that ordinals 3 and 4 use for the same key.
                case 7: {
                    composer.e0(1690766330);
                    String prompt = (String) config.get("prompt");
                    if (prompt == null) {
                        prompt = "";
                    }
                    Modifier promptModifier = SizeModifiers.fillMaxWidth(modifier);
                    boolean promptChanged = composer.g(config);
                    Object promptCallback = composer.Q();
                    if (promptChanged || promptCallback == empty) {
                        promptCallback = new ConfigFieldSetter(config, 9);
                        composer.n0(promptCallback);
                    }
                    FormFields.textField(prompt, (InputCallback) promptCallback, promptModifier, false, false, null, NodeEditorSlots.messagePromptLabel, NodeEditorSlots.messagePromptPlaceholder, null, null, null, false, null,
                            null, null, false, 4, 2, null, null, composer, 14156160, 905969664, 7601976);
                    composer.u();
                    break;
                }
                // Ordinal 8 hands the whole settings area to NodeRunner.configEditor with the
                // shared config map.
                case 8:
                    composer.e0(1689320056);
                    NodeRunner.configEditor(config, composer, 0);
                    composer.u();
                    break;
                case 9: {
                    composer.e0(1689484015);
                    // A missing "seconds" key shows "1". The text is passed through as typed, with
                    // no parsing or range check here.
                    String seconds = (String) config.get("seconds");
                    if (seconds == null) {
                        seconds = "1";
                    }
                    // Its own KeyboardSettings instance, passed only to this field within the
                    // branches.
                    KeyboardSettings secondsKeyboard = new KeyboardSettings(9, 0, 123);
                    Modifier secondsModifier = SizeModifiers.fillMaxWidth(modifier);
                    boolean secondsChanged = composer.g(config);
                    Object secondsCallback = composer.Q();
                    if (secondsChanged || secondsCallback == empty) {
                        secondsCallback = new ConfigFieldSetter(config, 7);
                        composer.n0(secondsCallback);
                    }
                    FormFields.textField(seconds, (InputCallback) secondsCallback, secondsModifier, false, false, null, NodeEditorSlots.secondsLabel, null, null, null, NodeEditorSlots.secondsHint, false, null, secondsKeyboard,
                            null, true, 0, 0, null, null, composer, 1573248, 12779904, 8220600);
                    composer.u();
                    break;
                }
                case 10: {
                    composer.e0(1690112819);
                    // Reads the config key "variables", which is unrelated to the variables field
                    // of this class. It is written through ConfigFieldSetter 8.
                    String variablesText = (String) config.get("variables");
                    if (variablesText == null) {
                        variablesText = "";
                    }
                    Modifier variablesModifier = SizeModifiers.fillMaxWidth(modifier);
                    boolean variablesChanged = composer.g(config);
                    Object variablesCallback = composer.Q();
                    if (variablesChanged || variablesCallback == empty) {
                        variablesCallback = new ConfigFieldSetter(config, 8);
                        composer.n0(variablesCallback);
                    }
                    FormFields.textField(variablesText, (InputCallback) variablesCallback, variablesModifier, false, false, null, NodeEditorSlots.variablesLabel, NodeEditorSlots.variablesPlaceholder, null, null, NodeEditorSlots.variablesHint, false, null,
                            null, null, false, 8, 3, null, null, composer, 14156160, 905970048, 7597880);
                    composer.u();
                    break;
                }
                // Ordinal 11 shows only a fixed hint text in the same style as ordinal 0.
                case 11: {
                    composer.e0(1691610553);
                    TextStyle hintStyle = UiTokens.typography(composer).bodySmall;
                    AppText.text("工作流终点节点。将自动收集并归档上游所有步骤的标准输出、错误日志与产物文件。",
                            null, UiTokens.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0,
                            131066);
                    composer.u();
                    break;
                }
                // After the e0 and u calls this reports the unexpected ordinal. If that call
                // returns, the method returns null and skips every item below, including the
                // buttons.
                default:
                    composer.e0(-1331321692);
                    composer.u();
                    ErrorReporter.unreachable();
                    return null;
            }

            // Clickable row that expands or collapses the JSON editor
            Modifier toggleBase = SizeModifiers.fillMaxWidth(modifier);
            // The StateToggler 15 action is created only when composer.Q() returns EMPTY, with no
            // change check on advancedExpanded.
            Object toggleAction = composer.Q();
            MutableState advancedExpanded = this.advancedExpanded;
            if (toggleAction == empty) {
                toggleAction = new StateToggler(15, advancedExpanded);
                composer.n0(toggleAction);
            }
            // The whole full-width row is clickable, with symmetric padding of 0 and 4, so tapping
            // anywhere on it runs the toggle.
            Modifier toggleModifier = ModifierExtensions.paddingSymmetric(ModifierExtensions.clickable(toggleBase, false, null, (ActionCallback) toggleAction, 15), 0.0F, 4.0F, 1);
            RowMeasurePolicy togglePolicy = RowPolicies.measurePolicy(Arrangements.start, alignCenter, composer, 48);
            int toggleKeyHash = Long.hashCode(ComposeUtils.compositeKeyHash(composer));
            LocalValues toggleLocals = composer.A();
            Modifier toggleMaterialized = ModifierMaterializer.materialize(composer, toggleModifier);
            composer.h0();
            if (composer.E()) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeSlots.set(setMeasurePolicy, composer, togglePolicy);
            ComposeSlots.set(setLocals, composer, toggleLocals);
            NodeUpdates.setCompositeKeyHash(toggleKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeSlots.set(setModifier, composer, toggleMaterialized);
            // The label and the chevron both follow advancedExpanded. True gives the first text
            // with ChevronUp, and false gives the second text with ChevronDown.
            String toggleLabel = ((Boolean) advancedExpanded.getValue()).booleanValue() ? "收起高级配置 (JSON)"
                    : "展开高级配置 (JSON)";
            TextStyle toggleStyle = UiTokens.typography(composer).labelMedium;
            long toggleColor = UiTokens.colors(composer).primary;
            AppText.text(toggleLabel, RowWeights.weight(rowScope, modifier, 1.0F), toggleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, toggleStyle, composer, 0, 0,
                    131064);
            IconView.icon(((Boolean) advancedExpanded.getValue()).booleanValue() ? IconKey.ChevronUp : IconKey.ChevronDown, SizeModifiers.size(modifier, 16.0F),
                    UiTokens.colors(composer).primary, composer, 48, 0);
            composer.t();

            // Read again after the toggle row, so the field below matches the label just drawn.
            boolean expanded = (Boolean) advancedExpanded.getValue();
            Map variables = this.variables;
            if (expanded) {
                composer.e0(1692822467);
                MutableState commandState = this.commandState;
                String json = (String) commandState.getValue();
                // A null variables map marks the JSON field as flagged, but its text and callback
                // are still shown.
                boolean jsonInvalid = variables == null;
                Modifier jsonModifier = SizeModifiers.fillMaxWidth(modifier);
                // The non-short-circuit | makes all three checks run on every call, so none is
                // skipped when an earlier one is already true.
                boolean jsonChanged = composer.g(commandState) | composer.i(variables) | composer.g(config);
                Object jsonCallback = composer.Q();
                if (jsonChanged || jsonCallback == empty) {
                    // Receives variables, the JSON text state and config, so applying JSON text
                    // can update both the state and the map.
                    jsonCallback = new JsonConfigSetter(variables, commandState, config, 10);
                    composer.n0(jsonCallback);
                }
                FormFields.textField(json, (InputCallback) jsonCallback, jsonModifier, false, false, null, NodeEditorSlots.advancedJsonLabel, null, null, null, null, jsonInvalid, null, null, null,
                        false, 6, 3, null, null, composer, 1573248, 905969664, 7593912);
                composer.u();
            } else {
                // The collapsed path still calls e0 and u with its own constant, so both sides of
                // the if keep the same structure.
                composer.e0(1693399501);
                composer.u();
            }

            // Description field with the task menu beside it
            Modifier descriptionRowModifier = SizeModifiers.fillMaxWidth(modifier);
            // Full-width row with 8 spacing, holding the description field at weight 1.0 and the
            // menu column at 1.2. For example, 1008 of width leaves 1000 after the gap, split
            // about 455 to 545.
            RowMeasurePolicy descriptionRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(0)), alignTop, composer, 6);
            int descriptionRowKeyHash = Long.hashCode(ComposeUtils.compositeKeyHash(composer));
            LocalValues descriptionRowLocals = composer.A();
            Modifier descriptionRowMaterialized = ModifierMaterializer.materialize(composer, descriptionRowModifier);
            composer.h0();
            if (composer.E()) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeSlots.set(setMeasurePolicy, composer, descriptionRowPolicy);
            ComposeSlots.set(setLocals, composer, descriptionRowLocals);
            NodeUpdates.setCompositeKeyHash(descriptionRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeSlots.set(setModifier, composer, descriptionRowMaterialized);
            MutableState descriptionState = this.descriptionState;
            String description = (String) descriptionState.getValue();
            KeyboardSettings descriptionKeyboard = new KeyboardSettings(3, 0, 123);
            Modifier descriptionModifier = RowWeights.weight(rowScope, modifier, 1.0F);
            // Same guard as the name field, using StateTextSetter 10 bound to descriptionState.
            boolean descriptionChanged = composer.g(descriptionState);
            Object descriptionCallback = composer.Q();
            if (descriptionChanged || descriptionCallback == empty) {
                descriptionCallback = new StateTextSetter(10, descriptionState);
                composer.n0(descriptionCallback);
            }
            FormFields.textField(description, (InputCallback) descriptionCallback, descriptionModifier, false, false, null, NodeEditorSlots.descriptionLabel, null, null, null, null, false, null, descriptionKeyboard, null,
                    true, 0, 0, null, null, composer, 1572864, 12779520, 8224696);
            Modifier menuColumnModifier = RowWeights.weight(rowScope, modifier, 1.2F);
            ColumnMeasurePolicy menuColumnPolicy = ColumnPolicies.measurePolicy(top, alignStart, composer, 0);
            int menuColumnKeyHash = Long.hashCode(ComposeUtils.compositeKeyHash(composer));
            LocalValues menuColumnLocals = composer.A();
            Modifier menuColumnMaterialized = ModifierMaterializer.materialize(composer, menuColumnModifier);
            composer.h0();
            if (composer.E()) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeSlots.set(setMeasurePolicy, composer, menuColumnPolicy);
            ComposeSlots.set(setLocals, composer, menuColumnLocals);
            NodeUpdates.setCompositeKeyHash(menuColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeSlots.set(setModifier, composer, menuColumnMaterialized);
            // modeState serves as this dropdown's open flag. StateToggler 16 opens it and
            // StateToggler 17 dismisses it, both cached without a change check.
            Object openTaskMenu = composer.Q();
            MutableState modeState = this.modeState;
            if (openTaskMenu == empty) {
                openTaskMenu = new StateToggler(16, modeState);
                composer.n0(openTaskMenu);
            }
            MutableState taskState = this.taskState;
            // The button takes full column width with paddingEach values 0, 8, 0, 0, and shows
            // StateLabelContent built from taskState.
            Buttons.textButton((ActionCallback) openTaskMenu, ModifierExtensions.paddingEach(SizeModifiers.fillMaxWidth(modifier), 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, null, null, null,
                    ComposableLambdas.remember(992014553, new StateLabelContent(19, taskState), composer), composer, 12582966, 124);
            boolean taskMenuOpen = (Boolean) modeState.getValue();
            Object closeTaskMenu = composer.Q();
            if (closeTaskMenu == empty) {
                closeTaskMenu = new StateToggler(17, modeState);
                composer.n0(closeTaskMenu);
            }
            DropdownMenus.dropdownMenu(taskMenuOpen, (ActionCallback) closeTaskMenu, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.remember(-2098756276, new StateMenuContent(taskState, modeState, 11), composer), composer, 48);
            // The first call follows the menu column, the second the description row, in reverse
            // of the order they were begun.
            composer.t();
            composer.t();

            // Action buttons
            Modifier buttonRowModifier = SizeModifiers.fillMaxWidth(modifier);
            // Full-width row with 8 spacing whose two buttons each take weight 1.0, so they split
            // the width evenly.
            RowMeasurePolicy buttonRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(0)), alignTop, composer, 6);
            int buttonRowKeyHash = Long.hashCode(ComposeUtils.compositeKeyHash(composer));
            LocalValues buttonRowLocals = composer.A();
            Modifier buttonRowMaterialized = ModifierMaterializer.materialize(composer, buttonRowModifier);
            composer.h0();
            if (composer.E()) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeSlots.set(setMeasurePolicy, composer, buttonRowPolicy);
            ComposeSlots.set(setLocals, composer, buttonRowLocals);
            NodeUpdates.setCompositeKeyHash(buttonRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeSlots.set(setModifier, composer, buttonRowMaterialized);
            boolean showAdvanced = this.showAdvanced;
            // The click action is fixed at composition from showAdvanced: collapseIcon when true,
            // expandIcon when false.
            Buttons.textButton(showAdvanced ? collapseIcon : expandIcon, RowWeights.weight(rowScope, modifier, 1.0F), false, null, null, null, null,
                    ComposableLambdas.remember(1105986660, new FlagLabelContent(showAdvanced, 12), composer), composer, 12582912, 124);
            boolean inputsChanged = composer.i(variables) | composer.g(config);
            InputCallback onAdvancedToggle = this.onAdvancedToggle;
            // The non-short-circuit | evaluates every check, covering the map, config, the toggle
            // callback, node and the four text states. The action is rebuilt when any of them
            // reports true.
            boolean applyChanged = inputsChanged | composer.g(onAdvancedToggle) | composer.g(nameState) | composer.i(node) | composer.g(typeState) | composer.g(descriptionState) | composer.g(taskState);
            Object applyAction = composer.Q();
            if (applyChanged || applyAction == empty) {
                // Captures nine values, so pressing the button hands the current config, node and
                // states to ApplyNodeChanges as one action.
                ApplyNodeChanges action = new ApplyNodeChanges(variables, config, onAdvancedToggle, node, advancedExpanded, nameState, typeState, descriptionState, taskState);
                composer.n0(action);
                applyAction = action;
            }
            // The apply button shows the fixed applyButtonContent slot and runs the cached
            // ApplyNodeChanges.
            Buttons.button((ActionCallback) applyAction, RowWeights.weight(rowScope, modifier, 1.0F), false, false, null, null, null, null, NodeEditorSlots.applyButtonContent, composer, 100663296, 252);
            // The first call follows the button row and the second the outer column opened at the
            // top.
            composer.t();
            composer.t();
        } else {
            // Reached when composer.V returns false. Nothing is emitted and only composer.Y runs.
            composer.Y();
        }
        return UnitValue.INSTANCE;
    }
}
