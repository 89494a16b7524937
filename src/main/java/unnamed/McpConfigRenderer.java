/*
 * Renders one of ten content blocks, chosen by the stage value that each constructor fixes: a
 * provider list, a model picker, an MCP server detail page, a three-button action panel, a
 * quick-phrase save button, a phrase editor, an environment-variable list and its section wrapper,
 * a provider manager, and a build-status view with a sorted log. invoke copies the eight untyped
 * slots into locals and switches on stage; stages 2 and 5 hand off to the private helpers
 * serverDetailContent and editorContent. Each callback is cached in the composer with
 * rememberedValue and rebuilt only when the inputs it was built from change. Every layout node
 * opened with startReusableNode or startReplaceGroup is balanced by an end call before the branch
 * returns.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.EnvironmentVariable;
import top.meltador.taixu.core.model.McpServerConfig;
import top.meltador.taixu.core.model.McpToolInfo;
import top.meltador.taixu.core.model.McpTransportType;
import top.meltador.taixu.core.model.QuickPhrase;

/** Composable content block; {@link #stage} selects which of the captured layouts is rendered. */
public final class McpConfigRenderer implements SuspendFunction2 {
    /**
     * Picks the branch of invoke. Values 0 through 8 have their own case, and any other value,
     * including the 9 set by the status constructor, falls into the default build-status branch.
     * It is final, so one instance always renders the same block.
     */
    public final int stage;
    /**
     * The eight slots hold the captured arguments with no static type. Each constructor fills them
     * in its own order, and the matching case of invoke casts them back. A slot's meaning
     * therefore depends on stage: first is a model list in stage 0 but a McpServerConfig in stage
     * 2, and a wrong pairing shows up only as a ClassCastException at render time.
     */
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object first;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public McpConfigRenderer(ActionCallback eighth, CoroutineScopeHolder first, MutableValue third, MutableValue second,
            MutableValue fourth, MutableValue fifth, MutableValue sixth, MutableValue seventh) {
        this.stage = 7;
        this.eighth = eighth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Stage 5, the phrase editor rendered by editorContent. The title, description and content
     * inputs go to third, second and fourth, and the dropdown flag to fifth. The option list goes
     * to first with its selection holder in sixth, and the icon pairs go to seventh with the
     * selected icon name in eighth.
     */
    public McpConfigRenderer(MutableValue third, MutableValue second, MutableValue fourth, MutableValue fifth, List first,
            MutableValue sixth, List seventh, MutableValue eighth) {
        this.stage = 5;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Stores whatever stage the caller passes. Cases 4 and 6 read their values in this layout,
     * with seventh and eighth typed as FlagState. For stage 4 the two FlagState slots are read
     * back as MutableValue, which needs the runtime objects to be MutableValue instances.
     */
    public McpConfigRenderer(Object first, Object second, MutableValue third, MutableValue fourth, MutableValue fifth,
            MutableValue sixth, FlagState seventh, FlagState eighth, int stage) {
        this.stage = stage;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Stage 3, the titled panel with three buttons. The scope, the suspend action, the context and
     * the callback are shared by the first and third buttons, while the TextHandler and the text
     * in fourth feed only the second button.
     */
    public McpConfigRenderer(String second, MutableValue third, CoroutineScope first, SuspendFunction2 seventh,
            Context fifth, ActionCallback eighth, TextHandler sixth, String fourth) {
        this.stage = 3;
        this.second = second;
        this.third = third;
        this.first = first;
        this.seventh = seventh;
        this.fifth = fifth;
        this.eighth = eighth;
        this.sixth = sixth;
        this.fourth = fourth;
    }

    /**
     * Stage 8. Case 8 forwards first, fifth, sixth, second, eighth, fourth, third and seventh, in
     * that order, to ProviderManager.content, so the slot order here must match that call.
     */
    public McpConfigRenderer(List first, SuspendFunction1 fifth, SuspendFunction1 sixth, SuspendFunction1 second,
            ActionCallback eighth, List fourth, SuspendFunction1 third, UiModifier seventh, int flags) {
        this.stage = 8;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.eighth = eighth;
        this.fourth = fourth;
        this.third = third;
        this.seventh = seventh;
    }

    /**
     * Stage 0, the provider list. All eight values are passed on unchanged to the remembered
     * ProviderListContent, and the model list in first also decides whether the empty-state text
     * or the list is drawn.
     */
    public McpConfigRenderer(List first, String second, SuspendFunction1 fifth, MutableValue third, String fourth,
            SuspendFunction2 seventh, ActionCallback eighth, SuspendFunction1 sixth) {
        this.stage = 0;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = sixth;
    }

    /**
     * Stage 1. Its values are passed straight to ModelPickerContent.show. The map in fourth goes
     * in as the third argument and the two ActionCallback values take the fourth and sixth
     * argument positions.
     */
    public McpConfigRenderer(List first, String second, Map fourth, ActionCallback eighth, SuspendFunction1 fifth,
            ActionCallback third, SuspendFunction1 sixth, SuspendFunction2 seventh, int flags) {
        this.stage = 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.eighth = eighth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Stage 2, the MCP server detail page. The config and json string drive what is displayed, and
     * the scope, context and onToolsProbed feed the probe action. The three MutableValue holders
     * carry the probing flag, the last error and the probed tool list between compositions.
     */
    public McpConfigRenderer(McpServerConfig first, Context fourth, String second, CoroutineScope sixth,
            SuspendFunction1 fifth, MutableValue third, MutableValue seventh, MutableValue eighth) {
        this.stage = 2;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.sixth = sixth;
        this.fifth = fifth;
        this.third = third;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Stage 9, which reaches invoke's default branch. The StatusUpdate in first supplies every
     * displayed value, the context in second serves the log button, and the six holders keep the
     * expanded and collapsed flags for the entry list, the log and the four log segments.
     */
    public McpConfigRenderer(StatusUpdate first, MutableValue third, Context second, MutableValue fourth,
            MutableValue fifth, MutableValue sixth, MutableValue seventh, MutableValue eighth) {
        this.stage = 9;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Builds the server page as one scrolling column with four parts: the optional description, an
     * endpoint block, a JSON block with a copy button, and a probe block. The probe block shows
     * the probe button, any error, and the tool results. Its output depends on the three holders,
     * so writing to them from the probe action is what makes new results appear.
     */
    private final Object serverDetailContent(Object composerArg, Object changedArg) {
        McpServerConfig config = (McpServerConfig) first;
        Context appContext = (Context) fourth;
        String json = (String) second;
        CoroutineScope scope = (CoroutineScope) sixth;
        SuspendFunction1 onToolsProbed = (SuspendFunction1) fifth;
        MutableValue probing = (MutableValue) third;
        MutableValue probeError = (MutableValue) seventh;
        MutableValue probedTools = (MutableValue) eighth;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is the low bit of the changed flags and the second is whether the low
        // two bits differ from 2. For changed = 2 the second argument is false, and for changed =
        // 3 it is true. When shouldExecute returns false, skipToGroupEnd keeps the previous output
        // and nothing below runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierRoot base = ModifierRoot.INSTANCE;
            // The outer column fills the width and scrolls vertically with a remembered scroll
            // state. That way a long description or tool list stays reachable instead of being
            // clipped.
            UiModifier scrollModifier = LayoutHelpers.verticalScroll(SizeModifiers.fillMaxWidth(base, 1.0F),
                    LayoutHelpers.rememberScrollState(composer), true);
            // Sections are spaced 12 units apart. The nested endpoint, JSON and tools columns use
            // 4 and the probe column uses 6, so the gaps between sections are wider than the gaps
            // inside them.
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new AlignmentFunction(0));
            HorizontalAlignment start = ComposeDefaults.start;
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(arrangement, start, composer, 6);
            // This is the node pattern repeated for every column, row and box below. Capture the
            // key hash and local map, start a reusable node, create the node when the composer is
            // inserting or reuse it otherwise, then set the measure policy, local map, key hash
            // and modifier. Each node is closed later with end(true), so adding or removing one of
            // these blocks means moving its matching end as well.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeDefaults.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, boxedHash);
            KeyApplier applyKey = ComposeDefaults.applyCompositeKey;
            Updater.apply(composer, applyKey);
            NodeSetter setModifier = ComposeDefaults.setModifier;
            Updater.set(setModifier, composer, materialized);
            // The description is shown only when it is not blank. The empty branch still opens and
            // closes a group with its own key, so the composer can tell the two shapes apart when
            // the description appears or disappears between compositions.
            if (!StringUtils2.isBlank(config.description)) {
                composer.startReplaceGroup(644865478);
                String description = config.description;
                TextStyleSpec titleStyle = ((AppTypography) composer.consume(TypographyLocal.LOCAL)).titleStyle;
                StyledText.text(description, null, ((AppColors) composer.consume(ColorsLocal.LOCAL)).secondaryText, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                composer.end(false);
            } else {
                composer.startReplaceGroup(645090910);
                composer.end(false);
            }
            // The endpoint block is a 4-spaced column holding a label and a rounded card. The card
            // content comes from ConnectionInfoLambda with variant 17, built from the config and
            // the context.
            ColumnPolicy endpointPolicy = ColumnLayout.columnPolicy(
                    new SpacedArrangement(4.0F, true, new AlignmentFunction(0)), start, composer, 6);
            int endpointHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap endpointMap = composer.currentLocalMap();
            UiModifier endpointModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, endpointPolicy);
            Updater.set(setLocalMap, composer, endpointMap);
            NodeHelpers.setKeyHash(endpointHash, composer, setKeyHash, composer, applyKey);
            Updater.set(setModifier, composer, endpointModifier);
            // An STDIO transport gets the first label. Any other transport, including a null
            // transportType, fails the equality test and gets the second label.
            String endpointLabel = config.transportType == McpTransportType.STDIO
                    ? "\u542f\u52a8\u547d\u4ee4" : "\u670d\u52a1\u7aef\u70b9 URL";
            TextStyleSpec labelStyle = ComposeDefaults.typography(composer).labelStyle;
            Weights medium = Weights.medium;
            // The label takes the theme's label style with only the weight changed to medium. The
            // same derived style is rebuilt for the JSON and probe headers.
            TextStyleSpec mediumLabel = TextStyleSpec.copy(labelStyle, 0L, 0L, medium, null, 0L, 0L, null, null,
                    16777211);
            StyledText.text(endpointLabel, null, ComposeDefaults.colors(composer).accent, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, mediumLabel, composer, 0, 0, 65530);
            RoundedShape endpointShape = Shapes.rounded(8.0F);
            long endpointBackground = ComposeDefaults.colors(composer).cardBackground;
            Context context;
            // The context is assigned to the local here, inside the argument list. The copy action
            // and the probe action below both read that local, so this call has to stay ahead of
            // them.
            Surfaces.surface(SizeModifiers.fillMaxWidth(base, 1.0F), endpointShape, endpointBackground, 0L, 0.0F, 0.0F,
                    null, ComposeKit.composableLambda(1811380181,
                            new ConnectionInfoLambda(17, config, context = appContext), composer),
                    composer, 12582918, 120);
            // end(true) closes the endpoint column opened at the previous startReusableNode.
            composer.end(true);
            ColumnPolicy jsonPolicy = ColumnLayout.columnPolicy(
                    new SpacedArrangement(4.0F, true, new AlignmentFunction(0)), start, composer, 6);
            int jsonHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap jsonMap = composer.currentLocalMap();
            UiModifier jsonModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, jsonPolicy);
            Updater.set(setLocalMap, composer, jsonMap);
            NodeHelpers.setKeyHash(jsonHash, composer, setKeyHash, composer, applyKey);
            Updater.set(setModifier, composer, jsonModifier);
            UiModifier jsonRowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MarkerObject spaceBetween = Arrangements.spaceBetween;
            VerticalAlignment centerVertically = ComposeDefaults.centerVertically;
            // The JSON header row uses spaceBetween with vertical centering, so the label sits at
            // the start and the copy button at the end.
            RowPolicy jsonRowPolicy = RowLayout.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int jsonRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap jsonRowMap = composer.currentLocalMap();
            UiModifier jsonRowMaterialized = ModifierMaterializer.materialize(composer, jsonRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, jsonRowPolicy);
            Updater.set(setLocalMap, composer, jsonRowMap);
            NodeHelpers.setKeyHash(jsonRowHash, composer, setKeyHash, composer, applyKey);
            Updater.set(setModifier, composer, jsonRowMaterialized);
            TextStyleSpec jsonLabelStyle = TextStyleSpec.copy(ComposeDefaults.typography(composer).labelStyle, 0L, 0L,
                    medium, null, 0L, 0L, null, null, 16777211);
            StyledText.text("MCP JSON \u914d\u7f6e (Cursor / Claude \u683c\u5f0f)", null,
                    ComposeDefaults.colors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    jsonLabelStyle, composer, 6, 0, 65530);
            // The copy action is keyed on the context instance and on the json text. When either
            // changes, or when the slot is still empty on first composition, a new
            // ContextTextAction with variant 3 is built and stored. Otherwise the cached one is
            // reused. For example, editing the config so that json changes from one string to
            // another replaces the action, so the copy button never hands out stale text.
            boolean copyKeysChanged = composer.changedInstance(context) | composer.changed(json);
            Object copyAction = composer.rememberedValue();
            MarkerObject empty = ComposerDefaults.EMPTY;
            if (copyKeysChanged || copyAction == empty) {
                copyAction = new ContextTextAction(3, context, json);
                composer.updateRememberedValue(copyAction);
            }
            ActionCallback onCopy = (ActionCallback) copyAction;
            Padding copyPadding = new Padding(6.0F, 2.0F, 6.0F, 2.0F);
            Widgets.textButton(1575936, 54, null, onCopy, ButtonLabels.copyLabel, composer, null, copyPadding, null,
                    false);
            composer.end(true);
            RoundedShape jsonShape = Shapes.rounded(8.0F);
            // The JSON card background is a fixed color literal rather than a theme color, unlike
            // the endpoint and tool cards.
            long jsonBackground = LayoutHelpers.color(4280163870L);
            Surfaces.surface(SizeModifiers.fillMaxWidth(base, 1.0F), jsonShape, jsonBackground, 0L, 0.0F, 0.0F, null,
                    ComposeKit.composableLambda(-1837477940, new JsonTextLambda(json, 18), composer), composer,
                    12583302, 120);
            // This end(true) closes the JSON column. The header row inside it was already closed
            // by the end(true) after the copy button.
            composer.end(true);
            // The probe block is a 6-spaced column. It holds a header row with the probe button,
            // an optional error line, and the tool results.
            ColumnPolicy probePolicy = ColumnLayout.columnPolicy(
                    new SpacedArrangement(6.0F, true, new AlignmentFunction(0)), start, composer, 6);
            int probeHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap probeMap = composer.currentLocalMap();
            UiModifier probeModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, probePolicy);
            Updater.set(setLocalMap, composer, probeMap);
            NodeHelpers.setKeyHash(probeHash, composer, setKeyHash, composer, applyKey);
            Updater.set(setModifier, composer, probeModifier);
            UiModifier probeRowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            RowPolicy probeRowPolicy = RowLayout.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int probeRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap probeRowMap = composer.currentLocalMap();
            UiModifier probeRowMaterialized = ModifierMaterializer.materialize(composer, probeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, probeRowPolicy);
            Updater.set(setLocalMap, composer, probeRowMap);
            NodeHelpers.setKeyHash(probeRowHash, composer, setKeyHash, composer, applyKey);
            Updater.set(setModifier, composer, probeRowMaterialized);
            TextStyleSpec probeLabelStyle = TextStyleSpec.copy(ComposeDefaults.typography(composer).labelStyle, 0L, 0L,
                    medium, null, 0L, 0L, null, null, 16777211);
            StyledText.text("\u6c99\u7bb1\u8fde\u901a\u6027\u4e0e\u5de5\u5177\u63a2\u6d4b", null,
                    ComposeDefaults.colors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    probeLabelStyle, composer, 6, 0, 65530);
            // The probe action is keyed on the scope, the onToolsProbed callback and the context.
            // The probing, error and tools holders are not part of the key, so a cached action
            // keeps the holders it was first built with.
            boolean probeKeysChanged = composer.changedInstance(scope) | composer.changedInstance(onToolsProbed)
                    | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            Object probeAction;
            MutableValue probingState;
            MutableValue toolsState;
            // On a cache hit the holder locals are still assigned, because later code reads them
            // through probingState and toolsState whichever path was taken.
            if (!probeKeysChanged && remembered != empty) {
                probeAction = remembered;
                probingState = probing;
                toolsState = probedTools;
            } else {
                probeAction = new ProbeToolsAction(scope, probingState = probing, probeError, onToolsProbed, context,
                        toolsState = probedTools);
                composer.updateRememberedValue(probeAction);
            }
            // The button label comes from StateLabelLambda with variant 12 and the probing holder,
            // so the label can follow the probing flag without rebuilding the action.
            Widgets.outlinedButton((ActionCallback) probeAction, null, false, Shapes.rounded(8.0F), null,
                    new Padding(10.0F, 4.0F, 10.0F, 4.0F),
                    ComposeKit.composableLambda(498219624, new StateLabelLambda(12, probingState), composer), composer,
                    14155776, 54);
            composer.end(true);
            // The error text appears only while probeError holds a non-null string, shown as a
            // fixed prefix joined to the message in the error color at 11 sp.
            String error = (String) probeError.getValue();
            FlagState tools;
            if (error == null) {
                composer.startReplaceGroup(1476941871);
                composer.end(false);
                tools = toolsState;
            } else {
                composer.startReplaceGroup(1476941872);
                String errorText = "\u63a2\u6d4b\u5931\u8d25: ".concat(error);
                TextStyleSpec errorStyle = TextStyleSpec.copy(ComposeDefaults.typography(composer).bodyStyle, 0L,
                        TextFields.sp(11), null, null, 0L, 0L, null, null, 16777213);
                long errorColor = ComposeDefaults.colors(composer).errorColor;
                tools = toolsState;
                StyledText.text(errorText, null, errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        errorStyle, composer, 0, 0, 65530);
                composer.end(false);
            }
            // The tool list has three states. Null means no result yet and draws nothing. An empty
            // list draws a single secondary-color line. A non-empty list draws a count header
            // followed by one rounded card per tool.
            List toolList = (List) tools.getValue();
            if (toolList == null) {
                composer.startReplaceGroup(1477327914);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1477327915);
                // The empty and non-empty cases sit in separate groups nested in the non-null
                // group. Each inner branch ends its own group before the end(false) that closes
                // the non-null group.
                if (toolList.isEmpty()) {
                    composer.startReplaceGroup(-571500334);
                    TextStyleSpec bodyStyle = ComposeDefaults.typography(composer).bodyStyle;
                    StyledText.text(
                            "\u8be5\u670d\u52a1\u5df2\u8fde\u901a\uff0c\u4f46\u672a\u8fd4\u56de\u4efb\u4f55\u5de5\u5177\u5b9a\u4e49",
                            null, ComposeDefaults.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-571171827);
                    ColumnPolicy toolsPolicy = ColumnLayout.columnPolicy(
                            new SpacedArrangement(4.0F, true, new AlignmentFunction(0)), start, composer, 6);
                    int toolsHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap toolsMap = composer.currentLocalMap();
                    UiModifier toolsModifier = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, toolsPolicy);
                    Updater.set(setLocalMap, composer, toolsMap);
                    NodeHelpers.setKeyHash(toolsHash, composer, setKeyHash, composer, applyKey);
                    Updater.set(setModifier, composer, toolsModifier);
                    // The header combines the tool count with the two text fragments, so a
                    // three-tool result shows 3 between them.
                    String header = TextJoin.surround(toolList.size(), "\u5df2\u6ce8\u518c\u5de5\u5177 (", "):");
                    TextStyleSpec headerStyle = TextStyleSpec.copy(ComposeDefaults.typography(composer).labelStyle,
                            0L, 0L, Weights.semiBold, null, 0L, 0L, null, null, 16777211);
                    StyledText.text(header, null, ComposeDefaults.colors(composer).accent, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65530);
                    composer.startReplaceGroup(-1790350309);
                    // Each McpToolInfo gets a full-width card in the panel color with 6-unit
                    // corners, filled by ToolInfoLambda with variant 22. The loop runs inside its
                    // own replace group so the number of cards can change between compositions.
                    for (McpToolInfo info : (List<McpToolInfo>) toolList) {
                        RoundedShape toolShape = Shapes.rounded(6.0F);
                        long toolBackground = ((AppColors) composer.consume(ColorsLocal.LOCAL)).panelBackground;
                        Surfaces.surface(SizeModifiers.fillMaxWidth(base, 1.0F), toolShape, toolBackground, 0L, 0.0F,
                                0.0F, null,
                                ComposeKit.composableLambda(-1195922950, new ToolInfoLambda(22, info), composer),
                                composer, 12582918, 120);
                    }
                    // For the ends that follow to balance, this call must close the loop group,
                    // the tools column node and the non-empty branch group, in that order.
                    GroupEnds.close(composer, false, true, false);
                }
                composer.end(false);
            }
            // The two end(true) calls close the probe column and then the outer scrolling column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds the phrase editor as one scrolling column with three text fields (title, description,
     * content), a dropdown of options, a caption, and a row of selectable icons. The fields and
     * the dropdown read their values from holders and write back through setters remembered on
     * first composition. Picking an icon stores its name in the selected-icon holder, which in
     * turn decides which icon is drawn as highlighted.
     */
    private final Object editorContent(Object composerArg, Object changedArg) {
        NodeSetter setModifier = ComposeDefaults.setModifier;
        KeyApplier applyKey = ComposeDefaults.applyCompositeKey;
        NodeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
        NodeSetter setLocalMap = ComposeDefaults.setLocalMap;
        NodeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
        MutableValue nameInput = (MutableValue) third;
        MutableValue descriptionInput = (MutableValue) second;
        MutableValue contentInput = (MutableValue) fourth;
        MutableValue dropdownExpanded = (MutableValue) fifth;
        List options = (List) first;
        MutableValue selectedOption = (MutableValue) sixth;
        Iterable icons = (List) seventh;
        MutableValue selectedIcon = (MutableValue) eighth;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The same skip rule as in serverDetailContent applies: if shouldExecute returns false,
        // nothing is emitted and the previous layout is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierRoot base = ModifierRoot.INSTANCE;
            // The column fills the width, scrolls vertically and gets 4-unit padding. Its children
            // are spaced 10 apart.
            UiModifier columnModifier = ModifierOps.padding(LayoutHelpers.verticalScroll(
                    SizeModifiers.fillMaxWidth(base, 1.0F), LayoutHelpers.rememberScrollState(composer), true), 0.0F,
                    4.0F, 1);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(
                    new SpacedArrangement(10.0F, true, new AlignmentFunction(0)), ComposeDefaults.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, localMap);
            NodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer, applyKey);
            Updater.set(setModifier, composer, materialized);
            String name = (String) nameInput.getValue();
            UiModifier nameModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // The setters are remembered with no key and created only while the slot is empty.
            // Each one is built on first composition and then reused, bound to the holder it first
            // saw. The slots are read in order, so the three setters must stay in this sequence.
            Object nameSetter = composer.rememberedValue();
            MarkerObject empty = ComposerDefaults.EMPTY;
            if (nameSetter == empty) {
                nameSetter = new StateSetterLambda(17, nameInput);
                composer.updateRememberedValue(nameSetter);
            }
            // The title and description fields pass true, 0, 0 for their trailing line options,
            // while the content field passes false, 8, 3. These values are what give the content
            // field its multi-line behavior.
            TextFields.outlinedField(name, (SuspendFunction1) nameSetter, nameModifier, false, false, null,
                    FieldLabels.titleLabel, FieldLabels.titlePlaceholder, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
            String description = (String) descriptionInput.getValue();
            UiModifier descriptionModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Object descriptionSetter = composer.rememberedValue();
            if (descriptionSetter == empty) {
                descriptionSetter = new StateSetterLambda(18, descriptionInput);
                composer.updateRememberedValue(descriptionSetter);
            }
            TextFields.outlinedField(description, (SuspendFunction1) descriptionSetter, descriptionModifier, false,
                    false, null, FieldLabels.descriptionLabel, FieldLabels.descriptionPlaceholder, null, null, null,
                    false, null, null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
            String content = (String) contentInput.getValue();
            UiModifier contentModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Object contentSetter = composer.rememberedValue();
            if (contentSetter == empty) {
                contentSetter = new StateSetterLambda(19, contentInput);
                composer.updateRememberedValue(contentSetter);
            }
            TextFields.outlinedField(content, (SuspendFunction1) contentSetter, contentModifier, false, false, null,
                    FieldLabels.contentLabel, FieldLabels.contentPlaceholder, null, null, null, false, null, null,
                    null, false, 8, 3, null, null, composer, 14156208, 905969664, 7601976);
            // The dropdown's expanded flag is read from its holder each time, and its setter is
            // remembered once on first composition. expandedState is assigned on both paths
            // because DropdownContentLambda needs it to close the menu.
            boolean expanded = (Boolean) dropdownExpanded.getValue();
            Object expandedSetter = composer.rememberedValue();
            MutableValue expandedState;
            if (expandedSetter == empty) {
                expandedSetter = new StateSetterLambda(20, expandedState = dropdownExpanded);
                composer.updateRememberedValue(expandedSetter);
            } else {
                expandedState = dropdownExpanded;
            }
            // DropdownContentLambda with variant 2 gets the option list, the selection holder and
            // the expanded holder, so choosing an entry can both store the choice and collapse the
            // menu.
            ComposeKit.dropdownBox(expanded, (SuspendFunction1) expandedSetter, null,
                    ComposeKit.composableLambda(195556895,
                            new DropdownContentLambda(options, selectedOption, expandedState, 2), composer),
                    composer, 3120);
            // A fixed caption in the subtitle style sits above the icon row.
            LabelText.text("\u9009\u62e9\u56fe\u6807\uff1a", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ((AppTypography) composer.consume(TypographyLocal.LOCAL)).subtitleStyle, composer, 6,
                    0, 131070);
            UiModifier iconRowModifier = LayoutHelpers.verticalScroll(SizeModifiers.fillMaxWidth(base, 1.0F),
                    LayoutHelpers.rememberScrollState(composer), false);
            RowPolicy iconRowPolicy = RowLayout.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentFunction(0)),
                    ComposeDefaults.top, composer, 6);
            int iconRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap iconRowMap = composer.currentLocalMap();
            UiModifier iconRowMaterialized = ModifierMaterializer.materialize(composer, iconRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, iconRowPolicy);
            Updater.set(setLocalMap, composer, iconRowMap);
            NodeHelpers.setKeyHash(iconRowHash, composer, setKeyHash, composer, applyKey);
            Updater.set(setModifier, composer, iconRowMaterialized);
            composer.startReplaceGroup(162972499);
            // Each element of the icon list is a pair of icon name and image. The name is the
            // identity stored in selectedIcon, and the image is only drawn.
            for (ValuePair pair : (Iterable<ValuePair>) icons) {
                String iconName = (String) pair.first;
                IconImage icon = (IconImage) pair.second;
                // An icon is highlighted when the stored name equals its name. If two pairs share
                // a name, both highlight together.
                boolean selected = ModifierOps.areEqual((String) selectedIcon.getValue(), iconName);
                UiModifier sized = SizeModifiers.size(base, 38.0F);
                IconSet iconSet = IconDefaults.DEFAULT;
                UiModifier clipped = ModifierOps.clip(sized.then(AlignModifiers.CENTER), Shapes.rounded(8.0F));
                LocalKey colorsKey;
                long background;
                // The selected and unselected background branches use separate groups. colorsKey
                // is set on both paths so the tint below can read the same theme colors.
                if (selected) {
                    composer.startReplaceGroup(1539591062);
                    colorsKey = ColorsLocal.LOCAL;
                    background = ((AppColors) composer.consume(colorsKey)).accentContainer;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1539593757);
                    colorsKey = ColorsLocal.LOCAL;
                    background = ((AppColors) composer.consume(colorsKey)).cardBackground;
                    composer.end(false);
                }
                // Each tile is 38 units with 8-unit rounded corners. Its background is the accent
                // container color when selected and the card color otherwise.
                UiModifier withBackground = ComposeKit.background(clipped, background, ModifierOps.rectangleShape);
                // The select action is keyed on the icon name, so each tile keeps its own cached
                // SelectValueAction built from that name and the selected-icon holder.
                boolean nameChanged = composer.changed(iconName);
                Object selectAction = composer.rememberedValue();
                MutableValue iconState;
                if (!nameChanged && selectAction != empty) {
                    iconState = selectedIcon;
                } else {
                    selectAction = new SelectValueAction(iconName, iconState = selectedIcon, 2);
                    composer.updateRememberedValue(selectAction);
                }
                ActionCallback onSelect = (ActionCallback) selectAction;
                selectedIcon = iconState;
                // The whole tile is clickable, and the click runs the cached select action.
                UiModifier clickable = ModifierOps.clickable(withBackground, false, null, onSelect, 15);
                // Each tile is a box node aligned top-start, holding a 20-unit icon.
                BoxPolicy boxPolicy = BoxLayout.boxPolicy(ComposeDefaults.topStart, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxMap = composer.currentLocalMap();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, clickable);
                UiNodeFactory.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, boxPolicy);
                Updater.set(setLocalMap, composer, boxMap);
                NodeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer, applyKey);
                Updater.set(setModifier, composer, boxMaterialized);
                UiModifier iconModifier = SizeModifiers.size(base, 20.0F);
                long tint;
                // The tint is the accent color when selected and the secondary text color
                // otherwise. Both branches open a group that the single end(false) after the if
                // closes.
                if (selected) {
                    composer.startReplaceGroup(-807778169);
                    tint = ((AppColors) composer.consume(colorsKey)).accent;
                } else {
                    composer.startReplaceGroup(-807776912);
                    tint = ((AppColors) composer.consume(colorsKey)).secondaryText;
                }
                composer.end(false);
                IconView.show(icon, iconModifier, tint, composer, 48, 0);
                // end(true) closes the tile box before the loop moves on to the next icon.
                composer.end(true);
            }
            // By the same balance, this closes the icon loop group, the icon row and then the
            // outer column.
            GroupEnds.close(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Copies every slot into a local before the switch, so each case only casts the locals it
     * needs. The shared constants (node constructor, modifier root, empty marker and unit result)
     * are also captured here once.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int stage = this.stage;
        NodeConstructor constructor = UiNodes.CONSTRUCTOR;
        ModifierRoot base = ModifierRoot.INSTANCE;
        MarkerObject empty = ComposerDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object eighthValue = eighth;
        Object seventhValue = seventh;
        Object sixthValue = sixth;
        Object fifthValue = fifth;
        Object fourthValue = this.fourth;
        Object secondValue = second;
        Object thirdValue = this.third;
        Object firstValue = first;
        // Cases 2 and 5 are handled by the helper methods, cases 1 and 8 delegate straight to
        // other composables, and the remaining cases build their layout inline.
        switch (stage) {
            case 0:
                {
                    MarkerObject emptyMarker = empty;
                    UnitValue result = unit;
                    List models = (List) firstValue;
                    String selectedId = (String) secondValue;
                    SuspendFunction1 onSelect = (SuspendFunction1) fifthValue;
                    MutableValue expanded = (MutableValue) thirdValue;
                    String selectedModel = (String) fourthValue;
                    SuspendFunction2 onConfirm = (SuspendFunction2) seventhValue;
                    ActionCallback onDismiss = (ActionCallback) eighthValue;
                    SuspendFunction1 onProviderChange = (SuspendFunction1) sixthValue;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Stage 0 draws a full-width column capped at 400 units high. It holds a hint,
                    // then either a no-models message or a lazy list of providers.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier columnModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F),
                                0.0F, 400.0F, 1);
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(
                                new SpacedArrangement(6.0F, true, new AlignmentFunction(0)), ComposeDefaults.start,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeDefaults.setMeasurePolicy, composer, columnPolicy);
                        Updater.set(ComposeDefaults.setLocalMap, composer, localMap);
                        Integer boxedHash = keyHash;
                        Updater.set(ComposeDefaults.setCompositeKeyHash, composer, boxedHash);
                        Updater.apply(composer, ComposeDefaults.applyCompositeKey);
                        Updater.set(ComposeDefaults.setModifier, composer, materialized);
                        // The hint and the no-models text come from string resources looked up
                        // through the composer, so they follow the current locale.
                        String hint = Widgets.stringResource(R.string.chat_select_provider_hint, composer);
                        LocalKey typographyKey = TypographyLocal.LOCAL;
                        TextStyleSpec labelStyle = ((AppTypography) composer.consume(typographyKey)).labelStyle;
                        LocalKey colorsKey = ColorsLocal.LOCAL;
                        LabelText.text(hint, null, ((AppColors) composer.consume(colorsKey)).secondaryText, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                        // An empty model list shows the no-models message and skips the list
                        // entirely, so the remembered ProviderListContent is never created in that
                        // case.
                        if (models.isEmpty()) {
                            composer.startReplaceGroup(-219202823);
                            String noModels = Widgets.stringResource(R.string.chat_no_models, composer);
                            TextStyleSpec bodyStyle = ((AppTypography) composer.consume(typographyKey)).bodyStyle;
                            LabelText.text(noModels, null, ((AppColors) composer.consume(colorsKey)).secondaryText, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                                    131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-218675482);
                            // The list fills the width and takes weight 1, so it gets whatever
                            // height is left under the 400 cap after the hint.
                            UiModifier listModifier = SizeModifiers.fillMaxWidth(base, 1.0F)
                                    .then(new WeightModifier(1.0F, false));
                            SpacedArrangement listArrangement = new SpacedArrangement(6.0F, true,
                                    new AlignmentFunction(0));
                            // All eight inputs act as keys. The model list is compared by instance
                            // and the rest by equality. Any change, or an empty slot, rebuilds
                            // ProviderListContent, so the lazy list always sees the current
                            // selection and callbacks.
                            boolean keysChanged = composer.changedInstance(models) | composer.changed(selectedId)
                                    | composer.changed(onSelect) | composer.changed(expanded)
                                    | composer.changed(selectedModel) | composer.changed(onConfirm)
                                    | composer.changed(onDismiss) | composer.changed(onProviderChange);
                            Object listContent = composer.rememberedValue();
                            if (keysChanged || listContent == emptyMarker) {
                                ProviderListContent providerList = new ProviderListContent(models, selectedId,
                                        onSelect, expanded, selectedModel, onConfirm, onDismiss, onProviderChange);
                                composer.updateRememberedValue(providerList);
                                listContent = providerList;
                            }
                            LazyLists.column(listModifier, null, null, listArrangement, null, null, false, null,
                                    (SuspendFunction1) listContent, composer, 24576, 494);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    // Stage 1 casts its values and calls ModelPickerContent.show. The incoming
                    // changed flags are only unboxed, which throws if they are null, and are
                    // replaced by updateChangedFlags(1).
                    List models = (List) firstValue;
                    String selected = (String) secondValue;
                    Map disabled = (Map) fourthValue;
                    ActionCallback onDismiss = (ActionCallback) eighthValue;
                    SuspendFunction1 onSelect = (SuspendFunction1) fifthValue;
                    ActionCallback onAdd = (ActionCallback) thirdValue;
                    SuspendFunction1 onToggle = (SuspendFunction1) sixthValue;
                    SuspendFunction2 onRename = (SuspendFunction2) seventhValue;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    ModelPickerContent.show(models, selected, disabled, onDismiss, onSelect, onAdd, onToggle, onRename,
                            composer, Widgets.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                return serverDetailContent(composerArg, changedArg);
            case 3:
                {
                    MarkerObject emptyMarker = empty;
                    UnitValue result = unit;
                    String title = (String) secondValue;
                    MutableValue state = (MutableValue) thirdValue;
                    CoroutineScope scope = (CoroutineScope) firstValue;
                    SuspendFunction2 action = (SuspendFunction2) seventhValue;
                    Context context = (Context) fifthValue;
                    ActionCallback callback = (ActionCallback) eighthValue;
                    TextHandler handler = (TextHandler) sixthValue;
                    String text = (String) fourthValue;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Stage 3 draws a 14-spaced column: the title, a translucent card showing
                        // the state, and a nested 8-spaced column of three full-width buttons 42
                        // units high.
                        SpacedArrangement arrangement = new SpacedArrangement(14.0F, true, new AlignmentFunction(0));
                        HorizontalAlignment start = ComposeDefaults.start;
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(arrangement, start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        String titleText = title;
                        UiModifier materialized = ModifierMaterializer.materialize(composer, base);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        int hash = keyHash;
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = ComposeDefaults.setLocalMap;
                        Updater.set(setLocalMap, composer, localMap);
                        Integer boxedHash = hash;
                        String handlerText = text;
                        NodeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
                        Updater.set(setKeyHash, composer, boxedHash);
                        KeyApplier applyKey = ComposeDefaults.applyCompositeKey;
                        Updater.apply(composer, applyKey);
                        TextHandler textHandler = handler;
                        NodeSetter setModifier = ComposeDefaults.setModifier;
                        Updater.set(setModifier, composer, materialized);
                        TextStyleSpec titleStyle = ((AppTypography) composer.consume(TypographyLocal.LOCAL)).titleStyle;
                        LocalKey colorsKey = ColorsLocal.LOCAL;
                        Object colorsValue = composer.consume(colorsKey);
                        UiComposer composerRef = composer;
                        AppColors colors = (AppColors) colorsValue;
                        Context contextRef = context;
                        LabelText.text(titleText, null, colors.textColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, titleStyle, composerRef, 0, 0, 131066);
                        UiComposer current = composerRef;
                        RoundedShape shape = Shapes.rounded(10.0F);
                        AppColors currentColors = (AppColors) current.consume(colorsKey);
                        MarkerObject emptyRef = emptyMarker;
                        // The state card uses the panel color at 0.6 alpha, and its content comes
                        // from StateContentLambda with variant 28 and the state holder.
                        long background = ColorMath.withAlpha(0.6F, currentColors.panelBackground);
                        Surfaces.surface(SizeModifiers.fillMaxWidth(base, 1.0F), shape, background, 0L, 0.0F, 0.0F,
                                null, ComposeKit.composableLambda(-410887167, new StateContentLambda(28, state),
                                        current),
                                current, 12582918, 120);
                        // The three buttons each read one remembered slot, in order. Moving or
                        // adding a rememberedValue call between them would change which slot each
                        // button reads.
                        ColumnPolicy buttonsPolicy = ColumnLayout.columnPolicy(
                                new SpacedArrangement(8.0F, true, new AlignmentFunction(0)), start, current, 6);
                        int buttonsHash = Long.hashCode(current.compoundKeyHash);
                        LocalMap buttonsMap = current.currentLocalMap();
                        UiModifier buttonsModifier = ModifierMaterializer.materialize(current, base);
                        current.startReusableNode();
                        if (current.inserting) {
                            current.createNode(constructor);
                        } else {
                            current.useNode();
                        }
                        Updater.set(setMeasurePolicy, current, buttonsPolicy);
                        Updater.set(setLocalMap, current, buttonsMap);
                        NodeHelpers.setKeyHash(buttonsHash, current, setKeyHash, current, applyKey);
                        Updater.set(setModifier, current, buttonsModifier);
                        // The first button's action is keyed on the scope, the action, the context
                        // and the callback. sentinel is assigned on every path through the block
                        // below because the second and third buttons compare against it.
                        boolean scopeChanged = current.changedInstance(scope) | current.changedInstance(action);
                        Context buttonContext = contextRef;
                        boolean firstChanged = scopeChanged | current.changedInstance(buttonContext)
                                | current.changed(callback);
                        Object firstAction = current.rememberedValue();
                        MarkerObject sentinel;
                        MutableValue stateRef;
                        // The labeled block leaves early with the cached action when no key
                        // changed and the slot is filled. Otherwise it builds ScopedAction variant
                        // 0 and stores it. stateRef is set on both paths for the third button.
                        cached: {
                            if (!firstChanged) {
                                sentinel = emptyRef;
                                if (firstAction != sentinel) {
                                    stateRef = state;
                                    break cached;
                                }
                            } else {
                                sentinel = emptyRef;
                            }
                            firstAction = new ScopedAction(scope, action, buttonContext, callback, state, 0);
                            stateRef = state;
                            current.updateRememberedValue(firstAction);
                        }
                        // The first button shows the primary label and runs the scoped action with
                        // variant 0.
                        Widgets.filledButton((ActionCallback) firstAction,
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 42.0F), false,
                                Shapes.rounded(10.0F), null, null, null, ActionLabels.primaryLabel, current, 12582960,
                                116);
                        TextHandler handlerRef = textHandler;
                        boolean handlerChanged = current.changedInstance(handlerRef);
                        String textRef = handlerText;
                        boolean secondChanged = handlerChanged | current.changed(textRef);
                        Object secondAction = current.rememberedValue();
                        // The second button's HandlerAction, variant 1, is keyed only on the
                        // handler instance and the text. A change to the scope or the context does
                        // not rebuild it.
                        if (secondChanged || secondAction == sentinel) {
                            secondAction = new HandlerAction(handlerRef, textRef, 1);
                            current.updateRememberedValue(secondAction);
                        }
                        Widgets.filledButton((ActionCallback) secondAction,
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 42.0F), false,
                                Shapes.rounded(10.0F), null, null, null, ActionLabels.secondaryLabel, current,
                                12582960, 116);
                        // The third button uses the same keys as the first, but builds
                        // ScopedAction variant 1. The two buttons share inputs and differ only in
                        // that variant number.
                        boolean thirdChanged = current.changedInstance(scope) | current.changedInstance(action)
                                | current.changedInstance(buttonContext) | current.changed(callback);
                        Object thirdAction = current.rememberedValue();
                        if (thirdChanged || thirdAction == sentinel) {
                            thirdAction = new ScopedAction(scope, action, buttonContext, callback, stateRef, 1);
                            current.updateRememberedValue(thirdAction);
                        }
                        Widgets.filledButton((ActionCallback) thirdAction,
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 42.0F), false,
                                Shapes.rounded(10.0F), null, null, null, ActionLabels.tertiaryLabel, current,
                                12582960, 116);
                        // The two end(true) calls close the button column and then the outer
                        // column.
                        current.end(true);
                        current.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Stage 4 emits a single confirm button. Its save action writes through the phrase
            // source using all of the captured holders.
            case 4:
                {
                    MarkerObject emptyMarker = empty;
                    UnitValue result = unit;
                    PhraseSource phraseSource = (PhraseSource) firstValue;
                    QuickPhrase phrase = (QuickPhrase) secondValue;
                    MutableValue titleInput = (MutableValue) thirdValue;
                    MutableValue contentInput = (MutableValue) fourthValue;
                    MutableValue groupState = (MutableValue) fifthValue;
                    MutableValue dialogState = (MutableValue) sixthValue;
                    MutableValue editingState = (MutableValue) seventhValue;
                    MutableValue iconState = (MutableValue) eighthValue;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The save action is rebuilt when the phrase source changes by equality or
                        // the phrase changes by instance. The holders are not keys, so a cached
                        // action keeps the holders it was built with.
                        boolean keysChanged = composer.changed(phraseSource) | composer.changedInstance(phrase);
                        Object saveAction = composer.rememberedValue();
                        MutableValue contentState;
                        if (!keysChanged && saveAction != emptyMarker) {
                            contentState = contentInput;
                        } else {
                            StateUpdateAction update = new StateUpdateAction(phraseSource, phrase, titleInput,
                                    contentState = contentInput, groupState, dialogState, editingState, iconState);
                            composer.updateRememberedValue(update);
                            saveAction = update;
                        }
                        // The button is enabled only when both the title and the content are
                        // non-blank. For example, a title of "Hi" with content "  " stays
                        // disabled.
                        Widgets.confirmButton((ActionCallback) saveAction, null,
                                !StringUtils2.isBlank((String) titleInput.getValue())
                                        && !StringUtils2.isBlank((String) contentState.getValue()),
                                false, null, null, null, null, FieldLabels.saveLabel, composer, 100663296, 250);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 5:
                return editorContent(composerArg, changedArg);
            // Stage 6 draws one setting row per key/value pair, with a faint divider before every
            // row except the first.
            case 6:
                {
                    MarkerObject emptyMarker = empty;
                    UnitValue result = unit;
                    FlagState pairs = (FlagState) firstValue;
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) secondValue;
                    MutableValue keyInput = (MutableValue) thirdValue;
                    MutableValue valueInput = (MutableValue) fourthValue;
                    MutableValue editingVariable = (MutableValue) fifthValue;
                    MutableValue showEditor = (MutableValue) sixthValue;
                    FlagState listState = (FlagState) seventhValue;
                    FlagState environmentVariables = (FlagState) eighthValue;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Iterator iterator = ((List) pairs.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int nextIndex = index + 1;
                            // The index guard fires only if the counter wraps past
                            // Integer.MAX_VALUE. throw null is reached only if throwIndexOverflow
                            // returns.
                            if (index < 0) {
                                ComposeKit.throwIndexOverflow();
                                throw null;
                            }
                            KeyValue pair = (KeyValue) element;
                            // The divider uses the theme divider color at 0.5 alpha and sits in
                            // its own group. The first row gets an empty group with a different
                            // key instead.
                            if (index > 0) {
                                composer.startReplaceGroup(55020701);
                                Dividers.horizontal(null, 0.0F,
                                        ColorMath.withAlpha(0.5F,
                                                ((AppColors) composer.consume(ColorsLocal.LOCAL)).dividerColor),
                                        composer, 0, 3);
                            } else {
                                composer.startReplaceGroup(1705724379);
                            }
                            composer.end(false);
                            // Scans the environment variables for the first one whose key equals
                            // the pair's key. When none matches, variable is null and that null is
                            // captured into the edit action.
                            Iterator variables = ((List) environmentVariables.getValue()).iterator();
                            Object found;
                            while (true) {
                                if (!variables.hasNext()) {
                                    found = null;
                                    break;
                                }
                                Object candidate;
                                Object match = candidate = variables.next();
                                if (ModifierOps.areEqual(((EnvironmentVariable) candidate).key, pair.key)) {
                                    found = match;
                                    break;
                                }
                            }
                            EnvironmentVariable variable = (EnvironmentVariable) found;
                            String key = pair.key;
                            String rawValue = pair.value;
                            // An empty value is shown as a fixed placeholder string so the row is
                            // never blank. Only the displayed text is replaced, and pair.value
                            // itself is left as it was.
                            if (rawValue.length() == 0) {
                                rawValue = "\uff08\u7a7a\u503c\uff09";
                            }
                            String shownValue = rawValue;
                            // Eight keys guard the edit action: the variable, the scope holder,
                            // the pair and the list state alongside the four input holders. Any
                            // change rebuilds the StateUpdateAction for this row.
                            boolean keysChanged = composer.changedInstance(variable)
                                    | composer.changedInstance(scopeHolder) | composer.changed(keyInput)
                                    | composer.changed(valueInput) | composer.changed(editingVariable)
                                    | composer.changed(showEditor) | composer.changedInstance(pair)
                                    | composer.changed(listState);
                            Object editAction = composer.rememberedValue();
                            MutableValue editingRef;
                            FlagState listRef;
                            MutableValue showRef;
                            if (!keysChanged && editAction != emptyMarker) {
                                editingRef = editingVariable;
                                listRef = listState;
                                showRef = showEditor;
                            } else {
                                editAction = new StateUpdateAction(variable, pair, scopeHolder, keyInput, valueInput,
                                        editingRef = editingVariable, showRef = showEditor, listRef = listState);
                                composer.updateRememberedValue(editAction);
                            }
                            ActionCallback onEdit = (ActionCallback) editAction;
                            // Each row shows the key icon, the key and the displayed value, and
                            // opens the editor through the row's cached action.
                            SettingRows.item(IconImage.Key, key, shownValue, null, onEdit, null, composer, 6, 40);
                            index = nextIndex;
                            editingVariable = editingRef;
                            showEditor = showRef;
                            listState = listRef;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Stage 7 wraps the environment list in a titled section with a dismiss callback. The
            // list content is an EnvironmentListContent built from the same holders that stage 6
            // reads.
            case 7:
                {
                    UnitValue result = unit;
                    ActionCallback onDismiss = (ActionCallback) eighthValue;
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) firstValue;
                    MutableValue keyInput = (MutableValue) thirdValue;
                    MutableValue valueInput = (MutableValue) secondValue;
                    MutableValue editingVariable = (MutableValue) fourthValue;
                    MutableValue showEditor = (MutableValue) fifthValue;
                    FlagState pairs = (FlagState) sixthValue;
                    FlagState variables = (FlagState) seventhValue;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Widgets.section("\u73af\u5883\u53d8\u91cf", onDismiss, null, null,
                                ComposeKit.composableLambda(1131590701, new EnvironmentListContent(scopeHolder,
                                        keyInput, valueInput, editingVariable, showEditor, pairs, variables),
                                        composer),
                                composer, 24582, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 8:
                {
                    // Stage 8 casts its values and delegates to ProviderManager.content. Like
                    // stage 1, it only unboxes the changed flags and passes updateChangedFlags(49)
                    // in their place.
                    List providers = (List) firstValue;
                    SuspendFunction1 onSelect = (SuspendFunction1) fifthValue;
                    SuspendFunction1 onAdd = (SuspendFunction1) sixthValue;
                    SuspendFunction1 onEdit = (SuspendFunction1) secondValue;
                    ActionCallback onDismiss = (ActionCallback) eighthValue;
                    List models = (List) fourthValue;
                    SuspendFunction1 onDelete = (SuspendFunction1) thirdValue;
                    UiModifier modifier = (UiModifier) seventhValue;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    ProviderManager.content(providers, onSelect, onAdd, onEdit, onDismiss, models, onDelete, modifier,
                            composer, Widgets.updateChangedFlags(49));
                    return unit;
                }
            default:
                {
                    // The default branch draws the build-status view. It shows the title, an
                    // optional progress bar, an optional detail card, an optional message, an
                    // optional expandable entry list, and a log header with a collapsible log
                    // split into four categories.
                    NodeSetter setModifier = ComposeDefaults.setModifier;
                    KeyApplier applyKey = ComposeDefaults.applyCompositeKey;
                    NodeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
                    NodeSetter setLocalMap = ComposeDefaults.setLocalMap;
                    NodeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    StatusUpdate status = (StatusUpdate) firstValue;
                    MutableValue entriesExpanded = (MutableValue) thirdValue;
                    Context context = (Context) secondValue;
                    MutableValue logExpanded = (MutableValue) fourthValue;
                    MutableValue dependenciesCollapsed = (MutableValue) fifthValue;
                    // These holders are read through the FlagState type, since only getValue is
                    // needed here. Writes happen inside SegmentToggleAction.
                    FlagState compileCollapsed = (MutableValue) sixthValue;
                    FlagState packageCollapsed = (MutableValue) seventhValue;
                    FlagState otherCollapsed = (MutableValue) eighthValue;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalAlignment start = ComposeDefaults.start;
                    UnitValue result = unit;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                        ScrollPosition scrollPosition = LayoutHelpers.rememberScrollState(composer);
                        Context contextRef = context;
                        UiModifier columnModifier = LayoutHelpers.verticalScroll(fullWidth, scrollPosition, true);
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(
                                new SpacedArrangement(10.0F, true, new AlignmentFunction(0)), start, composer, 6);
                        HorizontalAlignment startRef = start;
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Updater.set(setLocalMap, composer, localMap);
                        NodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer, applyKey);
                        Updater.set(setModifier, composer, materialized);
                        String title = status.title;
                        // running, buildLog and the other status values are read once up front, so
                        // every branch below works from the same snapshot of the StatusUpdate.
                        boolean running = status.running;
                        String buildLog = status.buildLog;
                        TextStyleSpec titleStyle = TextStyleSpec.copy(ComposeDefaults.typography(composer).titleStyle,
                                0L, 0L, Weights.bold, null, 0L, 0L, null, null, 16777211);
                        UiComposer composerRef = composer;
                        LabelText.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composerRef, 0, 0, 131070);
                        UiComposer current = composerRef;
                        // The progress bar appears only while running. It is 6 units high with
                        // 3-unit corners, and its value comes from StatusValueLambda with variant
                        // 20, which is rebuilt when the status instance changes.
                        if (running) {
                            current.startReplaceGroup(1989950318);
                            boolean statusChanged = current.changedInstance(status);
                            Object progress = current.rememberedValue();
                            if (statusChanged || progress == empty) {
                                progress = new StatusValueLambda(20, status);
                                current.updateRememberedValue(progress);
                            }
                            Widgets.progressBar((ActionCallback) progress,
                                    ModifierOps.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F),
                                            6.0F), Shapes.rounded(3.0F)),
                                    0L, 0L, current, 0, 12);
                            current.end(false);
                        } else {
                            current.startReplaceGroup(1990207866);
                            current.end(false);
                        }
                        // The detail card is hidden only when detail is null and detailCount is at
                        // most 0. A null detail with detailCount 2 still shows the card.
                        if (status.detail == null && status.detailCount <= 0) {
                            current.startReplaceGroup(1993509242);
                            current.end(false);
                        } else {
                            current.startReplaceGroup(1990432399);
                            long detailBackground = ColorMath.withAlpha(0.45F,
                                    ComposeDefaults.colors(current).accentContainer);
                            RoundedShape detailShape = Shapes.rounded(8.0F);
                            Surfaces.surface(SizeModifiers.fillMaxWidth(base, 1.0F), detailShape, detailBackground,
                                    0L, 0.0F, 0.0F, null, ComposeKit.composableLambda(-281930181,
                                            new StatusCardContent(status, 0), current),
                                    current, 12582918, 120);
                            current.end(false);
                        }
                        String message = status.message;
                        boolean isRunning;
                        // The message is drawn only when it is non-null. It uses the error color
                        // only when success is exactly Boolean.FALSE, so a null success uses the
                        // secondary color. isRunning is assigned on every path for the log hint
                        // below.
                        if (message == null) {
                            current.startReplaceGroup(1993558841);
                            current.end(false);
                            isRunning = running;
                        } else {
                            current.startReplaceGroup(1993558842);
                            TextStyleSpec bodyStyle = ComposeDefaults.typography(current).bodyStyle;
                            long messageColor;
                            if (ModifierOps.areEqual(status.success, Boolean.FALSE)) {
                                current.startReplaceGroup(-1638176885);
                                messageColor = ComposeDefaults.colors(current).errorColor;
                                isRunning = running;
                            } else {
                                isRunning = running;
                                current.startReplaceGroup(-1638175690);
                                messageColor = ComposeDefaults.colors(current).secondaryText;
                            }
                            current.end(false);
                            LabelText.text(message, null, messageColor, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, bodyStyle, current, 0, 0, 131066);
                            current.end(false);
                        }
                        String log;
                        // The entries toggle is shown only when status.entries is non-empty. Its
                        // ToggleStateAction with variant 14 is remembered with no key because it
                        // only flips entriesExpanded.
                        if (!status.entries.isEmpty()) {
                            current.startReplaceGroup(1994198558);
                            Object toggle = current.rememberedValue();
                            MutableValue expandedRef;
                            if (toggle == empty) {
                                toggle = new ToggleStateAction(14, expandedRef = entriesExpanded);
                                current.updateRememberedValue(toggle);
                            } else {
                                expandedRef = entriesExpanded;
                            }
                            ActionCallback onToggle = (ActionCallback) toggle;
                            Padding noPadding = new Padding(0.0F, 0.0F, 0.0F, 0.0F);
                            Widgets.textButton(1575942, 54, null, onToggle,
                                    ComposeKit.composableLambda(1964974071, new StateLabelLambda(25, expandedRef),
                                            current),
                                    current, null, noPadding, null, false);
                            // While the entries are expanded, a padded card renders
                            // StatusCardContent variant 1. Variant 0 is the detail card above.
                            if ((Boolean) expandedRef.getValue()) {
                                current.startReplaceGroup(1994974519);
                                long cardBackground = ComposeDefaults.colors(current).cardBackground;
                                RoundedShape cardShape = Shapes.rounded(8.0F);
                                UiModifier cardModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                                // log is assigned on every branch, so the log section below can
                                // read it whether or not the entries block was drawn.
                                log = buildLog;
                                Surfaces.surface(ModifierOps.padding(cardModifier, 0.0F, 4.0F, 1), cardShape,
                                        cardBackground, 0L, 0.0F, 0.0F, null,
                                        ComposeKit.composableLambda(-329593761, new StatusCardContent(status, 1),
                                                current),
                                        current, 12582918, 120);
                                current.end(false);
                            } else {
                                log = buildLog;
                                current.startReplaceGroup(2000169530);
                                current.end(false);
                            }
                            current.end(false);
                        } else {
                            log = buildLog;
                            current.startReplaceGroup(2000191354);
                            current.end(false);
                        }
                        // This group wraps the whole log area and is closed by the end(false) just
                        // before the outer column's end(true).
                        current.startReplaceGroup(-1736569400);
                        UiModifier headerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        VerticalAlignment centerVertically = ComposeDefaults.centerVertically;
                        RowPolicy headerPolicy = RowLayout.rowPolicy(Arrangements.spaceBetween, centerVertically,
                                current, 54);
                        int headerHash = Long.hashCode(current.compoundKeyHash);
                        LocalMap headerMap = current.currentLocalMap();
                        UiModifier headerMaterialized = ModifierMaterializer.materialize(current, headerModifier);
                        current.startReusableNode();
                        if (current.inserting) {
                            current.createNode(constructor);
                        } else {
                            current.useNode();
                        }
                        Updater.set(setMeasurePolicy, current, headerPolicy);
                        Updater.set(setLocalMap, current, headerMap);
                        NodeHelpers.setKeyHash(headerHash, current, setKeyHash, current, applyKey);
                        Updater.set(setModifier, current, headerMaterialized);
                        // The log toggle is remembered with no key, with variant 16 over
                        // logExpanded. Its label follows the flag through StateLabelLambda variant
                        // 26.
                        Object logToggle = current.rememberedValue();
                        MutableValue logState;
                        if (logToggle == empty) {
                            logToggle = new ToggleStateAction(16, logState = logExpanded);
                            current.updateRememberedValue(logToggle);
                        } else {
                            logState = logExpanded;
                        }
                        ActionCallback onLogToggle = (ActionCallback) logToggle;
                        Padding noPadding = new Padding(0.0F, 0.0F, 0.0F, 0.0F);
                        Widgets.textButton(1575942, 54, null, onLogToggle,
                                ComposeKit.composableLambda(1165709850, new StateLabelLambda(26, logState), current),
                                current, null, noPadding, null, false);
                        // The extra log button appears only while the log is expanded and the log
                        // text is non-blank.
                        if ((Boolean) logState.getValue() && !StringUtils2.isBlank(log)) {
                            current.startReplaceGroup(1845669928);
                            Context logContext = contextRef;
                            // The log action is keyed on the context and status instances, so each
                            // new StatusUpdate gets a fresh ContextStatusAction with variant 3.
                            boolean logKeysChanged = current.changedInstance(logContext)
                                    | current.changedInstance(status);
                            Object logAction = current.rememberedValue();
                            if (logKeysChanged || logAction == empty) {
                                logAction = new ContextStatusAction(3, logContext, status);
                                current.updateRememberedValue(logAction);
                            }
                            ActionCallback onLogAction = (ActionCallback) logAction;
                            Padding actionPadding = new Padding(0.0F, 0.0F, 0.0F, 0.0F);
                            Widgets.textButton(1575936, 54, null, onLogAction, ActionLabels.logLabel, current, null,
                                    actionPadding, null, false);
                            current.end(false);
                        } else {
                            current.startReplaceGroup(1846652070);
                            current.end(false);
                        }
                        current.end(true);
                        // When expanded with a blank log, a hint is shown: the receiving text
                        // while running, and the no-log text otherwise. The segment list is still
                        // built and would be empty.
                        if ((Boolean) logState.getValue()) {
                            current.startReplaceGroup(1647367656);
                            if (StringUtils2.isBlank(log)) {
                                current.startReplaceGroup(1647240091);
                                String hint = Widgets.stringResource(isRunning
                                        ? R.string.workspace_build_log_receiving
                                        : R.string.workspace_no_build_log, current);
                                TextStyleSpec bodyStyle = ComposeDefaults.typography(current).bodyStyle;
                                LabelText.text(hint, null, ComposeDefaults.colors(current).secondaryText, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, current, 0, 0,
                                        131066);
                                current.end(false);
                            } else {
                                current.startReplaceGroup(1647622538);
                                current.end(false);
                            }
                            // The log is split into lines, and each line is matched against three
                            // keyword lists in a fixed order.
                            Iterable lines = StringUtils2.lines(log);
                            List downloadWords = ComposeKit.listOf(
                                    new String[]{"downloading", "fetching", "kilobytes", "megabytes", "get"});
                            List compileWords = ComposeKit.listOf(new String[]{"compile", "kotlin", "javac", "dex"});
                            List packageWords = ComposeKit.listOf(new String[]{"package", "install", "apk"});
                            // Tag each line with a category: 0 dependencies, 1 compile, 2 package, 3 other.
                            ArrayList classified = new ArrayList<>(ComposeKit.collectionSizeOrDefault(lines, 10));
                            Iterator nextLines;
                            for (Iterator lineIterator = lines.iterator(); lineIterator.hasNext();
                                    lineIterator = nextLines) {
                                String line = (String) lineIterator.next();
                                // Lines are lowercased with Locale.ROOT so the lowercase keywords
                                // match regardless of the line's case or the device locale.
                                String lower = line.toLowerCase(Locale.ROOT);
                                lower.getClass();
                                List downloadRef;
                                int category;
                                classify: {
                                    // Categories are tried in order and the first match wins.
                                    // "Downloading kotlin" matches "downloading" first and becomes
                                    // 0. "Compiling Kotlin" does not contain "compile" but does
                                    // contain "kotlin", so it becomes 1. Matching is by substring,
                                    // so "target" contains "get" and becomes 0.
                                    if (!downloadWords.isEmpty()) {
                                        for (Object word : downloadWords) {
                                            nextLines = lineIterator;
                                            String keyword = (String) word;
                                            downloadRef = downloadWords;
                                            if (StringUtils2.contains(lower, keyword, false)) {
                                                category = 0;
                                                break classify;
                                            }
                                            downloadWords = downloadRef;
                                            lineIterator = nextLines;
                                        }
                                    }
                                    nextLines = lineIterator;
                                    downloadRef = downloadWords;
                                    // The compile keywords are tried only after none of the
                                    // download keywords matched.
                                    if (!compileWords.isEmpty()) {
                                        Iterator nextWords;
                                        for (Iterator words = compileWords.iterator(); words.hasNext();
                                                words = nextWords) {
                                            String keyword = (String) words.next();
                                            nextWords = words;
                                            if (StringUtils2.contains(lower, keyword, false)) {
                                                category = 1;
                                                break classify;
                                            }
                                        }
                                    }
                                    // The package keywords come last, so a line containing both
                                    // "javac" and "apk" lands in compile.
                                    if (!packageWords.isEmpty()) {
                                        Iterator nextWords;
                                        for (Iterator words = packageWords.iterator(); words.hasNext();
                                                words = nextWords) {
                                            String keyword = (String) words.next();
                                            nextWords = words;
                                            if (StringUtils2.contains(lower, keyword, false)) {
                                                category = 2;
                                                break classify;
                                            }
                                        }
                                    }
                                    // A line that matches no keyword falls into category 3, so
                                    // every line is placed in exactly one category.
                                    category = 3;
                                }
                                Integer boxedCategory = category;
                                classified.add(new ValuePair(boxedCategory, line));
                                downloadWords = downloadRef;
                            }
                            // Four filter-and-map passes split the tagged lines into per-category
                            // lists. Each list keeps the lines in their log order.
                            ArrayList dependencyPairs = new ArrayList<>();
                            for (Object item : classified) {
                                Object candidate;
                                Object kept = candidate = item;
                                if (((Number) ((ValuePair) candidate).first).intValue() == 0) {
                                    dependencyPairs.add(kept);
                                }
                            }
                            ArrayList dependencyLines = new ArrayList<>(
                                    ComposeKit.collectionSizeOrDefault(dependencyPairs, 10));
                            for (ValuePair pair : (ArrayList<ValuePair>) dependencyPairs) {
                                dependencyLines.add((String) pair.second);
                            }
                            ArrayList compilePairs = new ArrayList<>();
                            for (Object item : classified) {
                                Object candidate;
                                Object kept = candidate = item;
                                if (((Number) ((ValuePair) candidate).first).intValue() == 1) {
                                    compilePairs.add(kept);
                                }
                            }
                            ArrayList compileLines = new ArrayList<>(
                                    ComposeKit.collectionSizeOrDefault(compilePairs, 10));
                            for (ValuePair pair : (ArrayList<ValuePair>) compilePairs) {
                                compileLines.add((String) pair.second);
                            }
                            ArrayList packagePairs = new ArrayList<>();
                            Iterator nextItems;
                            for (Iterator items = classified.iterator(); items.hasNext(); items = nextItems) {
                                Object candidate;
                                Object kept = candidate = items.next();
                                int itemCategory = ((Number) ((ValuePair) candidate).first).intValue();
                                nextItems = items;
                                if (itemCategory == 2) {
                                    packagePairs.add(kept);
                                }
                            }
                            ArrayList packageLines = new ArrayList<>(
                                    ComposeKit.collectionSizeOrDefault(packagePairs, 10));
                            for (ValuePair pair : (ArrayList<ValuePair>) packagePairs) {
                                packageLines.add((String) pair.second);
                            }
                            ArrayList otherPairs = new ArrayList<>();
                            Iterator followingItems;
                            for (Iterator items = classified.iterator(); items.hasNext(); items = followingItems) {
                                Object candidate;
                                Object kept = candidate = items.next();
                                int itemCategory = ((Number) ((ValuePair) candidate).first).intValue();
                                followingItems = items;
                                if (itemCategory == 3) {
                                    otherPairs.add(kept);
                                }
                            }
                            ArrayList otherLines = new ArrayList<>(ComposeKit.collectionSizeOrDefault(otherPairs, 10));
                            for (ValuePair pair : (ArrayList<ValuePair>) otherPairs) {
                                otherLines.add((String) pair.second);
                            }
                            MarkerObject emptyMarker = empty;
                            // Builds the four segments in a fixed order, each with its kind, a
                            // marker glyph, a localized title and its lines. The kind is what
                            // picks the collapse holder below.
                            Iterable segments = ComposeKit.listOf(new LogSegment[]{new LogSegment(0, "\ud83d\udce5",
                                    Widgets.stringResource(R.string.workspace_log_dependencies, current),
                                    dependencyLines),
                                    new LogSegment(1, "\ud83d\udd28",
                                            Widgets.stringResource(R.string.workspace_log_compile, current),
                                            compileLines),
                                    new LogSegment(2, "\ud83d\udce6",
                                            Widgets.stringResource(R.string.workspace_log_package, current),
                                            packageLines),
                                    new LogSegment(3, "\ud83d\udccb",
                                            Widgets.stringResource(R.string.workspace_log_other, current),
                                            otherLines)});
                            // The segments sit in a 4-spaced column, and the loop over them runs
                            // in its own replace group.
                            ColumnPolicy segmentsPolicy = ColumnLayout.columnPolicy(
                                    new SpacedArrangement(4.0F, true, new AlignmentFunction(0)), startRef, current, 6);
                            int segmentsHash = Long.hashCode(current.compoundKeyHash);
                            LocalMap segmentsMap = current.currentLocalMap();
                            UiModifier segmentsModifier = ModifierMaterializer.materialize(current, base);
                            UiNodeFactory.COMPANION.getClass();
                            current.startReusableNode();
                            if (current.inserting) {
                                current.createNode(constructor);
                            } else {
                                current.useNode();
                            }
                            Updater.set(setMeasurePolicy, current, segmentsPolicy);
                            Updater.set(setLocalMap, current, segmentsMap);
                            NodeHelpers.setKeyHash(segmentsHash, current, setKeyHash, current, applyKey);
                            Updater.set(setModifier, current, segmentsModifier);
                            current.startReplaceGroup(-823508225);
                            // A segment with no lines produces only an empty group, so categories
                            // with nothing to show take no space.
                            for (LogSegment segment : (Iterable<LogSegment>) segments) {
                                MarkerObject sentinel;
                                if (!segment.lines.isEmpty()) {
                                    current.startReplaceGroup(-254929320);
                                    int kind = segment.kind;
                                    boolean segmentCollapsed;
                                    // Kinds 0, 1 and 2 map to the dependencies, compile and
                                    // package flags. Any other kind uses otherCollapsed.
                                    if (kind != 0) {
                                        if (kind != 1) {
                                            if (kind != 2) {
                                                segmentCollapsed = (Boolean) otherCollapsed.getValue();
                                            } else {
                                                segmentCollapsed = (Boolean) packageCollapsed.getValue();
                                            }
                                        } else {
                                            segmentCollapsed = (Boolean) compileCollapsed.getValue();
                                        }
                                    } else {
                                        segmentCollapsed = (Boolean) dependenciesCollapsed.getValue();
                                    }
                                    Padding segmentPadding = new Padding(0.0F, 0.0F, 0.0F, 0.0F);
                                    UiModifier segmentModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                                    // The toggle is keyed on the segment instance and receives all
                                    // four holders, so it can flip whichever one matches the
                                    // segment's kind.
                                    boolean segmentChanged = current.changedInstance(segment);
                                    Object segmentToggle = current.rememberedValue();
                                    remember: {
                                        if (!segmentChanged) {
                                            sentinel = emptyMarker;
                                            if (segmentToggle != sentinel) {
                                                break remember;
                                            }
                                        } else {
                                            sentinel = emptyMarker;
                                        }
                                        segmentToggle = new SegmentToggleAction(segment, dependenciesCollapsed,
                                                compileCollapsed, packageCollapsed, otherCollapsed, 15);
                                        current.updateRememberedValue(segmentToggle);
                                    }
                                    // The header button fills the width with no padding. Its
                                    // content gets the segment and the collapsed flag read above.
                                    Widgets.textButton(1575984, 52, null, (ActionCallback) segmentToggle,
                                            ComposeKit.composableLambda(1038466573,
                                                    new SegmentHeaderLambda(segment, segmentCollapsed, 6), current),
                                            current, segmentModifier, segmentPadding, null, false);
                                    // The lines card is drawn only while the segment is not
                                    // collapsed, using the card color and SegmentLinesLambda with
                                    // variant 6.
                                    if (!segmentCollapsed) {
                                        current.startReplaceGroup(-252493743);
                                        long segmentBackground = ((AppColors) current
                                                .consume(ColorsLocal.LOCAL)).cardBackground;
                                        RoundedShape segmentShape = Shapes.rounded(6.0F);
                                        Surfaces.surface(SizeModifiers.fillMaxWidth(base, 1.0F), segmentShape,
                                                segmentBackground, 0L, 0.0F, 0.0F, null,
                                                ComposeKit.composableLambda(3097717,
                                                        new SegmentLinesLambda(6, segment), current),
                                                current, 12582918, 120);
                                        current.end(false);
                                    } else {
                                        current.startReplaceGroup(-250411876);
                                        current.end(false);
                                    }
                                    current.end(false);
                                } else {
                                    sentinel = emptyMarker;
                                    current.startReplaceGroup(-250374180);
                                    current.end(false);
                                }
                                emptyMarker = sentinel;
                            }
                            // This closes the segment loop group, the segments column and the
                            // expanded-log group, leaving the log-area group and the outer column
                            // for the last two ends.
                            GroupEnds.close(current, false, true, false);
                        } else {
                            current.startReplaceGroup(1654688554);
                            current.end(false);
                        }
                        current.end(false);
                        current.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
