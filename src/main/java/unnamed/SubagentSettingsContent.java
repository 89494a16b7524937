/*
 * Acts as a two-argument composable body whose behaviour is fixed by the constructor used. Variant
 * 0 builds a scrolling column of four text fields, a default-model dropdown and a hint line.
 * Variant 1 hands an AgentSubagent content lambda and a cached ChannelCallback to ft2.q. Variant 2
 * passes everything to FieldRenderer.render. The eight Object fields are shared slots whose types
 * differ per variant, so each constructor's assignments must stay in step with the casts in the
 * matching switch branch of invoke. invoke takes the composer and an Integer of change flags, and
 * every branch returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

import top.meltador.taixu.core.model.AgentSubagent;

public final class SubagentSettingsContent implements mp2 {
    /**
     * Set to 0, 1 or 2 by the three constructors. Any value other than 0 or 1 falls to the
     * delegating default branch.
     */
    public final int variant;
    public final Object firstValue;
    public final boolean enabled;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object content;
    public final Object selector;
    public final Object target;

    /**
     * Variant 0: the four field texts go in firstValue to fourthValue, and fifthValue holds the
     * dropdown's expanded flag. content is the item list, and selector and target are passed to
     * the dropdown lambdas.
     */
    public SubagentSettingsContent(cs4 firstValue, boolean enabled, cs4 secondValue, cs4 thirdValue, cs4 fourthValue, cs4 fifthValue, List content, cs4 selector, cs4 target) {
        this.variant = 0;
        this.firstValue = firstValue;
        this.enabled = enabled;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.content = content;
        this.selector = selector;
        this.target = target;
    }

    /**
     * Variant 2: the slot mapping differs from the parameter order. The modifier goes in
     * secondValue, colors in selector, shape in target and padding in content. invoke's default
     * branch casts them back in exactly this mapping.
     */
    public SubagentSettingsContent(ModelSelectionState modelSelectionState, so4 modifier, boolean enabled, TextStyleSpec textStyleSpec, FieldOptions options, FieldActions actions, FieldColors colors, FieldShape shape, FieldPadding padding, int flags) {
        this.variant = 2;
        this.firstValue = modelSelectionState;
        this.secondValue = modifier;
        this.enabled = enabled;
        this.thirdValue = textStyleSpec;
        this.fourthValue = options;
        this.fifthValue = actions;
        this.selector = colors;
        this.target = shape;
        this.content = padding;
    }

    /**
     * Variant 1: the handler goes to selector, the key to target and the AgentSubagent to content,
     * while the five cs4 states fill firstValue to fifthValue.
     */
    public SubagentSettingsContent(Function6Like handler, String key, cs4 firstValue, cs4 secondValue, cs4 thirdValue, cs4 fourthValue, cs4 fifthValue, boolean enabled, AgentSubagent agentSubagent) {
        this.variant = 1;
        this.selector = handler;
        this.target = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.enabled = enabled;
        this.content = agentSubagent;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // When composer.Q() yields this marker, each branch builds a new callback and writes it
        // through composer.n0 before using it.
        ListProcessor listProcessor = ComposerMarkers.empty;
        Unit unit = p88.a;
        final Object content = this.content;
        final Object target = this.target;
        final Object selector = this.selector;
        final Object fifthValue = this.fifthValue;
        final Object fourthValue = this.fourthValue;
        final Object thirdValue = this.thirdValue;
        final Object secondValue = this.secondValue;
        final Object firstValue = this.firstValue;
        // the variant chooses which of the three composable bodies runs
        switch (variant) {
            case 0: {
                cs4 firstState = (cs4) firstValue;
                cs4 secondState = (cs4) secondValue;
                cs4 thirdState = (cs4) thirdValue;
                cs4 fourthState = (cs4) fourthValue;
                // In variant 0, fifthValue is the dropdown's expanded state. It is read as a
                // Boolean for the menu and handed to the expand and dismiss callbacks and to the
                // menu-items lambda.
                cs4 expandedState = (cs4) fifthValue;
                List items = (List) content;
                cs4 selectorState = (cs4) selector;
                cs4 targetState = (cs4) target;
                gr2 composer = (gr2) composerArg;
                int changed = (Integer) flagsArg;
                // Gates the whole body on the low two change bits. For changed = 2 the arguments
                // are 0 and false; for changed = 3 they are 1 and true. When composer.V returns
                // false, only composer.Y() runs and no layout is emitted.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    po4 companion = po4.e;
                    so4 scrollModifier = ScrollModifiers.scroll(SizeModifiers.fillWidth(companion, 1.0f), ScrollModifiers.rememberState(composer), true);
                    // The outer column's PaddingSpec uses 10.0f; the inner column further down
                    // uses 4.0f with the same start alignment.
                    PaddingSpec paddingSpec = new PaddingSpec(10.0f, true, new CoroutineErrors(0));
                    ColumnAlignment alignment = TextKeys.startAlignment;
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(paddingSpec, alignment, composer, 6);
                    // Each layout node follows the same order. First the measure policy, the key
                    // hash from composer.T, the local values and the materialized modifier are
                    // computed. Then composer.h0() runs, then composer.l(nodeFactory) when
                    // composer.S is true or composer.q0() otherwise. Last come the four slot
                    // updates, for policy, locals, key hash and modifier. The inner column and the
                    // box repeat this order.
                    int keyHash = Long.hashCode(composer.T);
                    LocalValueMap localValues = composer.m();
                    so4 materializedModifier = fc0.H(composer, scrollModifier);
                    AppTheme.instance.getClass();
                    composer.h0();
                    boolean inserting = composer.S;
                    NodeFactory nodeFactory = NodeFactories.layoutNode;
                    if (inserting) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    SlotSetter setPolicy = TextKeys.setPolicy;
                    ComposeSlots.update(setPolicy, composer, columnPolicy);
                    SlotSetter setLocals = TextKeys.setLocals;
                    ComposeSlots.update(setLocals, composer, localValues);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    SlotSetter setKeyHash = TextKeys.setKeyHash;
                    ComposeSlots.update(setKeyHash, composer, keyHashValue);
                    HashSlotSetter keyHashUpdate = TextKeys.keyHashUpdate;
                    ComposeSlots.applyKeyHash(composer, keyHashUpdate);
                    SlotSetter setModifier = TextKeys.setModifier;
                    ComposeSlots.update(setModifier, composer, materializedModifier);
                    // Each text field reads its String from its state and reuses the callback from
                    // composer.Q(). That callback is rebuilt only when composer.g(state) returns
                    // true or the marker is found. Tags 6 to 9 on SubagentStateLambda keep the
                    // four field callbacks distinct.
                    String firstText = (String) firstState.getValue();
                    so4 firstModifier = SizeModifiers.fillWidth(companion, 1.0f);
                    boolean firstChanged = composer.g(firstState);
                    Object firstCallback = composer.Q();
                    if (firstChanged || firstCallback == listProcessor) {
                        firstCallback = new SubagentStateLambda(6, firstState);
                        composer.n0(firstCallback);
                    }
                    boolean isEnabled = this.enabled;
                    // Only this first field receives the enabled flag, both as an argument and
                    // inside the SubagentContentLambda content; the other three pass false in that
                    // position.
                    StateKt.outlinedField(
                            firstText,
                            (ip2) firstCallback,
                            firstModifier,
                            false,
                            false,
                            null,
                            FieldLabels.firstLabel,
                            null,
                            null,
                            null,
                            Builders.composableLambda(593620583, new SubagentContentLambda(isEnabled, 0), composer),
                            isEnabled,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1573248,
                            12583296,
                            8245176);
                    String secondText = (String) secondState.getValue();
                    so4 secondModifier = SizeModifiers.fillWidth(companion, 1.0f);
                    boolean secondChanged = composer.g(secondState);
                    Object secondCallback = composer.Q();
                    if (secondChanged || secondCallback == listProcessor) {
                        secondCallback = new SubagentStateLambda(7, secondState);
                        composer.n0(secondCallback);
                    }
                    StateKt.outlinedField(
                            secondText,
                            (ip2) secondCallback,
                            secondModifier,
                            false,
                            false,
                            null,
                            FieldLabels.secondLabel,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1573248,
                            12582912,
                            8257464);
                    String thirdText = (String) thirdState.getValue();
                    so4 thirdModifier = SizeModifiers.fillWidth(companion, 1.0f);
                    boolean thirdChanged = composer.g(thirdState);
                    Object thirdCallback = composer.Q();
                    if (thirdChanged || thirdCallback == listProcessor) {
                        thirdCallback = new SubagentStateLambda(8, thirdState);
                        composer.n0(thirdCallback);
                    }
                    // The third and fourth fields differ from the first two in the boolean and the
                    // two integers after the three nulls. They pass false with 3 and 2 here and
                    // false with 9 and 5 below, where the first two pass true with 0 and 0.
                    StateKt.outlinedField(
                            thirdText,
                            (ip2) thirdCallback,
                            thirdModifier,
                            false,
                            false,
                            null,
                            FieldLabels.thirdLabel,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            3,
                            2,
                            null,
                            null,
                            composer,
                            1573248,
                            905969664,
                            7602104);
                    String fourthText = (String) fourthState.getValue();
                    so4 fourthModifier = SizeModifiers.fillWidth(companion, 1.0f);
                    boolean fourthChanged = composer.g(fourthState);
                    Object fourthCallback = composer.Q();
                    if (fourthChanged || fourthCallback == listProcessor) {
                        fourthCallback = new SubagentStateLambda(9, fourthState);
                        composer.n0(fourthCallback);
                    }
                    StateKt.outlinedField(
                            fourthText,
                            (ip2) fourthCallback,
                            fourthModifier,
                            false,
                            false,
                            null,
                            FieldLabels.fourthLabel,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            9,
                            5,
                            null,
                            null,
                            composer,
                            1573248,
                            905969664,
                            7602104);
                    // Inner column that groups the default-model label, the dropdown box and the
                    // hint line. It reuses the outer column's alignment, node factory and slot
                    // setters.
                    ColumnPolicy innerPolicy = ColumnPolicies.measurePolicy(new PaddingSpec(4.0f, true, new CoroutineErrors(0)), alignment, composer, 6);
                    int innerKeyHash = Long.hashCode(composer.T);
                    LocalValueMap innerLocals = composer.m();
                    so4 innerModifier = fc0.H(composer, companion);
                    composer.h0();
                    // Reads composer.S afresh rather than reusing the earlier inserting value, so
                    // each node takes its own branch.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ComposeSlots.update(setPolicy, composer, innerPolicy);
                    ComposeSlots.update(setLocals, composer, innerLocals);
                    fa1.j(innerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    ComposeSlots.update(setModifier, composer, innerModifier);
                    LocalKey typographyKey = TypographyKey.current;
                    // Fixed heading text for the model choice, styled from the typography value
                    // read through TypographyKey.current.
                    BigEndian.text(
                            "默认模型",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((d78) composer.k(typographyKey)).n,
                            composer,
                            6,
                            0,
                            65534);
                    so4 boxModifier = SizeModifiers.fillWidth(companion, 1.0f);
                    // Box with top-start alignment that holds the dropdown anchor; the menu is
                    // emitted inside the same box before it is closed.
                    BoxPolicy boxPolicy = BoxPolicies.measurePolicy(TextKeys.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    LocalValueMap boxLocals = composer.m();
                    so4 materializedBoxModifier = fc0.H(composer, boxModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ComposeSlots.update(setPolicy, composer, boxPolicy);
                    ComposeSlots.update(setLocals, composer, boxLocals);
                    fa1.j(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    ComposeSlots.update(setModifier, composer, materializedBoxModifier);
                    // Unlike the text-field callbacks, this one is checked only against the marker
                    // and not with composer.g. It is therefore created once, with the
                    // expandedState seen on that first pass. The dismiss callback below follows
                    // the same rule.
                    Object expandCallback = composer.Q();
                    if (expandCallback == listProcessor) {
                        expandCallback = new SubagentStateLambda(4, expandedState);
                        composer.n0(expandCallback);
                    }
                    // The anchor takes the expand callback, a full-width modifier and a
                    // DropdownContentLambda built from the item list and the selector and target
                    // states.
                    ft2.x(
                            (xo2) expandCallback,
                            SizeModifiers.fillWidth(companion, 1.0f),
                            false,
                            null,
                            null,
                            null,
                            null,
                            Builders.composableLambda(-1979996224, new DropdownContentLambda(items, selectorState, targetState, 0), composer),
                            composer,
                            12582966,
                            124);
                    boolean expanded = (Boolean) expandedState.getValue();
                    Object dismissCallback = composer.Q();
                    if (dismissCallback == listProcessor) {
                        dismissCallback = new SubagentStateLambda(5, expandedState);
                        composer.n0(dismissCallback);
                    }
                    // The menu is driven by the expanded value just read. Its MenuItemsLambda
                    // receives the selector, target, item list and the same expandedState that
                    // both callbacks hold.
                    DropdownMenus.menu(
                            expanded,
                            (xo2) dismissCallback,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            0.0f,
                            Builders.composableLambda(-1522065171, new MenuItemsLambda(selectorState, targetState, items, expandedState, 1), composer),
                            composer,
                            48);
                    // Three composer.r(true) calls match the three nodes opened above. This one
                    // follows the box's content, and the pair after the hint follows the inner and
                    // outer columns. Adding or removing a node means keeping these counts equal.
                    composer.r(true);
                    TextStyleSpec textStyle = ((d78) composer.k(typographyKey)).l;
                    // Hint line in the muted color from AppSpacing.current. It says that a model
                    // named explicitly when a task is dispatched still takes priority over this
                    // setting.
                    BigEndian.text(
                            "任务派发时显式指定的模型仍会优先于此设置",
                            null,
                            ((AppDimens) composer.k(AppSpacing.current)).mutedColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composer,
                            6,
                            0,
                            65530);
                    composer.r(true);
                    composer.r(true);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 1: {
                Function6Like handler = (Function6Like) selector;
                String key = (String) target;
                cs4 firstState = (cs4) firstValue;
                cs4 secondState = (cs4) secondValue;
                cs4 thirdState = (cs4) thirdValue;
                cs4 fourthState = (cs4) fourthValue;
                cs4 fifthState = (cs4) fifthValue;
                AgentSubagent agentSubagent = (AgentSubagent) content;
                gr2 composer = (gr2) composerArg;
                int changed = (Integer) flagsArg;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // The single | makes every composer.g call run on each pass; with ||, the
                    // calls after the first true result would be skipped.
                    boolean invalid = composer.g(handler)
                            | composer.g(key)
                            | composer.g(firstState)
                            | composer.g(secondState)
                            | composer.g(thirdState)
                            | composer.g(fourthState)
                            | composer.g(fifthState);
                    Object clickCallback = composer.Q();
                    // ChannelCallback captures the handler, the key and the five states. It is
                    // rebuilt whenever any of those seven inputs makes the check true or the
                    // marker is found.
                    if (invalid || clickCallback == listProcessor) {
                        ChannelCallback channelCallback = new ChannelCallback(handler, key, firstState, secondState, thirdState, fourthState, fifthState);
                        composer.n0(channelCallback);
                        clickCallback = channelCallback;
                    }
                    xo2 onClick = (xo2) clickCallback;
                    // Content lambda built from the AgentSubagent; the entry's enabled state comes
                    // from this.enabled.
                    ContentFunction contentFunction = Builders.composableLambda(-134609095, new SubagentContentLambda(agentSubagent, 1), composer);
                    ft2.q(
                            onClick,
                            null,
                            this.enabled,
                            false,
                            null,
                            null,
                            null,
                            null,
                            contentFunction,
                            composer,
                            100663296,
                            250);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            // Variant 2 and any other unmatched value land here. Each slot is cast back to the
            // type its constructor stored, and this.enabled is passed along. flagsArg is only
            // unboxed, and no change-flag gate runs in this branch.
            default: {
                gr2 composer = (gr2) composerArg;
                ((Integer) flagsArg).getClass();
                FieldRenderer.render((ModelSelectionState) firstValue, (so4) secondValue, this.enabled, (TextStyleSpec) thirdValue, (FieldOptions) fourthValue, (FieldActions) fifthValue, (FieldColors) selector, (FieldShape) target, (FieldPadding) content, composer, ft2.y0(100663303));
                return unit;
            }
        }
    }
}
