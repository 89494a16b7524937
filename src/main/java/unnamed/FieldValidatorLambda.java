/*
 * Draws one of several small Compose form pieces, picked by kind: message or hint text under a
 * text field, two outlined text fields bound to a MutableState string, and a spinner or refresh
 * icon. Each call receives the composer and the changed-bits integer, lets the composer skip when
 * it allows, then reads the shared state string and the inUse flag to decide what to emit. Most
 * message kinds show their error only when the value is non-blank and inUse is false. Kind 6
 * builds a path field and nests a kind-5 instance of this class as its message, so the field and
 * its message read the same state and flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Each invocation goes through the switch on kind below. Values 0 to 12 have their own case, and
 * any other value falls to the default case, which checks a mount path.
 */
public final class FieldValidatorLambda implements SuspendFunction2 {
    /**
     * Selects the branch of invoke. The two-argument constructor fixes it at 0, the text field
     * case.
     */
    public final int kind;
    /**
     * Condition flag read by each case. In most message cases, true hides the error. In case 8 it
     * shows the spinner, and in the default case it shows the path-in-use message.
     */
    public final boolean inUse;
    /**
     * Holds the String that each case reads with getValue. Cases 0 and 6 also hand it to
     * remembered change handlers, so typing writes back into it.
     */
    public final MutableState state;

    public FieldValidatorLambda(int i, MutableState state, boolean z) {
        this.kind = i;
        this.inUse = z;
        this.state = state;
    }

    /**
     * Shortcut for the text field case. Its parameters come in a different order from the
     * three-argument constructor, with kind left at 0.
     */
    public FieldValidatorLambda(MutableState state, boolean z) {
        this.kind = 0;
        this.state = state;
        this.inUse = z;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        // Sentinel that rememberedValue returns when nothing has been stored yet. Cases 0 and 6
        // compare against it to build their change handler once.
        ListProcessor empty = ComposerCache.empty;
        // Default text for cases 3 and 10. Each of those cases replaces it with its own neutral
        // hint when the value is blank or the flag is set.
        String str = "端口需在 1024–65535 范围内";
        Color modifier = Color.instance;
        boolean active = this.inUse;
        Unit result = Unit.INSTANCE;
        MutableState state = this.state;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same guard in every case. When the low changed bits say nothing changed and the
                // composer may skip, skipToGroupEnd reuses the earlier output and the case returns
                // at once.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                Modifier modifier2 = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                String value = (String) state.getValue();
                boolean stateChanged = composer.changed(state);
                Object onValueChange = composer.rememberedValue();
                // The change handler is rebuilt only on first composition, when the sentinel is
                // returned, or when the composer reports that state itself changed. This keeps one
                // handler across recompositions instead of allocating one per frame.
                if (stateChanged || onValueChange == empty) {
                    onValueChange = new StateUpdateLambda(27, state);
                    composer.updateRememberedValue(onValueChange);
                }
                // Draws a full-width field showing the current value. The flag is passed both
                // directly and into the nested FlagComposableLambda, which is built with tag 3.
                StateKt.outlinedTextField(value, (SuspendFunction1) onValueChange, modifier2, false, false, null, TextFieldLabels.label, null, null, null, Builders.composableLambda(760769361, new FlagComposableLambda(active, 3), composer), active, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8245176);
                return result;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                // The message appears only when the value has non-whitespace content and the flag
                // is false. For example, "abc" with inUse false shows it, while "   " or inUse
                // true shows nothing.
                if (!StringUtils2.isBlank((String) state.getValue()) && !active) {
                    composer.startReplaceGroup(1846228142);
                    BigEndian.text("地址需以 https:// 开头", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.startReplaceGroup(1398520620);
                }
                // Both branches open a replace group with a different key, so this single end
                // closes whichever one was opened and keeps the group tree balanced.
                composer.end(false);
                return result;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                if (!StringUtils2.isBlank((String) state.getValue()) && !active) {
                    composer.startReplaceGroup(203277015);
                    BigEndian.text("地址需以 https:// 开头", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.startReplaceGroup(2006643235);
                }
                composer.end(false);
                return result;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                // Example: with an empty value the port hint text is shown. With "80" and inUse
                // false, the range error kept in str is shown instead.
                if (StringUtils2.isBlank((String) state.getValue()) || active) {
                    str = "默认端口：2121（范围 1024–65535）";
                }
                BodyText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return result;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                // Uses length rather than isBlank, so a value of only spaces still counts as
                // entered. With inUse false, "  " shows the passwords-do-not-match text here,
                // while the isBlank cases would stay silent.
                if (((String) state.getValue()).length() <= 0 || active) {
                    composer.startReplaceGroup(536111223);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(710030013);
                    BodyText.text("两次输入的密码不一致", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.end(false);
                }
                return result;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                // Same rule as cases 7 and 9: the error text shows only for a non-blank value with
                // the flag false. Otherwise an empty group is opened and closed under a separate
                // key.
                if (StringUtils2.isBlank((String) state.getValue()) || active) {
                    composer.startReplaceGroup(-1070126070);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1070202950);
                    BodyText.text("路径需指向 .gguf 模型文件", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.end(false);
                }
                return result;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                Modifier widthModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                // The column is full width and scrolls vertically with a scroll state remembered
                // in this composition, so the long hint and the field stay reachable on short
                // screens.
                Modifier scrollModifier = ArrayUtils2.verticalScroll(widthModifier, ArrayUtils2.rememberScrollState(composer), true);
                // Emits a scrollable column node holding the hint text and the path field.
                ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(new PaddingSpec(10.0f, true, new CoroutineErrors(0)), TextKeys.start, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(composer, scrollModifier);
                composer.startReusableNode();
                // On first composition a new layout node is created. On later passes the existing
                // node is reused, and the set calls below only write values that changed.
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactory.nodeFactory);
                } else {
                    composer.useNode();
                }
                // Writes the measure policy, the composition locals, the compound key hash and the
                // materialized modifier onto the node before its children, the hint and the field,
                // are emitted.
                NodeUpdater.set(TextKeys.setMeasurePolicy, composer, policy);
                NodeUpdater.set(TextKeys.setLocalMap, composer, localMap);
                Integer boxedHash = keyHash;
                NodeUpdater.set(TextKeys.setCompositeKeyHash, composer, boxedHash);
                NodeUpdater.update(composer, TextKeys.applyKeyHash);
                NodeUpdater.set(TextKeys.setModifier, composer, materialized);
                BodyText.text("输入应用可读取的绝对路径，例如 /storage/emulated/0/Download/model.gguf。受 Android 存储权限限制时请改用“选择文件”。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                String value2 = (String) state.getValue();
                // Uses the same condition as kind 5's error. For example, "/a.bin" with inUse
                // false sets this flag and also makes the nested message show.
                boolean active2 = !StringUtils2.isBlank((String) state.getValue()) && !active;
                Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                boolean stateChanged = composer.changed(state);
                Object onValueChange = composer.rememberedValue();
                if (stateChanged || onValueChange == empty) {
                    onValueChange = new StateWriteLambda(16, state);
                    composer.updateRememberedValue(onValueChange);
                }
                // The nested kind-5 instance shares this state and flag, so the field and its
                // message always read the same value on each recomposition.
                StateKt.outlinedTextField(value2, (SuspendFunction1) onValueChange, fieldModifier, false, false, null, ByteUtils.label, null, null, null, Builders.composableLambda(1354008344, new FieldValidatorLambda(5, state, active), composer), active2, null, null, null, false, 0, 0, null, null, composer, 1573248, 12583296, 8245176);
                // Passing true closes the node opened by startReusableNode, not a plain replace
                // group.
                composer.end(true);
                return result;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                if (StringUtils2.isBlank((String) state.getValue()) || active) {
                    composer.startReplaceGroup(-185303784);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-185397001);
                    BodyText.text("请输入以 http(s):// 开头且指向 .gguf 文件的直链", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.end(false);
                }
                return result;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                // When the flag is true, an 18-unit progress indicator replaces the icon entirely,
                // and the value is not read.
                if (active) {
                    composer.startReplaceGroup(-1168993842);
                    ResultKt.progressIndicator(SizeModifiers.size(modifier, 18.0f), 0L, 0L, 2.0f, composer, 3078, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1168834657);
                    Modifier modifier8 = SizeModifiers.size(modifier, 18.0f);
                    long refreshColor;
                    // The icon color comes from the current AppSpacing local: primary when text
                    // has been entered, outline when blank. The inner group is closed before the
                    // icon is drawn, and the outer group is closed after it.
                    if (!StringUtils2.isBlank((String) state.getValue())) {
                        composer.startReplaceGroup(-1284621431);
                        refreshColor = ((AppDimens) composer.consume(AppSpacing.local)).primary;
                    } else {
                        composer.startReplaceGroup(-1284620176);
                        refreshColor = ((AppDimens) composer.consume(AppSpacing.local)).outline;
                    }
                    composer.end(false);
                    AppRefresh.icon(RefreshKind.Refresh, modifier8, refreshColor, composer, 54, 0);
                    composer.end(false);
                }
                return result;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                // Shows the http or https endpoint message only for a non-blank value with the
                // flag false. This case draws with AppText, which takes one more argument than
                // BodyText.
                if (StringUtils2.isBlank((String) state.getValue()) || active) {
                    composer.startReplaceGroup(-2032209308);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2032305408);
                    AppText.text("接口地址需以 http:// 或 https:// 开头", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    composer.end(false);
                }
                return result;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                // Same pattern as case 3, with a plain range hint instead of the default-port
                // hint.
                if (StringUtils2.isBlank((String) state.getValue()) || active) {
                    str = "允许范围：1024–65535";
                }
                BodyText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return result;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                // Same length-based check as case 4, but under different group keys, so the two
                // message slots compose as separate groups.
                if (((String) state.getValue()).length() <= 0 || active) {
                    composer.startReplaceGroup(389498774);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-541625410);
                    BodyText.text("两次输入的密码不一致", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.end(false);
                }
                return result;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                // Shows the leading-slash message whenever the value is non-blank and the flag is
                // false. The value itself is not checked for a slash here.
                if (!StringUtils2.isBlank((String) state.getValue()) && !active) {
                    composer.startReplaceGroup(203180826);
                    BodyText.text("路径必须以 / 开头", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2003655610);
                    composer.end(false);
                }
                return result;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return result;
                }
                // The format check comes first. "data" with inUse true shows only the slash
                // message, "/data" with inUse true shows the in-use message, and a blank value
                // with inUse true also shows the in-use message.
                if (!StringUtils2.isBlank((String) state.getValue()) && !StringNumberParser.startsWith((String) state.getValue(), "/", false)) {
                    composer.startReplaceGroup(1497601145);
                    BodyText.text("路径必须以 / 开头", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.end(false);
                } else if (active) {
                    composer.startReplaceGroup(1497603229);
                    BodyText.text("该容器路径已被其他挂载点使用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-818882247);
                    composer.end(false);
                }
                return result;
            }
        }
    }
}
