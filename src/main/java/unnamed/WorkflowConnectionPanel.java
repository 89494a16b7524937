/*
 * Implements a three-argument composable body whose behaviour depends on which constructor built
 * it. The first constructor sets variant 0: inside a box scope it lays out a lazy column whose
 * item content is a `ConnectionLambda` remembered from all the captured callbacks and states. The
 * second constructor sets variant 1: it draws the connection panel for one workflow node. That
 * panel has a header with a connection count, then outgoing and incoming edge lists whose end
 * nodes are looked up in the workflow definition, then a form to link the node to another one. The
 * same `Object`-typed fields hold different runtime types per variant, and `invoke` casts them
 * according to `variant`.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import top.meltador.taixu.core.model.workflow.WorkflowDefinition;
import top.meltador.taixu.core.model.workflow.WorkflowEdge;
import top.meltador.taixu.core.model.workflow.WorkflowNode;

public final class WorkflowConnectionPanel implements SuspendFunction3 {
    /**
     * Set to 0 by the first constructor and 1 by the second. In `invoke`, every value other than 0
     * takes the default (panel) branch.
     */
    public final int variant;

    /**
     * Holds an `ActionCallback` in variant 0. In variant 1 it is the suspend function that the
     * header action receives together with the current node.
     */
    public final FunctionValue onSelect;
    public final Object node;
    public final Object workflowState;
    /**
     * Holds a readable state in variant 0. In variant 1 it is the list of `WorkflowEdge`s leaving
     * the current node.
     */
    public final Object outEdges;
    public final FunctionValue onEdgeAction;
    public final Object inEdges;
    public final Object nodeList;
    public final FunctionValue linker;
    public final Object otherNodes;
    /**
     * In variant 1 this holds the id of the node chosen as link target. It is compared against
     * each candidate's id and handed to the target dropdown's content.
     */
    public final MutableState selectedNodeId;
    /**
     * In variant 1 this is the boolean state controlling whether the target-node dropdown is
     * expanded.
     */
    public final MutableState checkedState;
    /**
     * An `ActionCallback` in variant 0. In variant 1 it is the mutable state holding the text
     * typed into the edge label field.
     */
    public final Object textState;
    /**
     * An `ActionCallback` in variant 0. In variant 1 it is the mutable state shown on, and changed
     * by, the edge type dropdown.
     */
    public final Object sourceState;
    /**
     * In variant 1 this is the boolean state controlling whether the edge type dropdown is
     * expanded.
     */
    public final MutableState visibleState;

    /**
     * Parameters are not stored in field order. For example, the first state goes to `outEdges`
     * while the fourth, fifth and sixth states go to `inEdges`, `otherNodes` and `nodeList`, so
     * check each assignment before adding or reordering arguments.
     */
    public WorkflowConnectionPanel(MutableState mutableState, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4, ActionCallback actionCallback5, ActionCallback actionCallback6, MutableState mutableState2, MutableState mutableState3, ActionCallback actionCallback7, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.variant = 0;
        this.outEdges = mutableState;
        this.onSelect = actionCallback;
        this.node = actionCallback2;
        this.workflowState = actionCallback3;
        this.onEdgeAction = actionCallback4;
        this.linker = actionCallback5;
        this.sourceState = actionCallback6;
        this.selectedNodeId = mutableState2;
        this.checkedState = mutableState3;
        this.textState = actionCallback7;
        this.inEdges = mutableState4;
        this.otherNodes = mutableState5;
        this.nodeList = mutableState6;
        this.visibleState = mutableState7;
    }

    /**
     * Builds the panel variant. The edge lists, candidate nodes and connection list are taken as
     * concrete lists, the current node and workflow state as domain objects, and the form's
     * selection, menu, type and label values as mutable states.
     */
    public WorkflowConnectionPanel(ArrayList arrayList, ArrayList arrayList2, List list, ArrayList arrayList3, SuspendFunction1 suspendFunction1, WorkflowNode workflowNode, WorkflowState workflowState, SuspendFunction1 suspendFunction12, MutableState mutableState, Function4Like function4Like, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.variant = 1;
        this.outEdges = arrayList;
        this.inEdges = arrayList2;
        this.otherNodes = list;
        this.nodeList = arrayList3;
        this.onSelect = suspendFunction1;
        this.node = workflowNode;
        this.workflowState = workflowState;
        this.onEdgeAction = suspendFunction12;
        this.selectedNodeId = mutableState;
        this.linker = function4Like;
        this.checkedState = mutableState2;
        this.visibleState = mutableState3;
        this.sourceState = mutableState4;
        this.textState = mutableState5;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // `rememberedValue` returns this sentinel when nothing has been stored yet at the current
        // slot. Each remember step below compares against it to detect first composition.
        EmptySentinel empty = EmptyMarker.INSTANCE;
        Object textState = this.textState;
        Object sourceState = this.sourceState;
        FunctionValue linker = this.linker;
        FunctionValue onEdgeAction = this.onEdgeAction;
        Object workflowState = this.workflowState;
        Object node = this.node;
        FunctionValue onSelect = this.onSelect;
        Object nodeList = this.nodeList;
        Object otherNodes = this.otherNodes;
        Object inEdges = this.inEdges;
        Object outEdges = this.outEdges;
        switch (variant) {
            case 0: {
                int changedFlag = 4;
                ReadableState outEdgesState = (ReadableState) outEdges;
                ActionCallback selectAction = (ActionCallback) onSelect;
                ActionCallback nodeAction = (ActionCallback) node;
                ActionCallback stateAction = (ActionCallback) workflowState;
                ActionCallback edgeAction = (ActionCallback) onEdgeAction;
                ActionCallback linkAction = (ActionCallback) linker;
                ActionCallback sourceAction = (ActionCallback) sourceState;
                ActionCallback textAction = (ActionCallback) textState;
                ReadableState inEdgesState = (ReadableState) inEdges;
                ReadableState otherNodesState = (ReadableState) otherNodes;
                ReadableState nodeListState = (ReadableState) nodeList;
                BoxScope boxScope = (BoxScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                // When bits 1 and 2 (mask 6) are both clear, the caller gave no change information
                // for the receiver. In that case 4 is ORed in if the composer reports the box
                // scope changed, otherwise 2. For example, an incoming 0 with an unchanged scope
                // becomes 2.
                int flags = (intValue & 6) == 0 ? intValue | (!composer.changed(boxScope) ? 2 : changedFlag) : intValue;
                // The second argument is false only when `flags & 0x13` equals 18, meaning bits 16
                // and 2 are set and bit 0 is clear. With flags 18 that value is 18, so the
                // composer is given the chance to skip; with flags 2 it is 2, and the body runs.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Modifier modifier = ObjectUtils.padding(SizeModifiers.fillMaxSize, boxScope);
                    EdgePadding contentPadding = new EdgePadding(16.0F, 12.0F, 16.0F, 12.0F);
                    PaddingSpec arrangement = new PaddingSpec(16.0F, true, new AlignFunction(0));
                    // ORs the change checks of every captured callback and state, using a
                    // non-short-circuit `|` so each `changed` call still records its value.
                    boolean changed = composer.changed(outEdgesState) | composer.changed(selectAction) | composer.changed(nodeAction) | composer.changed(stateAction) | composer.changed(edgeAction) | composer.changed(linkAction) | composer.changed(sourceAction);
                    MutableState selectedNodeId = this.selectedNodeId;
                    boolean changed1 = changed | composer.changed(selectedNodeId);
                    MutableState checkedState = this.checkedState;
                    boolean changed2 = changed1 | composer.changed(checkedState) | composer.changed(textAction) | composer.changed(inEdgesState) | composer.changed(otherNodesState) | composer.changed(nodeListState);
                    MutableState visibleState = this.visibleState;
                    boolean changed3 = changed2 | composer.changed(visibleState);
                    Object content = composer.rememberedValue();
                    // The content lambda is rebuilt only when a captured value changed or on first
                    // composition. Otherwise the remembered instance is reused, so the lazy column
                    // sees the same content object across recompositions.
                    if (changed3 || content == empty) {
                        content = new ConnectionLambda(selectAction, nodeAction, stateAction, edgeAction, linkAction, sourceAction, checkedState, textAction, outEdgesState, selectedNodeId, visibleState, inEdgesState, otherNodesState, nodeListState);
                        composer.updateRememberedValue(content);
                    }
                    // The column fills the available size, with padding of 16/12/16/12 and 16
                    // between items from the arrangement spec. The content lambda built above
                    // supplies the items.
                    ContinuationIntercepts.lazyColumn(modifier, null, contentPadding, arrangement, null, null, false, null, (SuspendFunction1) content, composer, 24960, 490);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PropertySetter setModifier = UiConstants.setModifier;
                KeyHashSetter keyHashUpdate = UiConstants.keyHashUpdate;
                PropertySetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
                PropertySetter setCompositionLocals = UiConstants.setCompositionLocals;
                PropertySetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                // From here the fields are read with their variant 1 types. A panel built by the
                // first constructor never reaches these casts, because its `variant` is 0.
                ArrayList outgoing = (ArrayList) outEdges;
                ArrayList incoming = (ArrayList) inEdges;
                List candidates = (List) otherNodes;
                ArrayList connections = (ArrayList) nodeList;
                SuspendFunction1 selectFunction = (SuspendFunction1) onSelect;
                WorkflowNode currentNode = (WorkflowNode) node;
                WorkflowDefinition definition = ((WorkflowState) workflowState).definition;
                SuspendFunction1 edgeFunction = (SuspendFunction1) onEdgeAction;
                Function4Like linkFunction = (Function4Like) linker;
                MutableState sourceValue = (MutableState) sourceState;
                MutableState textValue = (MutableState) textState;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                HorizontalAlignment start = UiConstants.start;
                // Unlike variant 0, no receiver check is made here. The body is skippable only
                // when `intValue & 0x11` equals 16.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Outer column holding the whole panel
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new PaddingSpec(10.0F, true, new AlignFunction(0)), start, composer, 6);
                    // The key hash and local map are read before `startReusableNode`, which is the
                    // order every layout node in this method follows. The matching
                    // `composer.end(true)` for this outer column is the last one before the
                    // return.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalMap();
                    BaseModifier baseModifier = BaseModifier.INSTANCE;
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, baseModifier);
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = LayoutNodes.nodeConstructor;
                    // On first composition a new layout node is created from the factory; on
                    // recomposition the existing node is reused. After that the measure policy,
                    // locals, key hash and modifier are written into it in the same order.
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setCompositionLocals, composer, localMap);
                    KeyHashHelper.updateKeyHash(hashCode, composer, setCompositeKeyHash, composer, keyHashUpdate);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // Header row: icon, title and optional action
                    VerticalAlignment centerVertically = UiConstants.centerVertically;
                    // The header row centres its children vertically. It is closed by the
                    // `composer.end(true)` that follows the header action branch.
                    RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(StartArrangement.INSTANCE, centerVertically, composer, 48);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap1 = composer.currentCompositionLocalMap();
                    Modifier headerModifier = ModifierMaterializer.materialize(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                    NodeUpdater.set(setCompositionLocals, composer, localMap1);
                    KeyHashHelper.updateKeyHash(hashCode1, composer, setCompositeKeyHash, composer, keyHashUpdate);
                    NodeUpdater.set(setModifier, composer, headerModifier);
                    Modifier iconModifier = SizeModifiers.size(baseModifier, 16.0F);
                    CompositionLocalKey localColorScheme = ColorSchemeLocals.localColorScheme;
                    long iconColor = ((AppColorScheme) composer.consume(localColorScheme)).accent;
                    IconView.icon(IconKind.Link, iconModifier, iconColor, composer, 54, 0);
                    ContinuationIntercepts.spacer(composer, SizeModifiers.width(baseModifier, 6.0F));
                    // Combines the size of `connections` with the surrounding prefix and suffix
                    // strings, so the count shown in the title tracks that list.
                    String title = StringUtils.wrap(connections.size(), "节点连线与拓扑 (", ")");
                    CompositionLocalKey localTypography = TypographyLocals.localTypography;
                    TextStyleSpec titleStyle = ((AppTypography) composer.consume(localTypography)).titleStyle;
                    FontWeightSpec bold = FontWeightSpec.BOLD;
                    // A weight of 1 makes the title take the row width left over after the icon
                    // and spacer, which pushes the optional action to the row's end.
                    Texts.text(title, new WeightModifier(1.0F, true), 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            1572864, 0, 131004);
                    // The action button appears only when there is at least one connection. Each
                    // branch opens a replace group with its own key, so the composer can tell the
                    // two shapes apart when the list switches between empty and non-empty.
                    if (!connections.isEmpty()) {
                        composer.startReplaceGroup(67358719);
                        // `changedInstance` compares the node by instance. The remembered click
                        // lambda is replaced whenever the select function or the current node
                        // differs from the last composition.
                        boolean changed = composer.changed(selectFunction) | composer.changedInstance(currentNode);
                        Object headerAction = composer.rememberedValue();
                        if (changed || headerAction == empty) {
                            headerAction = new NodeActionLambda(selectFunction, currentNode, 4);
                            composer.updateRememberedValue(headerAction);
                        }
                        Surfaces.clickableSurface((ActionCallback) headerAction, null, false, Shapes.fullRound(), Colors.withAlpha(0.14F, ((AppColorScheme) composer.consume(localColorScheme)).outline), 0L, 0.0F, 0.0F,
                                null, null, PanelContent.outlinedButtonContent, composer, 0, 998);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(67968954);
                        composer.end(false);
                    }
                    composer.end(true);
                    TextStyleSpec sectionStyle = ((AppTypography) composer.consume(localTypography)).sectionStyle;
                    Texts.text("传出连线（连向后续节点）：", null,
                            0L, 0L, FontWeightSpec.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 1572870, 0,
                            131006);
                    boolean noOutgoing = outgoing.isEmpty();
                    // Stays null unless the candidate search below finds a node whose id equals
                    // the selected id.
                    Object matchedNode = null;
                    if (noOutgoing) {
                        composer.startReplaceGroup(1921146896);
                        TextStyleSpec bodyStyle = ((AppTypography) composer.consume(localTypography)).bodyStyle;
                        Texts.text("暂无传出连线", null, ((AppColorScheme) composer.consume(localColorScheme)).mutedText, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1921380698);
                        // Each outgoing edge gets its own card. The target node is found by a
                        // linear scan of the definition's nodes, so the total work grows with
                        // edges times nodes.
                        for (WorkflowEdge edge : (ArrayList<WorkflowEdge>) outgoing) {
                            // Look up the node this edge points to
                            Iterator iterator = definition.nodes.iterator();
                            Object found;
                            // The loop stops at the first node whose id equals `edge.toId`. If the
                            // iterator runs out first, `found` is set to null, and that null is
                            // passed on to the card content unchanged.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!ObjectUtils.areEqual(((WorkflowNode) found).id, edge.toId));
                            WorkflowNode targetNode = (WorkflowNode) found;
                            RoundedShape shape = Shapes.rounded(8.0F);
                            long background = Colors.withAlpha(0.6F, ((AppColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).cardSurface);
                            // Cards fill the width, have 8-radius corners and use the card surface
                            // colour at 60% alpha. The last argument of `EdgeItemContent` is 0
                            // here and 1 in the incoming list, letting the shared content type
                            // tell the two lists apart.
                            Surfaces.surface(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.remember(-1496929528, new EdgeItemContent(edgeFunction, edge, targetNode, 0), composer), composer, 12582918, 120);
                        }
                        composer.end(false);
                    }
                    CompositionLocalKey incomingTypography = TypographyLocals.localTypography;
                    TextStyleSpec incomingSectionStyle = ((AppTypography) composer.consume(incomingTypography)).sectionStyle;
                    Texts.text("传入连线（来自前序节点）：", null,
                            0L, 0L, FontWeightSpec.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, incomingSectionStyle, composer, 1572870, 0,
                            131006);
                    if (incoming.isEmpty()) {
                        composer.startReplaceGroup(1924913520);
                        TextStyleSpec bodyStyle = ((AppTypography) composer.consume(incomingTypography)).bodyStyle;
                        Texts.text("暂无传入连线", null, ((AppColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).mutedText, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1925128443);
                        // Mirrors the outgoing loop, but matches each node against `edge.fromId`
                        // to find the node the edge starts from.
                        for (WorkflowEdge edge : (ArrayList<WorkflowEdge>) incoming) {
                            // Look up the node this edge comes from
                            Iterator iterator = definition.nodes.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!ObjectUtils.areEqual(((WorkflowNode) found).id, edge.fromId));
                            WorkflowNode sourceNode = (WorkflowNode) found;
                            RoundedShape shape = Shapes.rounded(8.0F);
                            long background = Colors.withAlpha(0.6F, ((AppColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).cardSurface);
                            Surfaces.surface(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.remember(-1680221761, new EdgeItemContent(edgeFunction, edge, sourceNode, 1), composer), composer, 12582918, 120);
                        }
                        composer.end(false);
                    }
                    // Separates the two edge lists from the form used to add a new connection.
                    Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                    CompositionLocalKey addTypography = TypographyLocals.localTypography;
                    TextStyleSpec addSectionStyle = ((AppTypography) composer.consume(addTypography)).sectionStyle;
                    Texts.text("➕ 添加连线到其他节点：", null, 0L, 0L,
                            FontWeightSpec.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, addSectionStyle, composer, 1572870, 0, 131006);
                    // The form is drawn only when another node exists to link to. Otherwise a
                    // muted message is shown in its own replace group.
                    if (!candidates.isEmpty()) {
                        composer.startReplaceGroup(1928339175);
                        // Find the currently selected target, falling back to the first candidate
                        Iterator iterator = candidates.iterator();
                        MutableState selectedId;
                        // `selectedId` is assigned before the `hasNext` check on every pass, so
                        // after the loop it always refers to the selection state, whether or not a
                        // match was found. The first candidate whose id equals the state's current
                        // value wins.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            selectedId = this.selectedNodeId;
                            if (!hasNext) {
                                break;
                            }
                            Object candidate = iterator.next();
                            if (ObjectUtils.areEqual(((WorkflowNode) candidate).id, (String) selectedId.getValue())) {
                                matchedNode = candidate;
                                break;
                            }
                        }
                        WorkflowNode matched = (WorkflowNode) matchedNode;
                        // Falls back to the first candidate when no id matches. This cannot fail
                        // on an empty list because this branch requires `candidates` to be
                        // non-empty. Example: with selected id `b` and candidates `a`, `c`, the
                        // target becomes `a`.
                        WorkflowNode linkTarget = matched == null ? (WorkflowNode) CollectionUtils.first(candidates) : matched;
                        // A column with 8 spacing stacks the target dropdown, the type/label row
                        // and the add button. It is closed by the `composer.end(true)` just before
                        // this branch's replace group ends.
                        ColumnMeasurePolicy formPolicy = ColumnPolicies.columnMeasurePolicy(new PaddingSpec(8.0F, true, new AlignFunction(0)), start, composer, 6);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap2 = composer.currentCompositionLocalMap();
                        Modifier formModifier = ModifierMaterializer.materialize(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, formPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, localMap2);
                        KeyHashHelper.updateKeyHash(hashCode2, composer, setCompositeKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(setModifier, composer, formModifier);
                        // Target node dropdown
                        BoxAlignment topStart = UiConstants.topStart;
                        BoxMeasurePolicy targetBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap3 = composer.currentCompositionLocalMap();
                        Modifier targetBoxModifier = ModifierMaterializer.materialize(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, targetBoxPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, localMap3);
                        KeyHashHelper.updateKeyHash(hashCode3, composer, setCompositeKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(setModifier, composer, targetBoxModifier);
                        // The toggle and dismiss lambdas are stored only on first composition,
                        // with no change check. They keep capturing the first expanded-state
                        // object seen at this slot.
                        Object toggleTarget = composer.rememberedValue();
                        MutableState targetMenuExpanded = this.checkedState;
                        if (toggleTarget == empty) {
                            toggleTarget = new StateToggleLambda(22, targetMenuExpanded);
                            composer.updateRememberedValue(toggleTarget);
                        }
                        // The button label content receives `linkTarget`, so it shows the matched
                        // node or the first-candidate fallback even when the stored id matches
                        // nothing.
                        Buttons.outlinedButton((ActionCallback) toggleTarget, SizeModifiers.fillMaxWidth(baseModifier, 1.0F), false, null, null, null, null,
                                ComposableLambdas.remember(-1463787954, new NodeLabelContent(linkTarget, 0), composer), composer, 12582966, 124);
                        // Reading the state's value here ties this composition to the expanded
                        // flag, so flipping it redraws the menu open or closed.
                        boolean targetExpanded = (Boolean) targetMenuExpanded.getValue();
                        Object dismissTarget = composer.rememberedValue();
                        if (dismissTarget == empty) {
                            dismissTarget = new StateToggleLambda(23, targetMenuExpanded);
                            composer.updateRememberedValue(dismissTarget);
                        }
                        // The menu content receives the candidate list, the selection state and
                        // the expanded state, which is how picking an entry can update the
                        // selection that the search above reads.
                        DropdownMenus.menu(targetExpanded, (ActionCallback) dismissTarget, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdas.remember(-1992935039, new NodeMenuContent(candidates, selectedId, targetMenuExpanded, 3), composer), composer, 48);
                        composer.end(true);
                        // Row with edge type dropdown and label field
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        // This row fills the width with 8 spacing and places the type dropdown box
                        // and the label field side by side, aligned to the top.
                        RowMeasurePolicy fieldsPolicy = RowPolicies.rowMeasurePolicy(new PaddingSpec(8.0F, true, new AlignFunction(0)), UiConstants.topAlignment, composer, 6);
                        int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap4 = composer.currentCompositionLocalMap();
                        Modifier fieldsModifier = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, fieldsPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, localMap4);
                        KeyHashHelper.updateKeyHash(hashCode4, composer, setCompositeKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(setModifier, composer, fieldsModifier);
                        // The guard and the clamp to `Float.MAX_VALUE` leave the constant 1.0
                        // unchanged, so the type box always gets weight 1.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        WeightModifier typeWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        BoxMeasurePolicy typeBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                        int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap5 = composer.currentCompositionLocalMap();
                        Modifier typeBoxModifier = ModifierMaterializer.materialize(composer, typeWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, typeBoxPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, localMap5);
                        KeyHashHelper.updateKeyHash(hashCode5, composer, setCompositeKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(setModifier, composer, typeBoxModifier);
                        Object toggleType = composer.rememberedValue();
                        // The type dropdown's expanded flag lives in `visibleState`, kept separate
                        // from the target menu's flag so each menu opens on its own.
                        MutableState typeMenuExpanded = this.visibleState;
                        if (toggleType == empty) {
                            toggleType = new StateToggleLambda(24, typeMenuExpanded);
                            composer.updateRememberedValue(toggleType);
                        }
                        // The button text comes from this state through `StateTextContent`, and
                        // the menu content receives the same state and expanded flag.
                        MutableState typeState = sourceValue;
                        Buttons.outlinedButton((ActionCallback) toggleType, SizeModifiers.fillMaxWidth(baseModifier, 1.0F), false, null, null, null, null,
                                ComposableLambdas.remember(-602037838, new StateTextContent(18, typeState), composer), composer, 12582966, 124);
                        boolean typeExpanded = (Boolean) typeMenuExpanded.getValue();
                        Object dismissType = composer.rememberedValue();
                        if (dismissType == empty) {
                            dismissType = new StateToggleLambda(25, typeMenuExpanded);
                            composer.updateRememberedValue(dismissType);
                        }
                        DropdownMenus.menu(typeExpanded, (ActionCallback) dismissType, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdas.remember(501341093, new StateMenuContent(typeState, typeMenuExpanded, 12), composer), composer, 48);
                        composer.end(true);
                        String label = (String) textValue.getValue();
                        if (!(1.5F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // With weights 1 and 1.5, the row's width left after the 8 spacing is
                        // split 40% to the type box and 60% to the label field.
                        WeightModifier labelWeight = new WeightModifier(1.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.5F, true);
                        // Remembered once, like the menu toggles. The change handler captures the
                        // label state object rather than the current text.
                        Object labelChange = composer.rememberedValue();
                        MutableState labelState = textValue;
                        if (labelChange == empty) {
                            labelChange = new TextChangeLambda(13, labelState);
                            composer.updateRememberedValue(labelChange);
                        }
                        TextFields.outlined(label, (SuspendFunction1) labelChange, labelWeight, false, false, null, PanelContent.fieldLabel, PanelContent.fieldPlaceholder, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, composer, 14155824, 12582912, 8257336);
                        composer.end(true);
                        // Only the link function, the current node and the resolved target force a
                        // new add action. The type and label are passed as state objects, so
                        // changing them does not rebuild the lambda.
                        boolean changed = composer.changed(linkFunction) | composer.changedInstance(currentNode) | composer.changedInstance(linkTarget);
                        Object addAction = composer.rememberedValue();
                        if (changed || addAction == empty) {
                            addAction = new AddEdgeLambda(linkFunction, currentNode, linkTarget, typeState, labelState, 9);
                            composer.updateRememberedValue(addAction);
                        }
                        Buttons.button((ActionCallback) addAction, SizeModifiers.fillMaxWidth(baseModifier, 1.0F), false, false, null, null, null, null, PanelContent.addButtonContent, composer,
                                100663344, 252);
                        // The first `end(true)` closes the form column node, and the following
                        // `end(false)` closes the replace group opened for the non-empty branch.
                        // This keeps the group nesting balanced.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1928104939);
                        TextStyleSpec bodyStyle = ((AppTypography) composer.consume(addTypography)).bodyStyle;
                        Texts.text("画布中尚无其他可用节点", null,
                                ((AppColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 6, 0, 131066);
                        composer.end(false);
                    }
                    // Closes the outer column node opened at the top of the panel.
                    composer.end(true);
                } else {
                    // Runs when the composer chose to skip. This leaves the previously emitted
                    // panel in place untouched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
