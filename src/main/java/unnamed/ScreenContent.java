/*
 * Seven Compose content lambdas share one SuspendFunction3 type. Each constructor fills eight
 * shared fields with its own arguments and sets caseIndex to a value from 0 to 6, and invoke
 * switches on that index to cast the fields back and emit the matching UI. Cases 0, 1 and 3 reuse
 * or build a remembered ColumnContent and hand it to ColumnKt.column. Case 2 lays out a pairing
 * and connection panel, case 4 lays out temperature and top-P controls, and cases 5 and 6 wrap
 * remembered bodies in a settings page and a destination host. Every case reads the Integer change
 * mask, asks the composer whether to run and otherwise skips to the group end, and callbacks are
 * kept in remembered slots and rebuilt only when an input they capture changes.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import top.meltador.taixu.harness.AssistantText;
import top.meltador.taixu.harness.UserMessage;
import top.meltador.taixu.ui.navigation.AgentDestination;

/**
 * The class stands in for seven different composable lambdas by dispatching on caseIndex. The
 * constructor that is called fixes both the index and how its arguments map onto the fields, so
 * invoke must cast each field back using that same mapping.
 */
public final class ScreenContent implements SuspendFunction3 {
    /**
     * Set once by the constructor to a value from 0 to 6. invoke sends any value outside 0 to 5 to
     * the default branch, which is the case-6 agent host.
     */
    public final int caseIndex;
    /**
     * The eight slots are shared by all cases, so a slot's type depends on the constructor: arg0
     * holds an AppListViewModel in case 0, a Context in case 2 and a WorkflowRunner in case 6.
     * Changing an assignment in a constructor needs the matching cast in invoke to change with it.
     */
    public final Object arg0;
    /**
     * This is the only slot typed MutableState. Every constructor passes a MutableState here, and
     * invoke reads it through this.arg1 instead of through a cast local.
     */
    public final MutableState arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    /**
     * Case 0 constructor. The three MutableState values stored in arg3, arg4 and arg5 are read
     * back in invoke as FlagState. The second MutableState goes to arg1 and the last to arg2.
     */
    public ScreenContent(AppListViewModel appListViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, ArrayList arrayList, ArrayList arrayList2, MutableState mutableState5) {
        this.caseIndex = 0;
        this.arg0 = appListViewModel;
        this.arg3 = mutableState;
        this.arg1 = mutableState2;
        this.arg4 = mutableState3;
        this.arg5 = mutableState4;
        this.arg6 = arrayList;
        this.arg7 = arrayList2;
        this.arg2 = mutableState5;
    }

    /**
     * Case 1 constructor. The fifth MutableState is stored in arg0 and read back as a FlagState,
     * and the coroutine scope holder goes to arg6.
     */
    public ScreenContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, CoroutineScopeHolder coroutineScopeHolder, MutableState mutableState6, MutableState mutableState7) {
        this.caseIndex = 1;
        this.arg3 = mutableState;
        this.arg1 = mutableState2;
        this.arg4 = mutableState3;
        this.arg5 = mutableState4;
        this.arg0 = mutableState5;
        this.arg6 = coroutineScopeHolder;
        this.arg2 = mutableState6;
        this.arg7 = mutableState7;
    }

    /**
     * Case 2 constructor for the pairing panel. The first MutableState (arg1) holds the text of
     * the code field, whose length is checked against 6. The second (arg2) holds the target text
     * typed into the other field.
     */
    public ScreenContent(Context context, MutableState mutableState, MutableState mutableState2, CoroutineHost coroutineHost, FlagState flagState, FlagState flagState2, MutableState mutableState3, FlagState flagState3) {
        this.caseIndex = 2;
        this.arg0 = context;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg6 = coroutineHost;
        this.arg3 = flagState;
        this.arg4 = flagState2;
        this.arg7 = mutableState3;
        this.arg5 = flagState3;
    }

    /**
     * Case 3 constructor. All eight values, including the map and both callbacks, are passed on to
     * the one ColumnContent that invoke builds.
     */
    public ScreenContent(ChatMessageEvent chatMessageEvent, SubagentState subagentState, UserMessage userMessage, AssistantText assistantText, MutableState mutableState, Map map, ActionCallback actionCallback, ActionCallback actionCallback2) {
        this.caseIndex = 3;
        this.arg0 = chatMessageEvent;
        this.arg3 = subagentState;
        this.arg4 = userMessage;
        this.arg5 = assistantText;
        this.arg1 = mutableState;
        this.arg2 = map;
        this.arg6 = actionCallback;
        this.arg7 = actionCallback2;
    }

    /**
     * Case 4 constructor. The two ItemOverlay values hold the temperature and top-P floats, and
     * the MutableState values in arg2 and arg5 hold the matching typed text. arg1 holds the flag
     * for the last, collapsible section.
     */
    public ScreenContent(MutableState mutableState, ItemOverlay itemOverlay, MutableState mutableState2, DragState dragState, PickerState pickerState, MutableState mutableState3, ItemOverlay itemOverlay2, MutableState mutableState4) {
        this.caseIndex = 4;
        this.arg1 = mutableState;
        this.arg0 = itemOverlay;
        this.arg2 = mutableState2;
        this.arg3 = dragState;
        this.arg4 = pickerState;
        this.arg5 = mutableState3;
        this.arg6 = itemOverlay2;
        this.arg7 = mutableState4;
    }

    /**
     * Case 5 constructor. Every value is forwarded to the SettingsBody that invoke builds, with
     * arg1 passed in its third position.
     */
    public ScreenContent(FlagState flagState, CoroutineScopeHolder coroutineScopeHolder, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, FlagState flagState2, FlagState flagState3) {
        this.caseIndex = 5;
        this.arg3 = flagState;
        this.arg0 = coroutineScopeHolder;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg6 = mutableState3;
        this.arg7 = mutableState4;
        this.arg4 = flagState2;
        this.arg5 = flagState3;
    }

    /**
     * Case 6 constructor. settingsState2 in arg7 becomes the destination host's first argument,
     * and the other values feed the AgentScreenBody.
     */
    public ScreenContent(WorkflowRunner workflowRunner, MutableState mutableState, SettingsState settingsState, ChatSession chatSession, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, SettingsState settingsState2) {
        this.caseIndex = 6;
        this.arg0 = workflowRunner;
        this.arg1 = mutableState;
        this.arg4 = settingsState;
        this.arg5 = chatSession;
        this.arg2 = mutableState2;
        this.arg3 = mutableState3;
        this.arg6 = mutableState4;
        this.arg7 = settingsState2;
    }

    /**
     * obj is the receiver scope (BoxScope or ColumnScope where used, ignored elsewhere), obj2 is
     * the Composer, and obj3 is an Integer bitmask of change flags for this call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        // Base modifier value that the size, height and weight chains in cases 2 and 4 start from.
        Color emptyModifier = Color.NONE;
        // Sentinel that rememberedValue returns for a slot that was never written. Each remember
        // step compares against it with ==, so the first composition always builds and stores its
        // callback.
        Marker empty = RememberSlots.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Fields are copied into locals once, so every branch casts from the same snapshot.
        Object arg7 = this.arg7;
        Object arg6 = this.arg6;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg0 = this.arg0;
        // Stays false, so in cases 5 and 6 the ternary passed to shouldExecute reduces to
        // (intValue & 17) != 16.
        boolean fallback = false;
        switch (caseIndex) {
            case 0:
                {
                    // Value OR-ed into the mask when the composer reports the scope unchanged; 4
                    // marks it changed.
                    int i = 2;
                    AppListViewModel appListViewModel = (AppListViewModel) arg0;
                    FlagState flagState = (FlagState) arg3;
                    FlagState flagState2 = (FlagState) arg4;
                    FlagState flagState3 = (FlagState) arg5;
                    ArrayList arrayList = (ArrayList) arg6;
                    ArrayList arrayList2 = (ArrayList) arg7;
                    MutableState mutableState = (MutableState) arg2;
                    BoxScope boxWithConstraints = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // The scope's change state lives in the bits masked by 6. When both are zero
                    // the caller did not know it, so the composer is asked and either 4 (changed)
                    // or 2 (same) is filled in.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(boxWithConstraints) ? 4 : i;
                    }
                    // Bit 1 is passed as the force flag. With mask 19, a result of 18 means the
                    // scope is marked same (2), bit 16 is set and bit 1 is clear. That makes the
                    // second argument false and lets the composer skip this group; any other
                    // result makes it run.
                    if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                        // The fill-size modifier is matched to the BoxScope receiver, so the
                        // column takes the box's constraints.
                        Modifier modifier = ObjectUtils.matchScope(SizeKt.FILL_SIZE, boxWithConstraints);
                        PaddingValues padding = new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f);
                        // Items in the column are spaced 12 units apart.
                        PaddingSpec spacing = new PaddingSpec(12.0f, true, new CoroutineErrors(0));
                        // The view model and both lists are compared with changedInstance and the
                        // state holders with changed. Every captured value is checked, so a new
                        // value in any of them rebuilds the remembered ColumnContent.
                        boolean changed = composer.changedInstance(appListViewModel) | composer.changed(flagState);
                        MutableState mutableState2 = this.arg1;
                        boolean changed2 = composer.changed(mutableState2) | changed | composer.changed(flagState2) | composer.changed(flagState3) | composer.changedInstance(arrayList) | composer.changedInstance(arrayList2);
                        // Remember step: the cached content lambda is reused unless an input
                        // changed or the slot is still empty. A new one is then stored so the next
                        // composition finds it.
                        Object content = composer.rememberedValue();
                        if (changed2 || content == empty) {
                            ColumnContent columnContent = new ColumnContent(arrayList, arrayList2, appListViewModel, flagState, mutableState2, flagState2, flagState3, mutableState, 0);
                            composer.updateRememberedValue(columnContent);
                            content = columnContent;
                        }
                        // The remembered content is the column's item builder; modifier, padding
                        // and spacing are the values built above.
                        ColumnKt.column(modifier, null, padding, spacing, null, null, false, null, (SuspendFunction1) content, composer, 24960, 490);
                    } else {
                        // Nothing this group reads has changed, so the composer keeps the previous
                        // output and moves past the group.
                        composer.skipToGroupEnd();
                    }
                    // Every branch returns Unit; the lambda's result is the UI it emits, not a
                    // value.
                    return unit;
                }
            case 1:
                {
                    // Case 1 mirrors case 0 with 16 units of horizontal and 12 of vertical padding
                    // and 16-unit spacing. Its ColumnContent captures the scope holder and seven
                    // state values.
                    FlagState flagState = (FlagState) arg3;
                    FlagState flagState2 = (FlagState) arg4;
                    FlagState flagState3 = (FlagState) arg5;
                    FlagState flagState4 = (FlagState) arg0;
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) arg6;
                    MutableState mutableState = (MutableState) arg2;
                    MutableState mutableState2 = (MutableState) arg7;
                    // The same receiver-mask fill as case 0, written with the literals 4 and 2
                    // directly.
                    BoxScope boxWithConstraints = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(boxWithConstraints) ? 4 : 2;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                        Modifier modifier = ObjectUtils.matchScope(SizeKt.FILL_SIZE, boxWithConstraints);
                        PaddingValues padding = new PaddingValues(16.0f, 12.0f, 16.0f, 12.0f);
                        PaddingSpec spacing = new PaddingSpec(16.0f, true, new CoroutineErrors(0));
                        // The content is rebuilt when arg1, any of the four flags or the scope
                        // holder instance reports a change.
                        boolean changed = composer.changed(flagState);
                        MutableState mutableState3 = this.arg1;
                        boolean changed2 = changed | composer.changed(mutableState3) | composer.changed(flagState2) | composer.changed(flagState3) | composer.changed(flagState4) | composer.changedInstance(coroutineScopeHolder);
                        Object content = composer.rememberedValue();
                        if (changed2 || content == empty) {
                            content = new ColumnContent(mutableState3, flagState, coroutineScopeHolder, flagState2, flagState3, flagState4, mutableState, mutableState2);
                            composer.updateRememberedValue(content);
                        }
                        // Same column call as case 0; only padding, spacing and content differ.
                        ColumnKt.column(modifier, null, padding, spacing, null, null, false, null, (SuspendFunction1) content, composer, 24960, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Same mask fill as case 0, here for the ColumnScope receiver passed in by the
                    // enclosing column.
                    int i = 2;
                    Context context = (Context) arg0;
                    MutableState mutableState = (MutableState) arg2;
                    CoroutineHost coroutineHost = (CoroutineHost) arg6;
                    FlagState flagState = (FlagState) arg3;
                    FlagState flagState2 = (FlagState) arg4;
                    // arg7 is stored as a MutableState and read back as a FlagState. Its value is
                    // tested below for a ToolSession status.
                    FlagState flagState3 = (FlagState) (MutableState) arg7;
                    FlagState flagState4 = (FlagState) arg5;
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(columnScope) ? 4 : i;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                        // Hint text shown first, above the helper button, about entering the
                        // pairing code from the notification shade. It is passed as a literal, not
                        // looked up from resources.
                        Widgets.hintText("💡 通知栏快捷配对推荐：Android 系统在开启「使用配对码配对设备」弹窗时，切出设置会关闭弹窗并使配对码失效。开启上方「通知栏配对助手」后，可在系统开发者选项弹窗中直接下拉通知栏输入 6 位配对码并提交，无需切屏！",
                                null, false, null, composer, 390, 10);
                        // Fixed gaps of 10, 12, 8 and 6 units separate the hint, helper button,
                        // field row, button row and restart row. A further 8-unit gap precedes the
                        // status message.
                        ColumnKt.spacer(composer, SizeKt.height(emptyModifier, 10.0f));
                        // (intValue & 14) == 4 is true only when the scope bits say changed. A
                        // mask of 2 gives 2 & 14 = 2, so then only a new context instance rebuilds
                        // the click handler.
                        boolean changed = (intValue & 14) == 4 | composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            // The click handler captures both the scope and the context, which is
                            // why both feed the change check above.
                            onClick = new ContextClick(columnScope, context, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Widgets.outlinedButton((ActionCallback) onClick, SizeKt.fillWidth(emptyModifier, 1.0f), false, null, null, null, null, ScreenLambdas.HELPER_BUTTON_CONTENT, composer, 12582960, 124);
                        ColumnKt.spacer(composer, SizeKt.height(emptyModifier, 12.0f));
                        Modifier modifier = SizeKt.fillWidth(emptyModifier, 1.0f);
                        PaddingSpec spacing = new PaddingSpec(8.0f, true, new CoroutineErrors(0));
                        VerticalAlignment top = TextKeys.TOP;
                        // Row measure policy with 8-unit spacing and top alignment. It is computed
                        // before the node starts so it can be set on the node right after
                        // creation.
                        RowPolicy rowPolicy = StateKt.rowMeasurePolicy(spacing, top, composer, 6);
                        // The composer's 64-bit compound key is folded to an int for the node's
                        // key-hash setter.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ViewModelScopes.materialize(composer, modifier);
                        AppTheme.DEFAULT.getClass();
                        // Node protocol: startNode, then createNode on first insertion or useNode
                        // to reuse the existing node, then the setters. Each row opened this way
                        // is closed by a later composer.end(true), so every start needs exactly
                        // one matching end, in order.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeFactory factory = RootLayoutNode.FACTORY;
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Setters run in this order: measure policy, local map, key hash, then
                        // modifier. The key-hash updater is applied right after its setter.
                        NodeSetter setMeasurePolicy = TextKeys.SET_MEASURE_POLICY;
                        BaseHolder.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = TextKeys.SET_LOCAL_MAP;
                        BaseHolder.set(setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = TextKeys.SET_KEY_HASH;
                        BaseHolder.set(setKeyHash, composer, keyHash);
                        NodeUpdater applyKeyHash = TextKeys.APPLY_KEY_HASH;
                        BaseHolder.apply(composer, applyKeyHash);
                        NodeSetter setModifier = TextKeys.SET_MODIFIER;
                        BaseHolder.set(setModifier, composer, materialized);
                        // Text of the code field. The pair button checks its length against 6, and
                        // the pair handler captures it.
                        MutableState pairingCode = this.arg1;
                        String value = (String) pairingCode.getValue();
                        // The remembered setter writes the field's new text into pairingCode. It
                        // is rebuilt only when the composer reports the state object changed.
                        boolean changed2 = composer.changed(pairingCode);
                        Object onCodeChange = composer.rememberedValue();
                        if (changed2 || onCodeChange == empty) {
                            onCodeChange = new StateSetter(0, pairingCode);
                            composer.updateRememberedValue(onCodeChange);
                        }
                        SuspendFunction1 onPairingCodeChange = (SuspendFunction1) onCodeChange;
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The code field has weight 1.1 and the target field 0.9. The total is
                        // 2.0, so after the 8-unit gap the code field gets 1.1/2.0 = 55% of the
                        // row's width and the target field 45%.
                        BasicSecureTextField.render(value, onPairingCodeChange, rowScope.weight(emptyModifier, 1.1f, true), false, false, null, ScreenLambdas.PAIRING_CODE_LABEL, ScreenLambdas.PAIRING_CODE_PLACEHOLDER, null, null, ScreenLambdas.PAIRING_CODE_DECORATION,
                                false, null, null, null, true, 0, 0, null, null, composer, 14155776, 12583296, 8253240);
                        // Target text from arg2. Whether it is blank gates both buttons below.
                        String value2 = (String) mutableState.getValue();
                        boolean changed3 = composer.changed(mutableState);
                        Object onTargetChange = composer.rememberedValue();
                        if (changed3 || onTargetChange == empty) {
                            onTargetChange = new StateSetter(1, mutableState);
                            composer.updateRememberedValue(onTargetChange);
                        }
                        BasicSecureTextField.render(value2, (SuspendFunction1) onTargetChange, rowScope.weight(emptyModifier, 0.9f, true), false, false, null, ScreenLambdas.TARGET_LABEL, ScreenLambdas.TARGET_PLACEHOLDER, null, null,
                                ScreenLambdas.TARGET_DECORATION, false, null, null, null, true, 0, 0, null, null, composer, 14155776, 12583296, 8253240);
                        // Closes the field row.
                        composer.end(true);
                        ColumnKt.spacer(composer, SizeKt.height(emptyModifier, 8.0f));
                        Modifier modifier2 = SizeKt.fillWidth(emptyModifier, 1.0f);
                        // The second row uses the same 8-unit spacing and top alignment and holds
                        // the pair and connect buttons at equal weight.
                        RowPolicy rowPolicy2 = StateKt.rowMeasurePolicy(new PaddingSpec(8.0f, true, new CoroutineErrors(0)), top, composer, 6);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap2 = composer.currentLocalMap();
                        Modifier materialized2 = ViewModelScopes.materialize(composer, modifier2);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BaseHolder.set(setMeasurePolicy, composer, rowPolicy2);
                        BaseHolder.set(setLocalMap, composer, localMap2);
                        // Receives the same key hash, setter and updater that the first row
                        // applies step by step.
                        StringFormat.setKeyHash(hashCode2, composer, setKeyHash, composer, applyKeyHash);
                        BaseHolder.set(setModifier, composer, materialized2);
                        // Pairing needs a six-digit code and either a discovered pairing entry or a typed target
                        boolean pairEnabled = !(Boolean) flagState.getValue() && ((String) pairingCode.getValue()).length() == 6
                                && (!((DiscoveryResult) flagState2.getValue()).pairingEntries.isEmpty() || !StringUtils2.isBlank((String) mutableState.getValue()));
                        // Worked case for the rule above: with the flag false, code "123456" and
                        // no discovered pairing entries, pairing is enabled only if the target
                        // text is non-blank. Code "12345" fails the length test whatever else
                        // holds, and a true flag disables the button regardless.
                        Modifier pairModifier = rowScope.weight(emptyModifier, 1.0f, true);
                        // The pair handler captures the host and both text states, so a change in
                        // any of them rebuilds it.
                        boolean changed4 = composer.changedInstance(coroutineHost) | composer.changed(pairingCode) | composer.changed(mutableState);
                        Object onPair = composer.rememberedValue();
                        if (changed4 || onPair == empty) {
                            onPair = new PairClick(coroutineHost, pairingCode, mutableState, 0);
                            composer.updateRememberedValue(onPair);
                        }
                        // pairEnabled is the button's enabled argument, so the handler cannot be
                        // clicked while the conditions fail.
                        Widgets.filledButton((ActionCallback) onPair, pairModifier, pairEnabled, false, null, null, null, null, ScreenLambdas.PAIR_BUTTON_CONTENT, composer, 100663296, 248);
                        // Connect is enabled when the flag is false and at least one of these
                        // holds: a discovered connect entry exists, the target text is non-blank,
                        // or the status is a ToolSession. Unlike pairing, the code length plays no
                        // part.
                        boolean connectEnabled = !(Boolean) flagState.getValue() && (!((DiscoveryResult) flagState2.getValue()).connectEntries.isEmpty()
                                || !StringUtils2.isBlank((String) mutableState.getValue()) || (ConnectionStatus) flagState3.getValue() instanceof ToolSession);
                        Modifier connectModifier = rowScope.weight(emptyModifier, 1.0f, true);
                        // The connect handler depends only on the host and the target text, not on
                        // the pairing code.
                        boolean changed5 = composer.changedInstance(coroutineHost) | composer.changed(mutableState);
                        Object onConnect = composer.rememberedValue();
                        if (changed5 || onConnect == empty) {
                            onConnect = new ConnectClick(coroutineHost, mutableState, 0);
                            composer.updateRememberedValue(onConnect);
                        }
                        // The button label is a composable lambda that captures the target text
                        // state.
                        Widgets.outlinedButton((ActionCallback) onConnect, connectModifier, connectEnabled, null, null, null, null, Builders.composableLambda(483356344, new ButtonLabel(0, mutableState), composer), composer,
                                12582912, 120);
                        // Closes the button row.
                        composer.end(true);
                        ColumnKt.spacer(composer, SizeKt.height(emptyModifier, 6.0f));
                        Modifier modifier3 = SizeKt.fillWidth(emptyModifier, 1.0f);
                        // The third row uses the default arrangement and holds only the restart
                        // text button.
                        RowPolicy rowPolicy3 = StateKt.rowMeasurePolicy(FloatMath.DEFAULT_ARRANGEMENT, top, composer, 6);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap3 = composer.currentLocalMap();
                        Modifier materialized3 = ViewModelScopes.materialize(composer, modifier3);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BaseHolder.set(setMeasurePolicy, composer, rowPolicy3);
                        BaseHolder.set(setLocalMap, composer, localMap3);
                        StringFormat.setKeyHash(hashCode3, composer, setKeyHash, composer, applyKeyHash);
                        BaseHolder.set(setModifier, composer, materialized3);
                        boolean changed6 = composer.changedInstance(coroutineHost);
                        Object onRestart = composer.rememberedValue();
                        if (changed6 || onRestart == empty) {
                            // Remembered method reference bound to this coroutineHost's
                            // restartAdbDiscovery. It is rebuilt when the host instance changes.
                            onRestart = new MethodReference(0, coroutineHost, CoroutineHost.class, "restartAdbDiscovery", "restartAdbDiscovery()V", 0, 0);
                            composer.updateRememberedValue(onRestart);
                        }
                        // The restart button is enabled only when the flag in flagState is false,
                        // the same flag that disables both buttons above.
                        Widgets.textButton((ActionCallback) (FunctionRef) onRestart, null, !(Boolean) flagState.getValue(), null, null,
                                new PaddingValues(10.0f, 4.0f, 10.0f, 4.0f), ScreenLambdas.RESTART_BUTTON_CONTENT, composer, 14155776, 58);
                        composer.end(true);
                        // Optional status message from flagState4; null shows nothing.
                        String message = (String) flagState4.getValue();
                        // Each branch opens its own replace group with a distinct key. This keeps
                        // the slots of the empty and the message layouts apart when the message
                        // appears or disappears.
                        if (message == null) {
                            composer.startReplaceGroup(-1405167049);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1405167048);
                            ColumnKt.spacer(composer, SizeKt.height(emptyModifier, 8.0f));
                            // The message uses the theme's caption style and the message color
                            // from the local AppDimens.
                            TextStyleSpec captionStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).captionStyle;
                            TextKt.text(message, null, ((AppDimens) composer.consume(AppSpacing.LOCAL)).messageColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, captionStyle, composer, 0,
                                    0, 65530);
                            composer.end(false);
                        }
                    } else {
                        // Skip path for the whole panel; none of the rows, fields or buttons are
                        // emitted again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 has no receiver scope, so obj is ignored. The mask is tested against
                    // 17, and a result of 16 (bit 1 clear) lets the composer skip.
                    ChatMessageEvent chatMessageEvent = (ChatMessageEvent) arg0;
                    SubagentState subagentState = (SubagentState) arg3;
                    UserMessage userMessage = (UserMessage) arg4;
                    AssistantText assistantText = (AssistantText) arg5;
                    Map map = (Map) arg2;
                    ActionCallback actionCallback = (ActionCallback) arg6;
                    ActionCallback actionCallback2 = (ActionCallback) arg7;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        Modifier modifier = SizeKt.fillWidth(emptyModifier, 1.0f);
                        // Full-width column with 10-unit spacing. Its content captures the event,
                        // the subagent state, both messages, arg1, the map and both callbacks.
                        PaddingValues padding = ObjectUtils.paddingValuesOf(2, 32.0f);
                        PaddingSpec spacing = new PaddingSpec(10.0f, true, new CoroutineErrors(0));
                        // All eight captured values are checked, the objects by instance and the
                        // state and callbacks with changed, so any new value rebuilds the content.
                        boolean changed = composer.changedInstance(chatMessageEvent) | composer.changedInstance(subagentState) | composer.changedInstance(userMessage) | composer.changedInstance(assistantText);
                        MutableState mutableState = this.arg1;
                        boolean changed2 = changed | composer.changed(mutableState) | composer.changedInstance(map) | composer.changed(actionCallback) | composer.changed(actionCallback2);
                        Object content = composer.rememberedValue();
                        if (changed2 || content == empty) {
                            content = new ColumnContent(subagentState, userMessage, chatMessageEvent, assistantText, mutableState, map, actionCallback, actionCallback2, 2);
                            composer.updateRememberedValue(content);
                        }
                        ColumnKt.column(modifier, null, padding, spacing, null, null, false, null, (SuspendFunction1) content, composer, 24966, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 draws, in order: a divider; a temperature header with badge, slider
                    // and three presets; a row of two text fields; a top-P header with badge and
                    // slider; and a collapsible section.
                    ItemOverlay temperature = (ItemOverlay) arg0;
                    MutableState temperatureText = (MutableState) arg2;
                    DragState dragState = (DragState) arg3;
                    PickerState pickerState = (PickerState) arg4;
                    MutableState topPText = (MutableState) arg5;
                    ItemOverlay topP = (ItemOverlay) arg6;
                    MutableState mutableState = (MutableState) arg7;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        Modifier modifier = ObjectUtils.withPadding(SizeKt.fillWidth(emptyModifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        PaddingSpec spacing = new PaddingSpec(14.0f, true, new CoroutineErrors(0));
                        HorizontalAlignment start = TextKeys.START;
                        // The outer column is full width with 14-unit spacing and start alignment.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, start, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ViewModelScopes.materialize(composer, modifier);
                        AppTheme.DEFAULT.getClass();
                        // Outer column node. It stays open until the last composer.end(true) of
                        // this case, and every node opened inside it must close first.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeFactory factory = RootLayoutNode.FACTORY;
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = TextKeys.SET_MEASURE_POLICY;
                        BaseHolder.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = TextKeys.SET_LOCAL_MAP;
                        BaseHolder.set(setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = TextKeys.SET_KEY_HASH;
                        BaseHolder.set(setKeyHash, composer, keyHash);
                        NodeUpdater applyKeyHash = TextKeys.APPLY_KEY_HASH;
                        BaseHolder.apply(composer, applyKeyHash);
                        NodeSetter setModifier = TextKeys.SET_MODIFIER;
                        BaseHolder.set(setModifier, composer, materialized);
                        CompositionKey colorsKey = AppSpacing.LOCAL;
                        // Divider tinted with the outline color at 40% alpha.
                        TextKt.divider(null, 0.0f, ColorUtils.withAlpha(0.4f, ((AppDimens) composer.consume(colorsKey)).outlineColor), composer, 0, 3);
                        // Inner column with 4-unit spacing that groups the temperature header row,
                        // slider and preset row. It closes after the presets.
                        ColumnPolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(new PaddingSpec(4.0f, true, new CoroutineErrors(0)), start, composer, 6);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap2 = composer.currentLocalMap();
                        Modifier materialized2 = ViewModelScopes.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BaseHolder.set(setMeasurePolicy, composer, columnPolicy2);
                        BaseHolder.set(setLocalMap, composer, localMap2);
                        StringFormat.setKeyHash(hashCode2, composer, setKeyHash, composer, applyKeyHash);
                        BaseHolder.set(setModifier, composer, materialized2);
                        Modifier modifier2 = SizeKt.fillWidth(emptyModifier, 1.0f);
                        // The header row spreads its label and badge apart and centers them
                        // vertically.
                        Marker spread = FloatMath.SPREAD_ARRANGEMENT;
                        VerticalAlignment centerVertically = TextKeys.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = StateKt.rowMeasurePolicy(spread, centerVertically, composer, 54);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap3 = composer.currentLocalMap();
                        Modifier materialized3 = ViewModelScopes.materialize(composer, modifier2);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BaseHolder.set(setMeasurePolicy, composer, rowPolicy);
                        BaseHolder.set(setLocalMap, composer, localMap3);
                        StringFormat.setKeyHash(hashCode3, composer, setKeyHash, composer, applyKeyHash);
                        BaseHolder.set(setModifier, composer, materialized3);
                        CompositionKey typographyKey = TypographyKey.LOCAL;
                        TextStyleSpec labelStyle = ((Typography) composer.consume(typographyKey)).labelStyle;
                        ql2 strong = FontWeights.STRONG;
                        // Temperature label in the theme label style, copied with a stronger font
                        // weight.
                        LabelKt.label("Temperature (\u968f\u673a\u6027)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, TextStyleSpec.copy(labelStyle, 0L, 0L, strong, null, 0L, 0L, null, null, 16777211), composer, 6, 0,
                                131070);
                        // Badge surface with 6-unit rounded corners and the accent color at 60%
                        // alpha. Its content lambda captures the temperature holder.
                        SurfaceKt.surface(null, Shapes.rounded(6.0f), ColorUtils.withAlpha(0.6f, ((AppDimens) composer.consume(colorsKey)).accentColor), 0L, 0.0f, 0.0f, null,
                                Builders.composableLambda(-240990852, new ValueBadge(temperature, 1), composer), composer, 12582912, 121);
                        // Closes the header row.
                        composer.end(true);
                        // The slider shows the holder's current float on a 0 to 2 range. Its
                        // remembered change handler captures the same holder.
                        float temperatureValue = temperature.floatValue();
                        FloatRange temperatureRange = new FloatRange(0.0f, 2.0f);
                        Modifier modifier3 = SizeKt.fillWidth(emptyModifier, 1.0f);
                        boolean changed = composer.changed(temperature);
                        Object onTemperatureSlide = composer.rememberedValue();
                        if (changed || onTemperatureSlide == empty) {
                            onTemperatureSlide = new SliderChange(temperature, 10);
                            composer.updateRememberedValue(onTemperatureSlide);
                        }
                        Widgets.slider(temperatureValue, (SuspendFunction1) onTemperatureSlide, modifier3, false, temperatureRange, 20, null, null, composer, 196992, 200);
                        PaddingSpec presetSpacing = new PaddingSpec(8.0f, true, new CoroutineErrors(0));
                        VerticalAlignment top = TextKeys.TOP;
                        // Preset row with 8-unit spacing and top alignment.
                        RowPolicy rowPolicy2 = StateKt.rowMeasurePolicy(presetSpacing, top, composer, 6);
                        int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap4 = composer.currentLocalMap();
                        Modifier materialized4 = ViewModelScopes.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BaseHolder.set(setMeasurePolicy, composer, rowPolicy2);
                        BaseHolder.set(setLocalMap, composer, localMap4);
                        StringFormat.setKeyHash(hashCode4, composer, setKeyHash, composer, applyKeyHash);
                        BaseHolder.set(setModifier, composer, materialized4);
                        // A chip is selected only on exact float equality. A value of 0.7f selects
                        // the middle chip, while 0.70001f selects none of the three.
                        boolean preciseSelected = temperature.floatValue() == 0.2f;
                        boolean changed2 = composer.changed(temperature);
                        Object onPrecise = composer.rememberedValue();
                        if (changed2 || onPrecise == empty) {
                            onPrecise = new PresetClick(temperature, 3);
                            composer.updateRememberedValue(onPrecise);
                        }
                        ChipKt.presetChip("0.2 \u7cbe\u51c6", preciseSelected, (ActionCallback) onPrecise, composer, 6);
                        boolean balancedSelected = temperature.floatValue() == 0.7f;
                        boolean changed3 = composer.changed(temperature);
                        Object onBalanced = composer.rememberedValue();
                        if (changed3 || onBalanced == empty) {
                            onBalanced = new PresetClick(temperature, 4);
                            composer.updateRememberedValue(onBalanced);
                        }
                        ChipKt.presetChip("0.7 \u5e73\u8861", balancedSelected, (ActionCallback) onBalanced, composer, 6);
                        boolean creativeSelected = temperature.floatValue() == 1.2f;
                        boolean changed4 = composer.changed(temperature);
                        Object onCreative = composer.rememberedValue();
                        if (changed4 || onCreative == empty) {
                            onCreative = new PresetClick(temperature, 5);
                            composer.updateRememberedValue(onCreative);
                        }
                        ChipKt.presetChip("1.2 \u521b\u610f", creativeSelected, (ActionCallback) onCreative, composer, 6);
                        // The first end closes the preset row; the second closes the inner column
                        // opened for the temperature block.
                        composer.end(true);
                        composer.end(true);
                        Modifier modifier4 = SizeKt.fillWidth(emptyModifier, 1.0f);
                        // Input row with 10-unit spacing that holds the temperature and top-P text
                        // fields side by side.
                        RowPolicy rowPolicy3 = StateKt.rowMeasurePolicy(new PaddingSpec(10.0f, true, new CoroutineErrors(0)), top, composer, 6);
                        int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap5 = composer.currentLocalMap();
                        Modifier materialized5 = ViewModelScopes.materialize(composer, modifier4);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BaseHolder.set(setMeasurePolicy, composer, rowPolicy3);
                        BaseHolder.set(setLocalMap, composer, localMap5);
                        StringFormat.setKeyHash(hashCode5, composer, setKeyHash, composer, applyKeyHash);
                        BaseHolder.set(setModifier, composer, materialized5);
                        // Temperature text as typed, held in its own state apart from the float
                        // the slider shows.
                        String temperatureInput = (String) temperatureText.getValue();
                        // The weight must be positive and is capped at Float.MAX_VALUE. With 1.0
                        // the check passes and the cap leaves it at 1.0, so both fields get equal
                        // width.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        LayoutWeight temperatureWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // Both fields use the same keyboard spec.
                        KeyboardSpec temperatureKeyboard = new KeyboardSpec(3, 0, 123);
                        boolean changed5 = composer.changed(temperatureText);
                        Object onTemperatureInput = composer.rememberedValue();
                        if (changed5 || onTemperatureInput == empty) {
                            onTemperatureInput = new TextSetter(10, temperatureText);
                            composer.updateRememberedValue(onTemperatureInput);
                        }
                        // The two fields share dragState and pickerState and differ only in their
                        // text state, handler and labels.
                        BasicSecureTextField.render(temperatureInput, (SuspendFunction1) onTemperatureInput, temperatureWeight, false, false, null, ScreenLambdas.TEMPERATURE_LABEL, ScreenLambdas.TEMPERATURE_PLACEHOLDER, null, null, null, false, null,
                                temperatureKeyboard, null, true, 0, 0, dragState, pickerState, composer, 14155776, 12779520, 1933112);
                        String topPInput = (String) topPText.getValue();
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        LayoutWeight topPWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        KeyboardSpec topPKeyboard = new KeyboardSpec(3, 0, 123);
                        boolean changed6 = composer.changed(topPText);
                        Object onTopPInput = composer.rememberedValue();
                        if (changed6 || onTopPInput == empty) {
                            onTopPInput = new TextSetter(11, topPText);
                            composer.updateRememberedValue(onTopPInput);
                        }
                        BasicSecureTextField.render(topPInput, (SuspendFunction1) onTopPInput, topPWeight, false, false, null, ScreenLambdas.TOP_P_LABEL, ScreenLambdas.TOP_P_PLACEHOLDER, null, null, null, false, null,
                                topPKeyboard, null, true, 0, 0, dragState, pickerState, composer, 14155776, 12779520, 1933112);
                        // Closes the input row.
                        composer.end(true);
                        // Second inner column for the top-P header row and slider.
                        ColumnPolicy columnPolicy3 = ColumnPolicies.columnMeasurePolicy(new PaddingSpec(4.0f, true, new CoroutineErrors(0)), start, composer, 6);
                        int hashCode6 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap6 = composer.currentLocalMap();
                        Modifier materialized6 = ViewModelScopes.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BaseHolder.set(setMeasurePolicy, composer, columnPolicy3);
                        BaseHolder.set(setLocalMap, composer, localMap6);
                        StringFormat.setKeyHash(hashCode6, composer, setKeyHash, composer, applyKeyHash);
                        BaseHolder.set(setModifier, composer, materialized6);
                        Modifier modifier5 = SizeKt.fillWidth(emptyModifier, 1.0f);
                        RowPolicy rowPolicy4 = StateKt.rowMeasurePolicy(spread, centerVertically, composer, 54);
                        int hashCode7 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap7 = composer.currentLocalMap();
                        Modifier materialized7 = ViewModelScopes.materialize(composer, modifier5);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BaseHolder.set(setMeasurePolicy, composer, rowPolicy4);
                        BaseHolder.set(setLocalMap, composer, localMap7);
                        StringFormat.setKeyHash(hashCode7, composer, setKeyHash, composer, applyKeyHash);
                        BaseHolder.set(setModifier, composer, materialized7);
                        // Top-P label, built like the temperature label from the current label
                        // style with a stronger weight.
                        LabelKt.label("Top P (\u6838\u91c7\u6837)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, TextStyleSpec.copy(((Typography) composer.consume(typographyKey)).labelStyle, 0L, 0L, strong, null, 0L, 0L, null, null, 16777211), composer,
                                6, 0, 131070);
                        SurfaceKt.surface(null, Shapes.rounded(6.0f), ColorUtils.withAlpha(0.6f, ((AppDimens) composer.consume(colorsKey)).accentColor), 0L, 0.0f, 0.0f, null,
                                Builders.composableLambda(-2018082587, new ValueBadge(topP, 2), composer), composer, 12582912, 121);
                        composer.end(true);
                        float topPValue = topP.floatValue();
                        // The top-P slider range is 0 to 1, half of temperature's 0 to 2.
                        FloatRange topPRange = new FloatRange(0.0f, 1.0f);
                        Modifier modifier6 = SizeKt.fillWidth(emptyModifier, 1.0f);
                        boolean changed7 = composer.changed(topP);
                        Object onTopPSlide = composer.rememberedValue();
                        if (changed7 || onTopPSlide == empty) {
                            onTopPSlide = new SliderChange(topP, 11);
                            composer.updateRememberedValue(onTopPSlide);
                        }
                        Widgets.slider(topPValue, (SuspendFunction1) onTopPSlide, modifier6, false, topPRange, 10, null, null, composer, 196992, 200);
                        // Closes the top-P column.
                        composer.end(true);
                        // Flag passed to the section below. The remembered toggle handler captures
                        // this same state.
                        MutableState expanded = this.arg1;
                        boolean expandedValue = (Boolean) expanded.getValue();
                        boolean changed8 = composer.changed(expanded);
                        Object onToggle = composer.rememberedValue();
                        if (changed8 || onToggle == empty) {
                            onToggle = new ToggleSetter(25, expanded);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The section receives the current flag and the toggle. Its content lambda
                        // captures both shared input states, the flag and arg7.
                        Builders.visibleSection(expandedValue, (SuspendFunction1) onToggle, null, Builders.composableLambda(1685478587, new AdvancedSection(dragState, pickerState, expanded, mutableState, 10), composer), composer,
                                3072);
                        // Closes the outer column opened at the start of this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 does no layout of its own: it wraps a SettingsBody that captures all
                    // eight values in the settings page.
                    FlagState flagState = (FlagState) arg3;
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) arg0;
                    MutableState mutableState = (MutableState) arg2;
                    MutableState mutableState2 = (MutableState) arg6;
                    MutableState mutableState3 = (MutableState) arg7;
                    FlagState flagState2 = (FlagState) arg4;
                    FlagState flagState3 = (FlagState) arg5;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                        // The body is wrapped with composableLambda under a fixed key and passed
                        // as the page's content.
                        SettingsPageKt.page(Builders.composableLambda(2126211928, new SettingsBody(flagState, coroutineScopeHolder, this.arg1, mutableState, mutableState2, mutableState3, flagState2, flagState3, 6), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Case 6, which also serves as the default for any other index.
                    WorkflowRunner workflowRunner = (WorkflowRunner) arg0;
                    SettingsState settingsState = (SettingsState) arg4;
                    ChatSession chatSession = (ChatSession) arg5;
                    MutableState mutableState = (MutableState) arg2;
                    FlagState flagState = (FlagState) arg3;
                    MutableState mutableState2 = (MutableState) arg6;
                    SettingsState settingsState2 = (SettingsState) arg7;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                        // settingsState2 and the destination singleton go to the host. The agent
                        // body captures the runner, arg1, the settings state, the chat session and
                        // three more state values.
                        HostUtils.destinationHost(settingsState2, AgentDestination.INSTANCE, Builders.composableLambda(230647940, new AgentScreenBody(workflowRunner, this.arg1, settingsState, chatSession, mutableState, flagState, mutableState2), composer),
                                composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
