/*
 * Renders one of many pieces of Compose UI from six untyped captured values, picking the piece by
 * the integer kind. Each constructor writes its arguments into the six capture slots in a fixed
 * pattern, and the matching switch branch in invoke casts them back, so a constructor and its
 * branch must agree slot by slot. Branches that lay out children follow one sequence. They ask the
 * composer whether to run the body, open a layout node, apply the measure policy, locals, key hash
 * and modifier, emit children, and close the node with endBlock(true). When the body is not run
 * they call skipToGroupEnd. Callbacks and list content are cached with rememberedValue and
 * updateRememberedValue, and are rebuilt only when a tracked input changes or nothing is stored
 * yet. Kinds 13, 15 and 17 hand off to the private section methods at the end of the class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.AgentSkill;
import top.meltador.taixu.core.model.EnvironmentVariable;
import top.meltador.taixu.core.model.PluginBundle;
import top.meltador.taixu.core.model.PluginComponent;
import top.meltador.taixu.core.model.QuickPhrase;
import top.meltador.taixu.core.model.workflow.WorkflowDefinition;
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState;
import top.meltador.taixu.harness.ToolCall;
import top.meltador.taixu.harness.ToolResult;
import top.meltador.taixu.harness.UserMessage;

/**
 * Composable lambda shared by several screens; {@code kind} selects which content is rendered
 * from the six captured values.
 */
public final class ComposeLambda2 implements SuspendFunction2 {
    /**
     * Selects the branch of invoke. Eight constructors fix it to 18, 16, 2, 13, 3, 11, 1 or 14,
     * and the others take it from the caller. Any value without its own case, including anything
     * above 18, falls to the default branch, which renders an edit dialog.
     */
    public final int kind;
    /**
     * The six slots are typed Object, so the compiler cannot check which argument went where. A
     * constructor that fills them in an order its branch does not expect fails only when that
     * branch casts, with a ClassCastException during composition.
     */
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object sixthCapture;

    /**
     * Puts the three states in the fourth, fifth and first slots and the plain values in second,
     * third and sixth. Case 5 reads this layout as name, value and note states plus error text,
     * variable and current value. composeScriptSection reads it as name, detail and script states
     * plus menu state, trigger state and node.
     */
    public ComposeLambda2(MutableState firstState, MutableState secondState, MutableState thirdState, Object value, Object value1, Object value2, int kind) {
        this.kind = kind;
        this.fourthCapture = firstState;
        this.fifthCapture = secondState;
        this.firstCapture = thirdState;
        this.secondCapture = value;
        this.thirdCapture = value1;
        this.sixthCapture = value2;
    }

    /**
     * Fixes kind to 18, the confirm button of a rename dialog. The view model goes first, the
     * entry third, the name state fourth, the error text second, the dialog state fifth and the
     * busy state sixth. Case 18 casts the sixth slot back as a FlagState.
     */
    public ComposeLambda2(ToolViewModel viewModel, WorkspaceEntry entry, MutableState nameState, String error, MutableState dialogState, MutableState busyState) {
        this.kind = 18;
        this.firstCapture = viewModel;
        this.thirdCapture = entry;
        this.fourthCapture = nameState;
        this.secondCapture = error;
        this.fifthCapture = dialogState;
        this.sixthCapture = busyState;
    }

    /**
     * Fills first, second, third and sixth in argument order, then puts the callback in the fourth
     * slot and the last value in the fifth. The branches that use this layout read the fourth slot
     * as a Callback.
     */
    public ComposeLambda2(Object value, Object value1, Object value2, Object value3, xo2 callback, Object value4, int flags, int kind) {
        this.kind = kind;
        this.firstCapture = value;
        this.secondCapture = value1;
        this.thirdCapture = value2;
        this.sixthCapture = value3;
        this.fourthCapture = callback;
        this.fifthCapture = value4;
    }

    /**
     * Same ordering as the constructor above, but a FlagState goes to the fifth slot. This is the
     * layout that cases 7, 8 and 9 and composePluginSection read, each taking a FlagState from the
     * fifth slot.
     */
    public ComposeLambda2(Object value, Object value1, Object value2, Object value3, Object value4, FlagState state, int kind) {
        this.kind = kind;
        this.firstCapture = value;
        this.secondCapture = value1;
        this.thirdCapture = value2;
        this.sixthCapture = value3;
        this.fourthCapture = value4;
        this.fifthCapture = state;
    }

    /**
     * Fixes kind to 16, the workflow screen header. The runtime state goes in the first slot, the
     * workspace name in the second, the view model in the third, the snapshot state in the sixth,
     * the dialog state in the fourth and the back callback in the fifth.
     */
    public ComposeLambda2(String workspace, MutableState runtimeState, WorkflowViewModel binding, MutableState snapshotState, MutableState dialogState, Callback onBack) {
        this.kind = 16;
        this.secondCapture = workspace;
        this.firstCapture = runtimeState;
        this.thirdCapture = binding;
        this.sixthCapture = snapshotState;
        this.fourthCapture = dialogState;
        this.fifthCapture = onBack;
    }

    /**
     * The first string goes to the second slot and the second string to the first. Case 10
     * therefore reads title from second and subtitle from first, and the default branch reads
     * title from second and initial value from first.
     */
    public ComposeLambda2(String text, String text1, Object value, Object value1, Object value2, Object value3, int flags, int kind) {
        this.kind = kind;
        this.secondCapture = text;
        this.firstCapture = text1;
        this.thirdCapture = value;
        this.sixthCapture = value1;
        this.fourthCapture = value2;
        this.fifthCapture = value3;
    }

    /**
     * Fixes kind to 2, a message with option and detail pages. The message text goes second, the
     * options first, the details third, the error state fourth, the page selection fifth and the
     * select handler sixth.
     */
    public ComposeLambda2(String message, List options, SuspendFunction1 onSelect, List details, MutableState errorState, PageSelection pageSelection) {
        this.kind = 2;
        this.secondCapture = message;
        this.firstCapture = options;
        this.sixthCapture = onSelect;
        this.thirdCapture = details;
        this.fourthCapture = errorState;
        this.fifthCapture = pageSelection;
    }

    /**
     * Fixes kind to 13, which composeTerminalSection renders. The target and directory lists go to
     * first and second, and the terminal names to third. The terminal-name, selected-target and
     * working-directory states go to fourth, fifth and sixth.
     */
    public ComposeLambda2(List targets, MutableState terminalState, List directories, MutableState selectedTarget, List terminalNames, MutableState cwdState) {
        this.kind = 13;
        this.firstCapture = targets;
        this.fourthCapture = terminalState;
        this.secondCapture = directories;
        this.fifthCapture = selectedTarget;
        this.thirdCapture = terminalNames;
        this.sixthCapture = cwdState;
    }

    /**
     * Fixes kind to 3, a selection list. Items and selected items go to first and second, the
     * change handler to third, the confirm and dismiss callbacks to fourth and fifth, and the
     * select handler to sixth.
     */
    public ComposeLambda2(List items, List selectedItems, SuspendFunction1 onSelect, SuspendFunction1 onChange, Callback onConfirm, Callback onDismiss, int flags) {
        this.kind = 3;
        this.firstCapture = items;
        this.secondCapture = selectedItems;
        this.sixthCapture = onSelect;
        this.thirdCapture = onChange;
        this.fourthCapture = onConfirm;
        this.fifthCapture = onDismiss;
    }

    /**
     * Fixes kind to 11, a tool call card. The call and result go to second and third, the modifier
     * to fourth, the items to first, the click callback to fifth and the action handler to sixth.
     */
    public ComposeLambda2(ToolCall call, ToolResult result, Modifier modifier, List items, SuspendFunction1 onAction, Callback onClick, int flags) {
        this.kind = 11;
        this.secondCapture = call;
        this.thirdCapture = result;
        this.fourthCapture = modifier;
        this.firstCapture = items;
        this.sixthCapture = onAction;
        this.fifthCapture = onClick;
    }

    /**
     * Fixes kind to 1, a user message bubble. The message goes second and the items first. The
     * three callbacks fill third, fourth and fifth in argument order, and the select handler goes
     * sixth.
     */
    public ComposeLambda2(UserMessage message, List items, Callback firstAction, Callback secondAction, Callback thirdAction, SuspendFunction1 onSelect, int flags) {
        this.kind = 1;
        this.secondCapture = message;
        this.firstCapture = items;
        this.thirdCapture = firstAction;
        this.fourthCapture = secondAction;
        this.fifthCapture = thirdAction;
        this.sixthCapture = onSelect;
    }

    /**
     * Fixes kind to 14, the plugin and tool center header. The back callback goes first, the tool
     * list state second, the installed set third, the package list state fourth, the busy state
     * fifth and the store view model sixth.
     */
    public ComposeLambda2(Callback onBack, MutableState packages, ToolListState toolList, InstalledSet installed, ToolStoreViewModel storeViewModel, MutableState busyState) {
        this.kind = 14;
        this.firstCapture = onBack;
        this.fourthCapture = packages;
        this.secondCapture = toolList;
        this.thirdCapture = installed;
        this.sixthCapture = storeViewModel;
        this.fifthCapture = busyState;
    }

    /**
     * Runs when the composable is invoked with the composer and the changed bit mask. Every branch
     * returns Unit.INSTANCE, either directly or through the section method it calls.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The factory used to create a new layout node when the composer is inserting rather than
        // reusing an existing node.
        RootLayoutNodeFactory nodeFactory = RootLayoutNode.FACTORY;
        ModifierRoot base = ModifierRoot.EMPTY;
        // The sentinel that rememberedValue returns when a slot holds nothing yet. Comparing
        // against it is how each branch detects the first composition and stores a fresh callback.
        TypeKey empty = AppTheme.EMPTY;
        Object fifth = this.fifthCapture;
        Object fourth = this.fourthCapture;
        Object sixth = this.sixthCapture;
        Object third = this.thirdCapture;
        Object first = this.firstCapture;
        Object second = this.secondCapture;
        // Shared counter. Cases 8, 9 and 14 increment it while counting matching list entries.
        // Case 16 reads it while it is still 0.
        int count = 0;
        // Starts true and is cleared in case 7 when QEMU is either disabled or unavailable. It is
        // passed there as the checked state of the QEMU switch.
        boolean qemuChecked = true;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // A list panel that is at most 400 units tall, with an optional placeholder surface
            // above a lazy column whose content a remembered dispatcher builds.
            case 0: {
                List items = (List) first;
                String selectedKey = (String) second;
                Map map = (Map) third;
                SuspendFunction1 onSelect = (SuspendFunction1) sixth;
                MutableState firstState = (MutableState) fourth;
                MutableState secondState = (MutableState) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the call returns true the body is emitted. Otherwise skipToGroupEnd keeps
                // what was composed before. With changed equal to 2, bit 0 is 0 and the second
                // argument is false. With changed equal to 1, bit 0 is 1 and the second argument
                // is true.
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    // Fills the width and caps the height at 400 units, so the lazy column inside
                    // is given a bounded height instead of growing without limit.
                    Modifier modifier = ModifierFactory.heightRange(ModifierFactory.fraction(base, 1.0F), 0.0F, 400.0F, 1);
                    ImageSlot measurePolicy = ImageSlotFactory.create(new PaddingSpec(8.0F, true, new CoroutineErrors(0)), TextKeys.horizontalAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.compositionHash);
                    LocalValueMap localMap = composer.getRootModifier();
                    Modifier resolvedModifier = ViewModelScopes.resolve(composer, modifier);
                    NodeFactories.DEFAULT.getClass();
                    // Opens the layout node that the endBlock(true) at the end of this branch
                    // closes. If the composer is inserting, a node is created from the factory.
                    // Otherwise the node already at this position is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are written to the node
                    // in this order, and the key hash is applied right after it is set. Every
                    // layout node in this class repeats the same sequence.
                    StateKt.update(TextKeys.setMeasurePolicy, composer, measurePolicy);
                    StateKt.update(TextKeys.setLocalMap, composer, localMap);
                    Integer hash = hashCode;
                    StateKt.update(TextKeys.setKeyHash, composer, hash);
                    StateKt.applyKey(composer, TextKeys.applyKeyHash);
                    StateKt.update(TextKeys.setModifier, composer, resolvedModifier);
                    // Exactly one item draws a full-width rounded surface holding
                    // EmptyStateContent in the chip background colour. Zero, two or more items
                    // emit only an empty group. The two branches use different group keys so the
                    // composer can tell them apart between recompositions.
                    if (items.size() == 1) {
                        composer.startGroup(-162479135);
                        long background = ((AppDimens) composer.consume(AppSpacing.LOCAL)).chipBackground;
                        DragState shape = CornerShapes.rounded(8.0F);
                        BoxLayouts.surface(ModifierFactory.fraction(base, 1.0F), shape, background, 0L, 0.0F, 0.0F, null, EmptyStateContent.CONTENT, composer, 12582918, 120);
                        composer.endBlock(false);
                    } else {
                        composer.startGroup(-161512772);
                        composer.endBlock(false);
                    }
                    Modifier listModifier = ModifierFactory.fraction(base, 1.0F).then(new ToggleSizeElement(1.0F, false));
                    PaddingSpec spacing = new PaddingSpec(8.0F, true, new CoroutineErrors(0));
                    // Joins the checks with single | rather than ||, so every changed call runs
                    // and records its input even after an earlier one has reported a change. With
                    // ||, later inputs would not be recorded.
                    boolean anyChanged = composer.changedInstance(items) | composer.changed(selectedKey) | composer.changedInstance(map) | composer.changed(onSelect) | composer.changed(firstState) | composer.changed(secondState);
                    Object content = composer.rememberedValue();
                    // Rebuilds the content dispatcher from all six inputs when any of them changed
                    // or when nothing has been stored yet. Otherwise the previous dispatcher is
                    // reused, and the lazy column receives the same instance.
                    if (anyChanged || content == empty) {
                        ActionDispatcherAs dispatcher = new ActionDispatcherAs(items, selectedKey, map, onSelect, firstState, secondState, 1);
                        composer.updateRememberedValue(dispatcher);
                        content = dispatcher;
                    }
                    CursorUtil.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (SuspendFunction1) content, composer, 24576, 494);
                    // Closes the layout node opened by startNode. The true argument marks it as a
                    // node rather than a plain group.
                    composer.endBlock(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards all six captures to userMessage. The incoming changed value is only
            // unboxed, which fails on null, and changedFlags(1) is passed in its place.
            case 1: {
                UserMessage message = (UserMessage) second;
                List items = (List) first;
                Callback firstAction = (Callback) third;
                Callback secondAction = (Callback) fourth;
                Callback thirdAction = (Callback) fifth;
                SuspendFunction1 onSelect = (SuspendFunction1) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChatMessageViews.userMessage(message, items, firstAction, secondAction, thirdAction, onSelect, composer, ResultKt.changedFlags(1));
                return unit;
            }
            // A message with tabs. If an error string is set, only the message is shown. Otherwise
            // a tab row appears with either the option list or the detail list below it.
            case 2: {
                String message = (String) second;
                List options = (List) first;
                SuspendFunction1 onSelect = (SuspendFunction1) sixth;
                List details = (List) third;
                MutableState errorState = (MutableState) fourth;
                PageSelection pageSelection = (PageSelection) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = ModifierFactory.fraction(base, 1.0F);
                    ImageSlot measurePolicy = ImageSlotFactory.create(ComposeScreenLambdaCtor.DEFAULT_ARRANGEMENT, TextKeys.horizontalAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compositionHash);
                    LocalValueMap localMap = composer.getRootModifier();
                    Modifier resolvedModifier = ViewModelScopes.resolve(composer, modifier);
                    NodeFactories.DEFAULT.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateKt.update(TextKeys.setMeasurePolicy, composer, measurePolicy);
                    StateKt.update(TextKeys.setLocalMap, composer, localMap);
                    Integer hash = hashCode;
                    StateKt.update(TextKeys.setKeyHash, composer, hash);
                    StateKt.applyKey(composer, TextKeys.applyKeyHash);
                    StateKt.update(TextKeys.setModifier, composer, resolvedModifier);
                    // Reads the error state on each pass. Any non-null string, even an empty one,
                    // takes this branch and hides the tabs entirely.
                    if ((String) errorState.getValue() != null) {
                        composer.startGroup(-753063778);
                        ItemViews.messageView(message, composer, 0);
                        composer.endBlock(false);
                    } else {
                        composer.startGroup(-752951279);
                        // The tab row is placed at the current page of pageSelection. Its tab
                        // labels come from a composable lambda built over the selection, options
                        // and details.
                        ComposeRuntime.tabRow(pageSelection.getCurrentPage(), null, ColorMath.TRANSPARENT, 0L, null, Function0Holder.tabIndicator,
                                Builders.composableLambda(1303924198, new TabPageContent(pageSelection, options, details, 2), composer), composer, 1769856, 26);
                        // Page 0 shows the selectable options, and any other page index shows the
                        // details. For example, page 1 renders detailList(details).
                        if (pageSelection.getCurrentPage() == 0) {
                            composer.startGroup(-752127702);
                            boolean selectChanged = composer.changed(onSelect);
                            Object onOptionSelected = composer.rememberedValue();
                            // The dispatcher wraps both onSelect and errorState, but only onSelect
                            // is checked for change before the cached instance is reused.
                            if (selectChanged || onOptionSelected == empty) {
                                onOptionSelected = new ActionDispatcher6(onSelect, errorState, 2);
                                composer.updateRememberedValue(onOptionSelected);
                            }
                            ItemViews.optionList(options, (SuspendFunction1) onOptionSelected, composer, 0);
                            composer.endBlock(false);
                        } else {
                            composer.startGroup(-751937021);
                            ItemViews.detailList(details, composer, 0);
                            composer.endBlock(false);
                        }
                        composer.endBlock(false);
                    }
                    composer.endBlock(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards the six captures to selectionList, with changedFlags(1) in place of the
            // incoming mask.
            case 3: {
                List items = (List) first;
                List selectedItems = (List) second;
                SuspendFunction1 onSelect = (SuspendFunction1) sixth;
                SuspendFunction1 onChange = (SuspendFunction1) third;
                Callback onConfirm = (Callback) fourth;
                Callback onDismiss = (Callback) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ViewParentsUtils.selectionList(items, selectedItems, onSelect, onChange, onConfirm, onDismiss, composer, ResultKt.changedFlags(1));
                return unit;
            }
            // Passes five callbacks and the chat view model to settingsContent, with
            // changedFlags(262145) in place of the incoming mask.
            case 4: {
                Callback onOpenPrimary = (Callback) first;
                Callback onOpenSecondary = (Callback) second;
                Callback onOpenTertiary = (Callback) third;
                Callback onOpenQuaternary = (Callback) sixth;
                Callback onOpenLast = (Callback) fourth;
                ChatViewModel viewModel = (ChatViewModel) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SettingsPageKt.settingsContent(onOpenPrimary, onOpenSecondary, onOpenTertiary, onOpenQuaternary, onOpenLast, viewModel, composer, ResultKt.changedFlags(262145));
                return unit;
            }
            // An environment variable form. A warning row sits above three text fields for name,
            // value and note, with an optional error line at the bottom.
            case 5: {
                MutableState nameState = (MutableState) fourth;
                MutableState valueState = (MutableState) fifth;
                MutableState noteState = (MutableState) first;
                String errorMessage = (String) second;
                EnvironmentVariable variable = (EnvironmentVariable) third;
                String currentValue = (String) sixth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    ImageSlot measurePolicy = ImageSlotFactory.create(new PaddingSpec(10.0F, true, new CoroutineErrors(0)), TextKeys.horizontalAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.compositionHash);
                    LocalValueMap localMap = composer.getRootModifier();
                    Modifier resolvedModifier = ViewModelScopes.resolve(composer, base);
                    NodeFactories.DEFAULT.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotKey setMeasurePolicy = TextKeys.setMeasurePolicy;
                    StateKt.update(setMeasurePolicy, composer, measurePolicy);
                    SlotKey setLocalMap = TextKeys.setLocalMap;
                    StateKt.update(setLocalMap, composer, localMap);
                    Integer hash = hashCode;
                    SlotKey setKeyHash = TextKeys.setKeyHash;
                    StateKt.update(setKeyHash, composer, hash);
                    SlotWriter applyKeyHash = TextKeys.applyKeyHash;
                    StateKt.applyKey(composer, applyKeyHash);
                    SlotKey setModifier = TextKeys.setModifier;
                    StateKt.update(setModifier, composer, resolvedModifier);
                    // Opens a nested row node inside the column for the warning icon and its text.
                    // Its endBlock(true) comes right after the text, before the fields.
                    IconSlot rowPolicy = Dialog2.create(new PaddingSpec(8.0F, true, new CoroutineErrors(0)), TextKeys.verticalAlignment, composer, 54);
                    int rowHashCode = Long.hashCode(composer.compositionHash);
                    LocalValueMap rowLocalMap = composer.getRootModifier();
                    Modifier rowModifier = ViewModelScopes.resolve(composer, base);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateKt.update(setMeasurePolicy, composer, rowPolicy);
                    StateKt.update(setLocalMap, composer, rowLocalMap);
                    StringFormat.updateKeyHash(rowHashCode, composer, setKeyHash, composer, applyKeyHash);
                    StateKt.update(setModifier, composer, rowModifier);
                    Modifier iconModifier = ModifierFactory.size(base, 18.0F);
                    CompositionLocalKey colorsKey = AppSpacing.LOCAL;
                    long warningColor = ((AppDimens) composer.consume(colorsKey)).warning;
                    AlertIcon.icon(RefreshKind.Alert, iconModifier, warningColor, composer, 54, 0);
                    // The first warning is shown only when there is no existing variable and the
                    // current value is not blank. For example, a null variable with current value
                    // "/usr/bin" gives the first text. A non-null variable, or a blank current
                    // value, gives the second.
                    String warningText = variable == null && !StringUtils2.isBlank(currentValue)
                            ? "\u8fd9\u4f1a\u5728\u7528\u6237\u914d\u7f6e\u4e2d\u8986\u76d6 Linux \u5f53\u524d\u503c\u3002\u9519\u8bef\u914d\u7f6e\u53ef\u80fd\u5bfc\u81f4\u76f8\u5173\u547d\u4ee4\u65e0\u6cd5\u8fd0\u884c\u3002"
                            : "\u4fee\u6539\u540e\u4f1a\u5f71\u54cd\u65b0\u542f\u52a8\u7684\u547d\u4ee4\u4e0e\u7ec8\u7aef\uff0c\u8bf7\u786e\u8ba4\u53d8\u91cf\u540d\u79f0\u548c\u503c\u6b63\u786e\u3002";
                    CompositionLocalKey typographyKey = TypographyKey.LOCAL;
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyStyle;
                    BigEndian.styledText(warningText, null, ((AppDimens) composer.consume(colorsKey)).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            0, 0, 65530);
                    composer.endBlock(true);
                    // Each of the three fields shows its state's current value and uses an
                    // ActionDispatcher7 built with its own code and state as the change handler.
                    // The handler is rebuilt only when that state object changes.
                    String name = (String) nameState.getValue();
                    boolean nameChanged = composer.changed(nameState);
                    Object onNameChange = composer.rememberedValue();
                    if (nameChanged || onNameChange == empty) {
                        onNameChange = new ActionDispatcher7(22, nameState);
                        composer.updateRememberedValue(onNameChange);
                    }
                    StateKt2.textField(name, (SuspendFunction1) onNameChange, null, false, false, null, RcLabel.variableNameLabel, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                    String value = (String) valueState.getValue();
                    boolean valueChanged = composer.changed(valueState);
                    Object onValueChange = composer.rememberedValue();
                    if (valueChanged || onValueChange == empty) {
                        onValueChange = new ActionDispatcher7(23, valueState);
                        composer.updateRememberedValue(onValueChange);
                    }
                    StateKt2.textField(value, (SuspendFunction1) onValueChange, null, false, false, null, RcLabel.variableValueLabel, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                    String note = (String) noteState.getValue();
                    boolean noteChanged = composer.changed(noteState);
                    Object onNoteChange = composer.rememberedValue();
                    if (noteChanged || onNoteChange == empty) {
                        onNoteChange = new ActionDispatcher7(24, noteState);
                        composer.updateRememberedValue(onNoteChange);
                    }
                    StateKt2.textField(note, (SuspendFunction1) onNoteChange, null, false, false, null, RcLabel.variableNoteLabel, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                    // Both branches open a group, with keys that differ by one, so the structure
                    // stays stable whether or not an error is present. The shared endBlock below
                    // closes whichever one was opened.
                    if (errorMessage == null) {
                        composer.startGroup(-1005140424);
                    } else {
                        composer.startGroup(-1005140423);
                        BigEndian.styledText(errorMessage, null, ((AppDimens) composer.consume(colorsKey)).errorText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 65530);
                    }
                    composer.endBlock(false);
                    // Closes the column node opened at the top of this case.
                    composer.endBlock(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards the variable, its key, value and note, and the dismiss and save handlers to
            // variableEditor, with changedFlags(1) in place of the mask.
            case 6: {
                EnvironmentVariable variable = (EnvironmentVariable) first;
                String key = (String) second;
                String value = (String) third;
                String note = (String) sixth;
                Callback onDismiss = (Callback) fourth;
                SuspendFunction2Holder onSave = (SuspendFunction2Holder) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SettingsPageKt.variableEditor(variable, key, value, note, onDismiss, onSave, composer, ResultKt.changedFlags(1));
                return unit;
            }
            // Developer and QEMU settings. It shows a developer mode switch, a console row only
            // while developer mode is on, a QEMU compatibility switch and a coloured status line.
            case 7: {
                ModelSettingsViewModel viewModel = (ModelSettingsViewModel) first;
                Callback onOpenConsole = (Callback) second;
                FlagState developerMode = (FlagState) third;
                FlagState qemuAvailable = (FlagState) sixth;
                FlagState qemuEnabled = (FlagState) fourth;
                FlagState qemuStatus = (FlagState) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    boolean developerEnabled = (Boolean) developerMode.getValue();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object setDeveloperMode = composer.rememberedValue();
                    if (viewModelChanged || setDeveloperMode == empty) {
                        // Wraps viewModel.setDeveloperMode as a one-argument function. The wrapper
                        // is cached until the view model instance changes, so repeated
                        // compositions pass the same handler to switchRow.
                        setDeveloperMode = new BoundFunctionAdapter(1, viewModel, ModelSettingsViewModel.class, "setDeveloperMode", "setDeveloperMode(Z)V", 0, 17);
                        composer.updateRememberedValue(setDeveloperMode);
                    }
                    SuspendFunction1 onDeveloperModeChange = (SuspendFunction1) (LifecycleScope) setDeveloperMode;
                    SettingsPageKt.switchRow(RefreshKind.Bug, "\u5f00\u53d1\u8005\u8bca\u65ad\u6a21\u5f0f",
                            "\u5f00\u542f\u5e95\u5c42\u5065\u5eb7\u76d1\u63a7\u4e0e\u8c03\u8bd5\u63a7\u5236\u53f0",
                            developerEnabled, onDeveloperModeChange, false, composer, 438, 32);
                    // Reads developerMode again rather than reusing developerEnabled. When it is
                    // false, an empty group with a different key takes the place of the divider
                    // and console row.
                    if ((Boolean) developerMode.getValue()) {
                        composer.startGroup(248641469);
                        ClassDescriptionBase.divider(null, 0.0F, ColorMath.withAlpha(0.5F, ((AppDimens) composer.consume(AppSpacing.LOCAL)).outline), composer, 0, 3);
                        SettingsPageKt.navigationRow(RefreshKind.Terminal, "\u5f00\u53d1\u8005\u63a7\u5236\u53f0",
                                "\u5b9e\u65f6\u67e5\u770b PRoot \u8fdb\u7a0b\u4e0e\u547d\u4ee4\u8ffd\u8e2a", null,
                                onOpenConsole, null, composer, 438, 40);
                        composer.endBlock(false);
                    } else {
                        composer.startGroup(249045089);
                        composer.endBlock(false);
                    }
                    CompositionLocalKey colorsKey = AppSpacing.LOCAL;
                    ClassDescriptionBase.divider(null, 0.0F, ColorMath.withAlpha(0.5F, ((AppDimens) composer.consume(colorsKey)).outline), composer, 0, 3);
                    // The description depends only on whether QEMU is available, not on whether it
                    // is enabled.
                    String qemuDescription = ((Boolean) qemuAvailable.getValue()).booleanValue()
                            ? "\u5141\u8bb8\u660e\u786e\u8bf7\u6c42\u7684\u4f1a\u8bdd\u4f7f\u7528 QEMU x86_64 user-mode\uff1bARM64 \u4f1a\u8bdd\u4e0d\u53d7\u5f71\u54cd"
                            : "\u672a\u68c0\u6d4b\u5230 QEMU x86_64 \u517c\u5bb9\u73af\u5883\uff0c\u8bf7\u5148\u5728\u63d2\u4ef6\u4e2d\u5fc3\u5b89\u88c5 qemu-x86-64-compat \u63d2\u4ef6";
                    // The switch is shown as checked only when QEMU is both enabled and available.
                    // For example, enabled true with available false leaves qemuChecked false, so
                    // the switch appears off even though the stored setting is on.
                    if (!(Boolean) qemuEnabled.getValue() || !(Boolean) qemuAvailable.getValue()) {
                        qemuChecked = false;
                    }
                    // The switch can be toggled only while QEMU is available. When it is
                    // unavailable it is both unchecked and disabled.
                    boolean qemuToggleEnabled = (Boolean) qemuAvailable.getValue();
                    boolean qemuViewModelChanged = composer.changedInstance(viewModel);
                    Object setQemuEnabled = composer.rememberedValue();
                    if (qemuViewModelChanged || setQemuEnabled == empty) {
                        // Binds viewModel.setQemuCompatibilityEnabled in the same way as the
                        // developer switch, cached until the view model instance changes.
                        BoundFunctionAdapter adapter = new BoundFunctionAdapter(1, viewModel, ModelSettingsViewModel.class, "setQemuCompatibilityEnabled",
                                "setQemuCompatibilityEnabled(Z)V", 0, 18);
                        composer.updateRememberedValue(adapter);
                        setQemuEnabled = adapter;
                    }
                    SuspendFunction1 onQemuChange = (SuspendFunction1) (LifecycleScope) setQemuEnabled;
                    SettingsPageKt.switchRow(RefreshKind.Cpu, "QEMU x86_64 \u517c\u5bb9\u6a21\u5f0f", qemuDescription, qemuChecked, onQemuChange, qemuToggleEnabled, composer, 54, 0);
                    // A non-null status from qemuStatus is shown as is. When it is null, one of
                    // two fixed texts is chosen by the enabled flag alone.
                    String statusText = (String) qemuStatus.getValue();
                    if (statusText == null) {
                        if ((Boolean) qemuEnabled.getValue()) {
                            statusText = "\u5df2\u5f00\u542f\u3002\u517c\u5bb9\u63d2\u4ef6\u53ea\u63d0\u4f9b ARM64 QEMU user-mode \u4e0e\u6700\u5c0f x86_64 RootFS\u3002";
                        } else {
                            statusText = "\u9ed8\u8ba4\u5173\u95ed\uff0c\u4e0d\u4f1a\u4e0b\u8f7d\u6216\u4f7f\u7528 x86_64 \u5de5\u5177\u3002\u5f00\u542f\u540e\u4ec5\u5bf9\u660e\u786e\u9009\u62e9\u517c\u5bb9\u73af\u5883\u7684\u7b2c\u4e09\u65b9\u9879\u76ee\u751f\u6548\uff0c\u4e0d\u4f1a\u6539\u53d8 APK \u7684 arm64-v8a \u9ed8\u8ba4 ABI\u3002";
                        }
                    }
                    TextStyle bodyStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).bodyStyle;
                    long statusColor;
                    // Both branches open a group and read a colour: secondary text when QEMU is
                    // available, error text when it is not. The single endBlock after the if/else
                    // closes either group.
                    if ((Boolean) qemuAvailable.getValue()) {
                        composer.startGroup(562264177);
                        statusColor = ((AppDimens) composer.consume(colorsKey)).secondaryText;
                    } else {
                        composer.startGroup(562265702);
                        statusColor = ((AppDimens) composer.consume(colorsKey)).errorText;
                    }
                    composer.endBlock(false);
                    BigEndian.styledText(statusText, StringUtils.padding(ModifierRoot.EMPTY, 16.0F, 0.0F, 16.0F, 12.0F, 2), statusColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Navigation rows separated by dividers. The skills row carries a count of enabled
            // skills taken from the skills state.
            case 8: {
                Callback onOpenPlugins = (Callback) first;
                Callback onOpenAgent = (Callback) second;
                Callback onOpenSubAgents = (Callback) third;
                Callback onOpenSkills = (Callback) sixth;
                Callback onOpenMcp = (Callback) fourth;
                FlagState skills = (FlagState) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    SettingsPageKt.navigationRow(RefreshKind.Wrench, "\u63d2\u4ef6\u4e0e\u5de5\u5177\u751f\u6001\u4e2d\u5fc3",
                            "\u4e00\u952e\u5b89\u88c5 Claude Code\u3001OpenClaw \u7b49 AI CLI \u4e0e\u5f00\u53d1\u73af\u5883",
                            null, onOpenPlugins, null, composer, 438, 40);
                    CompositionLocalKey colorsKey = AppSpacing.LOCAL;
                    ClassDescriptionBase.divider(null, 0.0F, ColorMath.withAlpha(0.5F, ((AppDimens) composer.consume(colorsKey)).outline), composer, 0, 3);
                    RefreshKind botIcon = RefreshKind.Bot;
                    SettingsPageKt.navigationRow(botIcon, "Agent \u6267\u884c\u4e0e\u4e0a\u4e0b\u6587",
                            "\u601d\u8003\u6d41\u3001\u4e0a\u4e0b\u6587\u538b\u7f29\u3001\u5de5\u5177\u8c03\u7528\u9650\u5236\u4e0e\u7cfb\u7edf\u63d0\u793a\u8bcd",
                            null, onOpenAgent, null, composer, 438, 40);
                    ClassDescriptionBase.divider(null, 0.0F, ColorMath.withAlpha(0.5F, ((AppDimens) composer.consume(colorsKey)).outline), composer, 0, 3);
                    SettingsPageKt.navigationRow(botIcon, "\u5b50\u667a\u80fd\u4f53\u89d2\u8272",
                            "\u81ea\u52a8\u59d4\u6d3e\u7b56\u7565\u4e0e\u53ef\u7528\u7684\u5b50\u667a\u80fd\u4f53\u89d2\u8272",
                            null, onOpenSubAgents, null, composer, 438, 40);
                    ClassDescriptionBase.divider(null, 0.0F, ColorMath.withAlpha(0.5F, ((AppDimens) composer.consume(colorsKey)).outline), composer, 0, 3);
                    // Counts the skills whose enabled flag is set. The ++count < 0 check throws
                    // through throwCountOverflow if the counter ever wraps past Integer.MAX_VALUE.
                    // For example, three skills with two enabled give count 2.
                    List value = (List) skills.getValue();
                    if (value == null || !value.isEmpty()) {
                        Iterator iterator = value.iterator();
                        while (iterator.hasNext()) {
                            if (((AgentSkill) iterator.next()).enabled && ++count < 0) {
                                Builders.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Joins the count with the suffix text, so a count of 2 produces "2" followed
                    // by that suffix.
                    String skillCount = StringFormat.join(count, " \u4e2a\u6280\u80fd");
                    SettingsPageKt.navigationRow(RefreshKind.Sparkles, "Skills \u4e0e\u63d2\u4ef6",
                            "\u7ba1\u7406 Skill \u63d0\u793a\u8bcd\u3001\u811a\u672c\u5305\u4e0e\u8fd0\u884c\u65f6\u63d2\u4ef6",
                            skillCount, onOpenSkills, null, composer, 438, 32);
                    ClassDescriptionBase.divider(null, 0.0F, ColorMath.withAlpha(0.5F, ((AppDimens) composer.consume(AppSpacing.LOCAL)).outline), composer, 0, 3);
                    SettingsPageKt.navigationRow(RefreshKind.Network, "MCP \u534f\u8bae\u751f\u6001\u4e0e\u670d\u52a1",
                            "\u7ba1\u7406 SQLite\u3001Git\u3001Fetch \u7b49 Model Context Protocol \u534f\u8bae\u670d\u52a1",
                            null, onOpenMcp, null, composer, 438, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Navigation rows for models, local LLM, quick phrases and statistics. The model and
            // phrase rows show summaries computed from the two list states.
            case 9: {
                Callback onOpenModels = (Callback) first;
                Callback onOpenLocalLlm = (Callback) second;
                Callback onOpenPhrases = (Callback) third;
                Callback onOpenStats = (Callback) sixth;
                FlagState models = (FlagState) fourth;
                FlagState phrases = (FlagState) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    // An empty model list shows a fixed text. Otherwise the list size is joined
                    // with a suffix, so three profiles give "3" followed by the suffix.
                    String modelSummary = ((List) models.getValue()).isEmpty() ? "\u672a\u914d\u7f6e"
                            : StringFormat.join(((List) models.getValue()).size(), " \u4e2a\u6a21\u578b");
                    SettingsPageKt.navigationRow(RefreshKind.Model, "\u6a21\u578b\u6863\u6848\u7ba1\u7406",
                            "\u914d\u7f6e OpenAI / DeepSeek / Claude / \u672c\u5730\u5927\u6a21\u578b\u5bc6\u94a5\u4e0e\u7aef\u70b9",
                            modelSummary, onOpenModels, null, composer, 438, 32);
                    CompositionLocalKey colorsKey = AppSpacing.LOCAL;
                    ClassDescriptionBase.divider(null, 0.0F, ColorMath.withAlpha(0.5F, ((AppDimens) composer.consume(colorsKey)).outline), composer, 0, 3);
                    SettingsPageKt.navigationRow(RefreshKind.Cpu, "\u672c\u5730 LLM",
                            "\u5bfc\u5165\u6216\u4e0b\u8f7d GGUF\uff0c\u5728 ARM64 \u8bbe\u5907\u7aef\u901a\u8fc7 llama.cpp \u79bb\u7ebf\u63a8\u7406",
                            null, onOpenLocalLlm, null, composer, 438, 40);
                    ClassDescriptionBase.divider(null, 0.0F, ColorMath.withAlpha(0.5F, ((AppDimens) composer.consume(colorsKey)).outline), composer, 0, 3);
                    // Counts the quick phrases whose enabled flag is set, using the same overflow
                    // guard as the skill count. For example, five phrases with four enabled give
                    // 4.
                    List value = (List) phrases.getValue();
                    if (value == null || !value.isEmpty()) {
                        Iterator iterator = value.iterator();
                        while (iterator.hasNext()) {
                            if (((QuickPhrase) iterator.next()).enabled && ++count < 0) {
                                Builders.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    String phraseSummary = StringFormat.join(count, " \u6761\u5df2\u542f\u7528");
                    SettingsPageKt.navigationRow(RefreshKind.Chat, "\u5feb\u6377\u77ed\u8bed\u4e0e\u5e38\u7528\u6307\u4ee4",
                            "\u81ea\u5b9a\u4e49\u667a\u67a2\u7a7a\u767d\u9875\u5feb\u6377\u5f00\u59cb\u5361\u7247\u4e0e\u9ad8\u9891\u63d0\u793a\u8bcd\u6a21\u677f",
                            phraseSummary, onOpenPhrases, null, composer, 438, 32);
                    ClassDescriptionBase.divider(null, 0.0F, ColorMath.withAlpha(0.5F, ((AppDimens) composer.consume(AppSpacing.LOCAL)).outline), composer, 0, 3);
                    SettingsPageKt.navigationRow(RefreshKind.Speed, "\u6570\u636e\u7edf\u8ba1\u4e0e\u7528\u91cf\u5206\u6790",
                            "Token \u6d88\u8017\u3001\u6d3b\u8dc3\u5ea6\u70ed\u529b\u56fe\u3001\u6a21\u578b\u4e0e\u8bdd\u9898\u6392\u884c",
                            null, onOpenStats, null, composer, 438, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards title, subtitle, detail, items, icon and modifier to infoCard, with
            // changedFlags(25015) in place of the incoming mask.
            case 10: {
                String title = (String) second;
                String subtitle = (String) first;
                String detail = (String) third;
                ArrayList items = (ArrayList) sixth;
                RefreshKind icon = (RefreshKind) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeHelpers.infoCard(title, subtitle, detail, items, icon, modifier, composer, ResultKt.changedFlags(25015));
                return unit;
            }
            // Forwards the tool call, its result and the UI arguments to toolCallCard, with
            // changedFlags(1).
            case 11: {
                ToolCall call = (ToolCall) second;
                ToolResult result = (ToolResult) third;
                Modifier modifier = (Modifier) fourth;
                List items = (List) first;
                SuspendFunction1 onAction = (SuspendFunction1) sixth;
                Callback onClick = (Callback) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ToolCallViews.toolCallCard(call, result, modifier, items, onAction, onClick, composer, ResultKt.changedFlags(1));
                return unit;
            }
            // Forwards the entries, the selected key and the four handlers to entryList, with
            // changedFlags(221569).
            case 12: {
                List entries = (List) first;
                String selected = (String) second;
                Callback onAdd = (Callback) third;
                SuspendFunction1 onSelect = (SuspendFunction1) sixth;
                Callback onDismiss = (Callback) fourth;
                SuspendFunction1 onDelete = (SuspendFunction1) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MessageCards.entryList(entries, selected, onAdd, onSelect, onDismiss, onDelete, composer, ResultKt.changedFlags(221569));
                return unit;
            }
            case 13:
                return this.composeTerminalSection(composerArg, changedArg);
            // The plugin and tool center header. Its subtitle counts the packages whose status is
            // "INSTALLED", and its body is another composable lambda over the tool list, installed
            // set, store view model and busy state.
            case 14: {
                Callback onBack = (Callback) first;
                MutableState packages = (MutableState) fourth;
                ToolListState toolList = (ToolListState) second;
                InstalledSet installed = (InstalledSet) third;
                ToolStoreViewModel storeViewModel = (ToolStoreViewModel) sixth;
                FlagState busyState = (FlagState) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    List value = (List) packages.getValue();
                    if (value == null || !value.isEmpty()) {
                        Iterator iterator = value.iterator();
                        while (iterator.hasNext()) {
                            // Compares each package's status string to "INSTALLED" and increments
                            // the shared counter, guarded against overflow. Three packages with
                            // one installed give count 1, which wrapCount places between the
                            // prefix and suffix.
                            if (StringUtils.equal(((InstalledPackage) iterator.next()).status, "INSTALLED") && ++count < 0) {
                                Builders.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    ResultKt.screenHeader("\u63d2\u4ef6\u4e0e\u5de5\u5177\u4e2d\u5fc3", onBack,
                            ColorUtils2.wrapCount(count, "\u5df2\u96c6\u6210 ", " \u4e2a\u5df2\u5c31\u7eea\u5de5\u5177"), null,
                            Builders.composableLambda(-245518899, new ComposeScreenLambda2(toolList, installed, storeViewModel, busyState, 16), composer), composer, 24582, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15:
                return this.composePluginSection(composerArg, changedArg);
            case 16: {
                String workspace = (String) second;
                FlagState runtimeState = (FlagState) first;
                WorkflowViewModel binding = (WorkflowViewModel) third;
                FlagState snapshotState = (FlagState) sixth;
                MutableState dialogState = (MutableState) fourth;
                Callback onBack = (Callback) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // count is still 0 at this point, so the second argument reduces to (changed & 3)
                // != 2, the same test the other cases use.
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2 ? true : count != 0)) {
                    WorkflowRuntimeState runtime = (WorkflowRuntimeState) runtimeState.getValue();
                    WorkflowDefinition definition;
                    String title;
                    // The title comes from the runtime definition's name if every link is
                    // non-null, then from the snapshot's definition name, and finally from a fixed
                    // default. A runtime with a null definition falls through to the snapshot.
                    if (runtime == null || (definition = runtime.definition) == null || (title = definition.name) == null) {
                        WorkflowSnapshot snapshot = (WorkflowSnapshot) snapshotState.getValue();
                        if (snapshot != null) {
                            title = snapshot.definition.name;
                        } else {
                            title = "\u592a\u589f\u5de5\u4f5c\u6d41";
                        }
                    }
                    // A blank workspace name is treated as absent. For example, "  " becomes null,
                    // so no subtitle is shown. Otherwise the subtitle is a fixed prefix followed
                    // by the name.
                    if (StringUtils2.isBlank(workspace)) {
                        workspace = null;
                    }
                    String subtitle = workspace != null ? "\u5de5\u4f5c\u533a \u00b7 ".concat(workspace) : null;
                    boolean anyChanged = composer.changed(runtimeState) | composer.changedInstance(binding) | composer.changed(snapshotState) | composer.changed(dialogState) | composer.changed(onBack);
                    Object onBackAction = composer.rememberedValue();
                    // The back action wraps the view model, the back callback and the three
                    // states. It is rebuilt when any of the five changes, and each changed call
                    // runs because of the single |.
                    if (anyChanged || onBackAction == empty) {
                        onBackAction = new UiActionRunner(binding, onBack, runtimeState, snapshotState, dialogState, 11);
                        composer.updateRememberedValue(onBackAction);
                    }
                    ResultKt.screenHeader(title, (Callback) onBackAction, subtitle, null, null, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17:
                return this.composeScriptSection(composerArg, changedArg);
            // The confirm button of the rename dialog. It is enabled according to the rule in the
            // comment below, and shows a busy-aware label.
            case 18: {
                ToolViewModel viewModel = (ToolViewModel) first;
                WorkspaceEntry entry = (WorkspaceEntry) third;
                MutableState nameState = (MutableState) fourth;
                String error = (String) second;
                MutableState dialogState = (MutableState) fifth;
                FlagState busyState = (FlagState) sixth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    // Only the view model, the entry and the name state are tracked. The cached
                    // task also holds dialogState, which is not checked before the task is reused.
                    boolean anyChanged = composer.changedInstance(viewModel) | composer.changedInstance(entry) | composer.changed(nameState);
                    Object confirmAction = composer.rememberedValue();
                    if (anyChanged || confirmAction == empty) {
                        ViewActionTask task = new ViewActionTask(viewModel, entry, nameState, dialogState, 14);
                        composer.updateRememberedValue(task);
                        confirmAction = task;
                    }
                    Callback onConfirm = (Callback) confirmAction;
                    // Enabled only for a non-blank, changed name while no error is shown and nothing is running.
                    boolean enabled = !StringUtils2.isBlank((String) nameState.getValue()) && !StringUtils.equal((String) nameState.getValue(), entry.name)
                            && error == null && !ChatFlowViews.isBusy(busyState);
                    // The button's content is a composable lambda over busyState. The computed
                    // enabled flag is passed as the last argument.
                    ResultKt.actionButton(1572864, 58, null, onConfirm, Builders.composableLambda(1103002568, new ComposeLambdaHelper3(busyState, 15), composer), composer, null, null, null, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind without its own case lands here and forwards to editDialog with
            // changedFlags(1). A kind whose slots hold other types fails at the casts.
            default: {
                String title = (String) second;
                String initialValue = (String) first;
                Callback onDismiss = (Callback) third;
                SuspendFunction1 onChange = (SuspendFunction1) sixth;
                SuspendFunction1 onConfirm = (SuspendFunction1) fourth;
                ToolViewModel viewModel = (ToolViewModel) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChatFlowViews.editDialog(title, initialValue, onDismiss, onChange, onConfirm, viewModel, composer, ResultKt.changedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Renders kind 13 as a scrolling column with three parts: a target chip row shown only when
     * there are at least two targets, a terminal name field with a chip per known name, and a
     * bounded list of directories for the starting working directory.
     */
    private final Object composeTerminalSection(Object composerArg, Object changedArg) {
        SlotKey setModifier = TextKeys.setModifier;
        SlotWriter applyKeyHash = TextKeys.applyKeyHash;
        SlotKey setKeyHash = TextKeys.setKeyHash;
        SlotKey setLocalMap = TextKeys.setLocalMap;
        SlotKey setMeasurePolicy = TextKeys.setMeasurePolicy;
        List targets = (List) this.firstCapture;
        MutableState terminalState = (MutableState) this.fourthCapture;
        List directories = (List) this.secondCapture;
        MutableState selectedTarget = (MutableState) this.fifthCapture;
        Iterable terminalNames = (List) this.thirdCapture;
        MutableState cwdState = (MutableState) this.sixthCapture;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        RowAlignment verticalAlignment = TextKeys.verticalAlignment;
        if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
            ModifierRoot base = ModifierRoot.EMPTY;
            // The outer column fills the width and scrolls vertically with a remembered scroll
            // state. The chip rows below scroll on their own horizontally.
            Modifier modifier = ArrayUtils2.withScroll(ModifierFactory.fraction(base, 1.0F), ArrayUtils2.rememberScroll(composer), true);
            ImageSlot measurePolicy = ImageSlotFactory.create(new PaddingSpec(10.0F, true, new CoroutineErrors(0)), TextKeys.horizontalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compositionHash);
            LocalValueMap localMap = composer.getRootModifier();
            Modifier resolvedModifier = ViewModelScopes.resolve(composer, modifier);
            NodeFactories.DEFAULT.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            RootLayoutNodeFactory nodeFactory = RootLayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateKt.update(setMeasurePolicy, composer, measurePolicy);
            StateKt.update(setLocalMap, composer, localMap);
            StringFormat.updateKeyHash(hashCode, composer, setKeyHash, composer, applyKeyHash);
            StateKt.update(setModifier, composer, resolvedModifier);
            int size = targets.size();
            TypeKey empty = AppTheme.EMPTY;
            // The target row appears only for more than one target. One or zero targets emit an
            // empty group with a different key, and the selected target state is left untouched.
            if (size > 1) {
                composer.startGroup(445585397);
                String targetLabel = ResultKt.stringResource(R.string.terminal_target_distribution, composer);
                TextStyle labelStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).labelStyle;
                AppText.text(targetLabel, null, 0L, 0L, FontWeight.LABEL_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572864, 0, 131006);
                Modifier rowModifier = ArrayUtils2.withScroll(ModifierFactory.fraction(base, 1.0F), ArrayUtils2.rememberScroll(composer), false);
                IconSlot rowPolicy = Dialog2.create(new PaddingSpec(6.0F, true, new CoroutineErrors(0)), verticalAlignment, composer, 6);
                int rowHashCode = Long.hashCode(composer.compositionHash);
                LocalValueMap rowLocalMap = composer.getRootModifier();
                Modifier resolvedRowModifier = ViewModelScopes.resolve(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateKt.update(setMeasurePolicy, composer, rowPolicy);
                StateKt.update(setLocalMap, composer, rowLocalMap);
                StringFormat.updateKeyHash(rowHashCode, composer, setKeyHash, composer, applyKeyHash);
                StateKt.update(setModifier, composer, resolvedRowModifier);
                composer.startGroup(1429885754);
                // For each target, a chip is drawn with a 0.15-alpha accent background and a
                // 0.4-alpha accent border when its id equals the selected target. Any other chip
                // gets the chip background and a transparent border.
                for (TerminalTarget target : (List<TerminalTarget>) targets) {
                    DragState shape = CornerShapes.rounded(6.0F);
                    long background;
                    CompositionLocalKey colorsKey;
                    if (StringUtils.equal((String) selectedTarget.getValue(), target.id)) {
                        composer.startGroup(502492301);
                        colorsKey = AppSpacing.LOCAL;
                        background = ColorMath.withAlpha(0.15F, ((AppDimens) composer.consume(colorsKey)).accent);
                        composer.endBlock(false);
                    } else {
                        composer.startGroup(502493934);
                        colorsKey = AppSpacing.LOCAL;
                        background = ((AppDimens) composer.consume(colorsKey)).chipBackground;
                        composer.endBlock(false);
                    }
                    long borderColor;
                    if (StringUtils.equal((String) selectedTarget.getValue(), target.id)) {
                        composer.startGroup(502500940);
                        borderColor = ColorMath.withAlpha(0.4F, ((AppDimens) composer.consume(colorsKey)).accent);
                        composer.endBlock(false);
                    } else {
                        composer.startGroup(502501893);
                        composer.endBlock(false);
                        borderColor = ColorMath.TRANSPARENT;
                    }
                    BorderStrokeSpec border = ComposeSlots.border(1.0F, borderColor);
                    boolean targetChanged = composer.changedInstance(target);
                    Object onClick = composer.rememberedValue();
                    MutableState selection;
                    // Reuses the stored click handler unless the target instance changed or
                    // nothing was stored yet. A new handler is built from the target and the
                    // selected target state, which the chip label lambda also receives.
                    if (!targetChanged && onClick != empty) {
                        selection = selectedTarget;
                    } else {
                        onClick = new ActionDispatcher(6, target, selection = selectedTarget);
                        composer.updateRememberedValue(onClick);
                    }
                    BoxLayouts.surface(StringUtils.clickable(base, false, null, (Callback) onClick, 15), shape, background, 0L, 0.0F, 0.0F, border,
                            Builders.composableLambda(-814173697, new ComposeScreenLambda2Helper(12, target, selection), composer), composer, 12582912, 56);
                    selectedTarget = selection;
                }
                composer.endBlock(false);
                composer.endBlock(true);
                // The divider after the target row uses the outline colour at half alpha and
                // belongs to the group opened for the multi-target case, before that group closes.
                ClassDescriptionBase.divider(null, 0.0F, ColorMath.withAlpha(0.5F, ((AppDimens) composer.consume(AppSpacing.LOCAL)).outline), composer, 0, 3);
                composer.endBlock(false);
            } else {
                composer.startGroup(447382467);
                composer.endBlock(false);
            }
            String terminalLabel = ResultKt.stringResource(R.string.terminal_label, composer);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).labelStyle;
            AppText.text(terminalLabel, null, 0L, 0L, FontWeight.LABEL_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572864, 0, 131006);
            // The terminal name field shows the current terminal state. Its change handler is an
            // ActionDispatcher4 rebuilt only when that state object changes. The field has a
            // 10-unit rounded shape.
            String terminalName = (String) terminalState.getValue();
            DragState fieldShape = CornerShapes.rounded(10.0F);
            Modifier fieldModifier = ModifierFactory.fraction(base, 1.0F);
            boolean terminalChanged = composer.changed(terminalState);
            Object onTerminalChange = composer.rememberedValue();
            if (terminalChanged || onTerminalChange == empty) {
                onTerminalChange = new ActionDispatcher4(2, terminalState);
                composer.updateRememberedValue(onTerminalChange);
            }
            StateKt2.textField(terminalName, (SuspendFunction1) onTerminalChange, fieldModifier, false, false, null, null, RcLabel.terminalNameLabel, null, null, null, false, null, null, null,
                    true, 0, 0, fieldShape, null, composer, 12583296, 12582912, 6160248);
            Modifier namesModifier = ArrayUtils2.withScroll(ModifierFactory.fraction(base, 1.0F), ArrayUtils2.rememberScroll(composer), false);
            IconSlot namesPolicy = Dialog2.create(new PaddingSpec(6.0F, true, new CoroutineErrors(0)), verticalAlignment, composer, 6);
            int namesHashCode = Long.hashCode(composer.compositionHash);
            LocalValueMap namesLocalMap = composer.getRootModifier();
            Modifier resolvedNamesModifier = ViewModelScopes.resolve(composer, namesModifier);
            NodeFactories.DEFAULT.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateKt.update(setMeasurePolicy, composer, namesPolicy);
            StateKt.update(setLocalMap, composer, namesLocalMap);
            StringFormat.updateKeyHash(namesHashCode, composer, setKeyHash, composer, applyKeyHash);
            StateKt.update(setModifier, composer, resolvedNamesModifier);
            composer.startGroup(750344153);
            // One chip per terminal name, highlighted the same way as the target chips when its
            // name equals the terminal state's value. Clicking a chip runs an ActionDispatcher2
            // built from that name and state.
            for (String name : (Iterable<String>) terminalNames) {
                DragState chipShape = CornerShapes.rounded(6.0F);
                CompositionLocalKey colorsKey;
                long background;
                if (StringUtils.equal((String) terminalState.getValue(), name)) {
                    composer.startGroup(-1411974882);
                    colorsKey = AppSpacing.LOCAL;
                    background = ColorMath.withAlpha(0.15F, ((AppDimens) composer.consume(colorsKey)).accent);
                } else {
                    composer.startGroup(-1411973249);
                    colorsKey = AppSpacing.LOCAL;
                    background = ((AppDimens) composer.consume(colorsKey)).chipBackground;
                }
                composer.endBlock(false);
                long borderColor;
                if (StringUtils.equal((String) terminalState.getValue(), name)) {
                    composer.startGroup(-1411967011);
                    borderColor = ColorMath.withAlpha(0.4F, ((AppDimens) composer.consume(colorsKey)).accent);
                    composer.endBlock(false);
                } else {
                    composer.startGroup(-1411966058);
                    composer.endBlock(false);
                    borderColor = ColorMath.TRANSPARENT;
                }
                BorderStrokeSpec border = ComposeSlots.border(1.0F, borderColor);
                // Tracks both the terminal state and the name, so a chip whose name changed at
                // this position gets a new handler instead of one that still holds the old name.
                boolean nameChanged = composer.changed(terminalState) | composer.changed(name);
                Object onClick = composer.rememberedValue();
                if (nameChanged || onClick == empty) {
                    onClick = new ActionDispatcher2(name, terminalState, 3);
                    composer.updateRememberedValue(onClick);
                }
                BoxLayouts.surface(StringUtils.clickable(base, false, null, (Callback) onClick, 15), chipShape, background, 0L, 0.0F, 0.0F, border,
                        Builders.composableLambda(-224239066, new ActionDispatcher3(name, terminalState, 1), composer), composer, 12582912, 56);
            }
            composer.endBlock(false);
            composer.endBlock(true);
            // This divider uses the full outline colour, unlike the half-alpha dividers elsewhere
            // in this class.
            ClassDescriptionBase.divider(null, 0.0F, ((AppDimens) composer.consume(AppSpacing.LOCAL)).outline, composer, 0, 3);
            String cwdLabel = ResultKt.stringResource(R.string.terminal_initial_cwd, composer);
            TextStyle cwdStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).labelStyle;
            AppText.text(cwdLabel, null, 0L, 0L, FontWeight.LABEL_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, cwdStyle, composer, 1572864, 0, 131006);
            // A weight gets no height in the scrolling column, which left the list unseen: its height is bounded instead.
            Modifier listModifier = ModifierFactory.heightRange(ModifierFactory.fraction(base, 1.0F), 0.0F, 240.0F, 1);
            // The directory list content is a SaveAction over the directory list and the
            // working-directory state. It is rebuilt only when the directory list instance
            // changes.
            PaddingSpec spacing = new PaddingSpec(6.0F, true, new CoroutineErrors(0));
            boolean directoriesChanged = composer.changedInstance(directories);
            Object listContent = composer.rememberedValue();
            if (directoriesChanged || listContent == empty) {
                listContent = new SaveAction(2, directories, cwdState);
                composer.updateRememberedValue(listContent);
            }
            CursorUtil.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (SuspendFunction1) listContent, composer, 24576, 494);
            // Closes the outer column node opened near the top of this method.
            composer.endBlock(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 15 as a plugin bundle panel: the bundle description, a banner while busy, then
     * its components split into pending and ready groups, each with a counted heading and one card
     * per component.
     */
    private final Object composePluginSection(Object composerArg, Object changedArg) {
        PluginBundle bundle = (PluginBundle) this.firstCapture;
        FlagState busyState = (FlagState) this.secondCapture;
        FlagState bannerState = (FlagState) this.thirdCapture;
        FlagState installedIds = (FlagState) this.sixthCapture;
        ToolStoreViewModel storeViewModel = (ToolStoreViewModel) this.fourthCapture;
        FlagState selectedIds = (FlagState) this.fifthCapture;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
            ModifierRoot base = ModifierRoot.EMPTY;
            // Caps the column at 360 units tall and lets it scroll vertically within that height.
            Modifier modifier = ArrayUtils2.withScroll(ModifierFactory.heightRange(ModifierFactory.fraction(base, 1.0F), 0.0F, 360.0F, 1), ArrayUtils2.rememberScroll(composer), true);
            ImageSlot measurePolicy = ImageSlotFactory.create(new PaddingSpec(10.0F, true, new CoroutineErrors(0)), TextKeys.horizontalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compositionHash);
            LocalValueMap localMap = composer.getRootModifier();
            Modifier resolvedModifier = ViewModelScopes.resolve(composer, modifier);
            NodeFactories.DEFAULT.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(RootLayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            StateKt.update(TextKeys.setMeasurePolicy, composer, measurePolicy);
            StateKt.update(TextKeys.setLocalMap, composer, localMap);
            Integer hash = hashCode;
            StateKt.update(TextKeys.setKeyHash, composer, hash);
            StateKt.applyKey(composer, TextKeys.applyKeyHash);
            StateKt.update(TextKeys.setModifier, composer, resolvedModifier);
            String description = bundle.description;
            Iterable components = bundle.components;
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).bodyStyle;
            CompositionLocalKey colorsKey = AppSpacing.LOCAL;
            BigEndian.styledText(description, null, ((AppDimens) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // While the busy flag is true, a card-coloured rounded surface shows a banner lambda
            // built from bannerState. When it is false, an empty group with a different key takes
            // its place.
            if ((Boolean) busyState.getValue()) {
                composer.startGroup(1394777932);
                BoxLayouts.surface(ModifierFactory.fraction(base, 1.0F), CornerShapes.rounded(10.0F), ((AppDimens) composer.consume(colorsKey)).cardBackground, 0L, 0.0F, 0.0F, null,
                        Builders.composableLambda(1960411669, new ComposeLambda2Helper(bannerState, 13), composer), composer, 12582918, 120);
                composer.endBlock(false);
            } else {
                composer.startGroup(1395834071);
                composer.endBlock(false);
            }
            // Splits the components into two lists by whether the installed id set contains each
            // id. Both loops read installedIds on every element. For example, components a, b and
            // c with installed set {b} give pending [a, c] and ready [b].
            ArrayList pending = new ArrayList<>();
            for (Object item : components) {
                Object current;
                Object added = current = item;
                PluginComponent component = (PluginComponent) current;
                if (!((Set) installedIds.getValue()).contains(component.id)) {
                    pending.add(added);
                }
            }
            ArrayList ready = new ArrayList<>();
            for (Object item : components) {
                Object current;
                Object added = current = item;
                PluginComponent component = (PluginComponent) current;
                if (((Set) installedIds.getValue()).contains(component.id)) {
                    ready.add(added);
                }
            }
            // The pending heading and cards appear only when at least one component is missing.
            // The heading wraps the count, so two pending components give "2" between the prefix
            // and suffix.
            if (!pending.isEmpty()) {
                composer.startGroup(1396323375);
                String pendingTitle = ColorUtils2.wrapCount(pending.size(), "\u5f85\u88c5\u914d\u7ec4\u4ef6 (", ")\uff1a");
                TextStyle headingStyle = TextStyle.copyWith(((Typography) composer.consume(TypographyKey.LOCAL)).labelStyle, 0L, 0L, FontWeight.HEADING_WEIGHT, null, 0L, 0L, null, null, 16777211);
                long accent = ((AppDimens) composer.consume(AppSpacing.LOCAL)).accent;
                BigEndian.styledText(pendingTitle, StringUtils.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        headingStyle, composer, 48, 0, 65528);
                for (PluginComponent component : (ArrayList<PluginComponent>) pending) {
                    // A component is highlighted when it is required or when its id is in the
                    // selected set. A component that is neither required nor selected stays plain.
                    boolean required = component.required;
                    boolean highlighted;
                    if (!required && !((Set) selectedIds.getValue()).contains(component.id)) {
                        highlighted = false;
                    } else {
                        highlighted = true;
                    }
                    Modifier clipped = StringUtils.clip(ModifierFactory.fraction(base, 1.0F), CornerShapes.rounded(10.0F));
                    // A card can be clicked only when nothing is busy and the component is not
                    // required, so required components are highlighted but cannot be toggled.
                    boolean clickEnabled = !(Boolean) busyState.getValue() && !required;
                    boolean componentChanged = composer.changedInstance(storeViewModel) | composer.changedInstance(component);
                    Object onClick = composer.rememberedValue();
                    if (componentChanged || onClick == AppTheme.EMPTY) {
                        // The click handler pairs the store view model with this component. It is
                        // rebuilt when either instance changes.
                        onClick = new ActionDispatcher(15, storeViewModel, component);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier cardModifier = StringUtils.clickable(clipped, clickEnabled, null, (Callback) onClick, 14);
                    DragState shape = CornerShapes.rounded(10.0F);
                    CompositionLocalKey cardColorsKey;
                    long baseColor;
                    float alpha;
                    // A highlighted card gets an accent border at 0.6 alpha, and a plain card gets
                    // an outline border at 0.5 alpha. One endBlock after the colour is computed
                    // closes whichever group was opened.
                    if (highlighted) {
                        composer.startGroup(-895930248);
                        cardColorsKey = AppSpacing.LOCAL;
                        baseColor = ((AppDimens) composer.consume(cardColorsKey)).accent;
                        alpha = 0.6F;
                    } else {
                        composer.startGroup(-895928168);
                        cardColorsKey = AppSpacing.LOCAL;
                        baseColor = ((AppDimens) composer.consume(cardColorsKey)).outline;
                        alpha = 0.5F;
                    }
                    long borderColor = ColorMath.withAlpha(alpha, baseColor);
                    composer.endBlock(false);
                    BorderStrokeSpec border = ComposeSlots.border(1.0F, borderColor);
                    long background;
                    // A highlighted card's background is the highlight colour at 0.22 alpha. A
                    // plain card uses the muted background.
                    if (highlighted) {
                        composer.startGroup(-895923015);
                        background = ColorMath.withAlpha(0.22F, ((AppDimens) composer.consume(cardColorsKey)).highlight);
                        composer.endBlock(false);
                    } else {
                        composer.startGroup(-895920231);
                        background = ((AppDimens) composer.consume(cardColorsKey)).mutedBackground;
                        composer.endBlock(false);
                    }
                    // The card's inner content is a composable lambda over highlighted, required,
                    // the view model, the component and busyState, so it can reflect the same
                    // flags as the card frame.
                    BoxLayouts.surface(cardModifier, shape, background, 0L, 0.0F, 0.0F, border, Builders.composableLambda(375855403, new PluginComponentContent(highlighted, required, storeViewModel, component, busyState), composer), composer,
                            12582912, 56);
                }
                composer.endBlock(false);
            } else {
                composer.startGroup(1400513335);
                composer.endBlock(false);
            }
            // Ready components get a heading in the success colour and plain, non-clickable cards
            // with a 0.25-alpha success border on a 0.45-alpha card background.
            if (!ready.isEmpty()) {
                composer.startGroup(1400758266);
                String readyTitle = ColorUtils2.wrapCount(ready.size(), "\u5df2\u88c5\u914d\u5c31\u7eea (", ")\uff1a");
                TextStyle headingStyle = TextStyle.copyWith(((Typography) composer.consume(TypographyKey.LOCAL)).labelStyle, 0L, 0L, FontWeight.HEADING_WEIGHT, null, 0L, 0L, null, null, 16777211);
                long successColor = ThemeColors.successColor(composer);
                BigEndian.styledText(readyTitle, StringUtils.padding(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), successColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        headingStyle, composer, 48, 0, 65528);
                for (PluginComponent component : (ArrayList<PluginComponent>) ready) {
                    Modifier cardModifier = ModifierFactory.fraction(base, 1.0F);
                    DragState shape = CornerShapes.rounded(10.0F);
                    BorderStrokeSpec border = ComposeSlots.border(1.0F, ColorMath.withAlpha(0.25F, ThemeColors.successColor(composer)));
                    BoxLayouts.surface(cardModifier, shape, ColorMath.withAlpha(0.45F, ((AppDimens) composer.consume(AppSpacing.LOCAL)).cardBackground), 0L, 0.0F, 0.0F, border,
                            Builders.composableLambda(-653419446, new ReadyComponentCard(component), composer), composer, 12582918, 56);
                }
                composer.endBlock(false);
            } else {
                composer.startGroup(1404384119);
                composer.endBlock(false);
            }
            // Closes the column node opened for this panel.
            composer.endBlock(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 17 as a scrolling script form: name and detail fields, a row that opens a
     * dropdown of triggers, a 260-unit-tall code editor for the script, and a note about the
     * script API.
     */
    private final Object composeScriptSection(Object composerArg, Object changedArg) {
        MutableState nameState = (MutableState) this.fourthCapture;
        MutableState detailState = (MutableState) this.fifthCapture;
        MutableState scriptState = (MutableState) this.firstCapture;
        MutableState menuExpanded = (MutableState) this.secondCapture;
        MutableState triggerState = (MutableState) this.thirdCapture;
        WorkflowNodeHolder node = (WorkflowNodeHolder) this.sixthCapture;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
            ModifierRoot base = ModifierRoot.EMPTY;
            Modifier modifier = ArrayUtils2.withScroll(ModifierFactory.fraction(base, 1.0F), ArrayUtils2.rememberScroll(composer), true);
            ImageSlot measurePolicy = ImageSlotFactory.create(new PaddingSpec(10.0F, true, new CoroutineErrors(0)), TextKeys.horizontalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compositionHash);
            LocalValueMap localMap = composer.getRootModifier();
            Modifier resolvedModifier = ViewModelScopes.resolve(composer, modifier);
            NodeFactories.DEFAULT.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(RootLayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            StateKt.update(TextKeys.setMeasurePolicy, composer, measurePolicy);
            StateKt.update(TextKeys.setLocalMap, composer, localMap);
            Integer hash = hashCode;
            StateKt.update(TextKeys.setKeyHash, composer, hash);
            StateKt.applyKey(composer, TextKeys.applyKeyHash);
            StateKt.update(TextKeys.setModifier, composer, resolvedModifier);
            String name = (String) nameState.getValue();
            Modifier nameModifier = ModifierFactory.fraction(base, 1.0F);
            boolean nameChanged = composer.changed(nameState);
            Object onNameChange = composer.rememberedValue();
            TypeKey empty = AppTheme.EMPTY;
            if (nameChanged || onNameChange == empty) {
                // The name and detail fields each get an ActionDispatcher4 with their own code and
                // state. Each is rebuilt only when its own state object changes.
                onNameChange = new ActionDispatcher4(16, nameState);
                composer.updateRememberedValue(onNameChange);
            }
            StateKt2.textField(name, (SuspendFunction1) onNameChange, nameModifier, false, false, null, ScriptLabels.nameLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            String detail = (String) detailState.getValue();
            Modifier detailModifier = ModifierFactory.fraction(base, 1.0F);
            boolean detailChanged = composer.changed(detailState);
            Object onDetailChange = composer.rememberedValue();
            if (detailChanged || onDetailChange == empty) {
                onDetailChange = new ActionDispatcher4(17, detailState);
                composer.updateRememberedValue(onDetailChange);
            }
            StateKt2.textField(detail, (SuspendFunction1) onDetailChange, detailModifier, false, false, null, ScriptLabels.detailLabel, null, null, null, null, false, null, null, null,
                    false, 0, 0, null, null, composer, 1573248, 0, 8388536);
            // Unlike the field handlers, this one has no change key. It is built once, on the
            // first composition, and reused afterwards with the same menu state.
            Object onOpenMenu = composer.rememberedValue();
            if (onOpenMenu == empty) {
                onOpenMenu = new ActionDispatcher5(3, menuExpanded);
                composer.updateRememberedValue(onOpenMenu);
            }
            // The clickable row opens the menu through the handler above. Its content lambda shows
            // the trigger state.
            ResultKt.clickableRow((Callback) onOpenMenu, ModifierFactory.fraction(base, 1.0F), false, null, null, null, null, Builders.composableLambda(1083898449, new ComposeLambdaHelper(23, triggerState), composer), composer,
                    12582966, 124);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object onDismissMenu = composer.rememberedValue();
            if (onDismissMenu == empty) {
                onDismissMenu = new ActionDispatcher5(5, menuExpanded);
                composer.updateRememberedValue(onDismissMenu);
            }
            // The dropdown is open while menuExpanded is true and is dismissed through its own
            // once-built handler. Its items come from a lambda over the node, the script state,
            // the trigger state and the menu state.
            SwitchViews.dropdown(expanded, (Callback) onDismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                    Builders.composableLambda(-1595033538, new ComposeScreenLambda2(node, scriptState, triggerState, menuExpanded, 21), composer), composer, 48);
            String script = (String) scriptState.getValue();
            boolean scriptChanged = composer.changed(scriptState);
            Object onScriptChange = composer.rememberedValue();
            if (scriptChanged || onScriptChange == empty) {
                onScriptChange = new ActionDispatcher4(19, scriptState);
                composer.updateRememberedValue(onScriptChange);
            }
            // The editor is labelled with the fixed name "build.sh" and given a fixed height of
            // 260 units, so the outer scrolling column gives it no extra room.
            MessageCards.codeEditor(script, (SuspendFunction1) onScriptChange, "build.sh", ModifierFactory.height(ModifierFactory.fraction(base, 1.0F), 260.0F), composer, 3456);
            // Passes the literal strings "$1" and "$2" as format arguments, so the note shows
            // those placeholders as text rather than values from the script.
            String apiNote = ResultKt.stringResourceWithArgs(R.string.workshop_script_api_note, new Object[]{"$1", "$2"}, composer);
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).bodyStyle;
            AppText.text(apiNote, null, ((AppDimens) composer.consume(AppSpacing.LOCAL)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                    131066);
            // Closes the column node opened for the script form.
            composer.endBlock(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
