/*
 * Packs four different composable calls into one two-argument callback, chosen by kind, which each
 * constructor fixes: 0 forwards to WorkflowCanvasRenderer.render, 1 to
 * SettingsPageKt.ControlButtons, 3 to WorkflowPanelKt.show, and 2 builds a panel inline. Every
 * constructor stores its captured values in the same generic fields, and invoke casts them back to
 * the types that constructor took, so a field means something different for each kind. The kind-2
 * panel lays out a header, a card and two matching sections. Each section shows either the node an
 * edge points to or a node picker with a connect button, and it caches its click callbacks in the
 * composer between passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import top.meltador.taixu.core.model.workflow.WorkflowDefinition;
import top.meltador.taixu.core.model.workflow.WorkflowEdge;
import top.meltador.taixu.core.model.workflow.WorkflowNode;
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState;

/**
 * All values are captured when the object is built. The fields are final and invoke only reads
 * them, so one instance can be invoked any number of times with the same inputs.
 */
public final class WorkflowCanvasLambda implements mp2 {
    /**
     * Selects the branch in invoke. The constructors assign only 0, 1, 2 and 3, and 3 is the value
     * that reaches the default branch.
     */
    public final int kind;
    /**
     * The ten Object slots, together with callback, hold differently typed values for each kind.
     * The constructor for a kind is the only map from slot to meaning, and invoke must cast each
     * slot to the type that constructor stored there.
     */
    public final Object first;
    public final Object second;
    /**
     * Typed as kotlin.Function so it can hold an ip2 for kinds 0, 2 and 3 and an xo2 for kind 1.
     */
    public final kotlin.Function callback;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;

    /**
     * Kind 3 constructor. holder and state go to first and second, the ip2 goes to callback, and
     * the eight xo2 actions fill third through tenth in parameter order.
     */
    public WorkflowCanvasLambda(WorkflowHolder holder, WorkflowRuntimeState state, ip2 callback,
            xo2 third, xo2 fourth, xo2 fifth, xo2 sixth, xo2 seventh,
            xo2 eighth, xo2 ninth, xo2 tenth, int flags) {
        this.kind = 3;
        this.first = holder;
        this.second = state;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    /**
     * Kind 0 constructor. Slot order differs from parameter order: the modifier goes to sixth, the
     * action to third and the node source to seventh. Case 0 reads the slots back with this same
     * mapping.
     */
    public WorkflowCanvasLambda(List list, so4 modifier, NodeSource seventh, xo2 action, List second, List fourth,
            List fifth, ip2 callback, ip2 eighth, mp2 ninth, LambdaDispatcher tenth,
            int flags) {
        this.kind = 0;
        this.first = list;
        this.sixth = modifier;
        this.seventh = seventh;
        this.third = action;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callback = callback;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    /**
     * Kind 2 constructor. edge and holder take first and second, and the candidate list takes
     * fourth. invoke reads fifth and ninth as the two sections' selected-id states and third and
     * tenth as their expanded states, sixth as the connect action, seventh as the current node and
     * eighth as the second edge.
     */
    public WorkflowCanvasLambda(WorkflowEdge edge, WorkflowHolder holder, ArrayList list, ip2 callback,
            cs4 fifth, op2 sixth, WorkflowNode seventh, cs4 third, WorkflowEdge eighth,
            cs4 ninth, cs4 tenth) {
        this.kind = 2;
        this.first = edge;
        this.second = holder;
        this.fourth = list;
        this.callback = callback;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.third = third;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    /**
     * Kind 1 constructor. The first xo2 parameter goes to third, and the second and third
     * parameters go to first and second; the eighth parameter goes to callback. Case 1 undoes this
     * mapping.
     */
    public WorkflowCanvasLambda(xo2 third, xo2 first, xo2 second, xo2 fourth,
            xo2 fifth, xo2 sixth, xo2 seventh, xo2 callback,
            xo2 eighth, xo2 ninth, ChatViewModel tenth, int flags) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.callback = callback;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Unit unit = p88.a;
        Object tenthValue = this.tenth;
        Object ninthValue = this.ninth;
        Object eighthValue = this.eighth;
        Object seventhValue = this.seventh;
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        kotlin.Function callbackValue = this.callback;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Each kind performs a different captured composable call.
        switch (kind) {
            case 0:
                {
                    List list = (List) firstValue;
                    so4 modifier = (so4) sixthValue;
                    NodeSource source = (NodeSource) seventhValue;
                    xo2 action = (xo2) thirdValue;
                    List secondList = (List) secondValue;
                    List thirdList = (List) fourthValue;
                    List fourthList = (List) fifthValue;
                    ip2 firstCallback = (ip2) callbackValue;
                    ip2 secondCallback = (ip2) eighthValue;
                    mp2 pairCallback = (mp2) ninthValue;
                    LambdaDispatcher dispatcher = (LambdaDispatcher) tenthValue;
                    gr2 composer = (gr2) composerValue;
                    ((Integer) changedValue).getClass();
                    WorkflowCanvasRenderer.render(list, modifier, source, action, secondList, thirdList, fourthList,
                            firstCallback, secondCallback, pairCallback, dispatcher, composer, ft2.y0(49));
                    return unit;
                }
            case 1:
                {
                    // Slots are read in the constructor's shuffled order: third holds the first
                    // action, first holds the second, and callback holds the eighth. The call
                    // below therefore sees the actions in the order they were passed in.
                    xo2 firstAction = (xo2) thirdValue;
                    xo2 secondAction = (xo2) firstValue;
                    xo2 thirdAction = (xo2) secondValue;
                    xo2 fourthAction = (xo2) fourthValue;
                    xo2 fifthAction = (xo2) fifthValue;
                    xo2 sixthAction = (xo2) sixthValue;
                    xo2 seventhAction = (xo2) seventhValue;
                    xo2 eighthAction = (xo2) callbackValue;
                    xo2 ninthAction = (xo2) eighthValue;
                    xo2 tenthAction = (xo2) ninthValue;
                    ChatViewModel scopes = (ChatViewModel) tenthValue;
                    gr2 composer = (gr2) composerValue;
                    ((Integer) changedValue).getClass();
                    // ControlButtons receives the constant ft2.y0(1) rather than the incoming
                    // changed bits.
                    SettingsPageKt.ControlButtons(firstAction, secondAction, thirdAction, fourthAction, fifthAction,
                            sixthAction, seventhAction, eighthAction, ninthAction, tenthAction, scopes, composer,
                            ft2.y0(1));
                    return unit;
                }
            case 2:
                {
                    // The yg values read here serve as the four keys passed to oy2.K and fa1.j
                    // each time a layout node is emitted below. icon and the two alignments
                    // configure the picker box and the rows.
                    la0 icon = yg.U;
                    ez titleKey = yg.n0;
                    d3 topKey = yg.r0;
                    ez startKey = yg.q0;
                    ez endKey = yg.o0;
                    ez bottomKey = yg.p0;
                    WorkflowEdge edge = (WorkflowEdge) firstValue;
                    // Only the holder's definition is used. Both sections search its nodes list to
                    // resolve an edge's target.
                    WorkflowDefinition definition = ((WorkflowHolder) secondValue).definition;
                    ArrayList list = (ArrayList) fourthValue;
                    ip2 edgeCallback = (ip2) callbackValue;
                    cs4 firstSelection = (cs4) fifthValue;
                    op2 connectAction = (op2) sixthValue;
                    WorkflowNode node = (WorkflowNode) seventhValue;
                    cs4 firstExpanded = (cs4) thirdValue;
                    WorkflowEdge secondEdge = (WorkflowEdge) eighthValue;
                    cs4 secondSelection = (cs4) ninthValue;
                    cs4 secondExpanded = (cs4) tenthValue;
                    gr2 composer = (gr2) composerValue;
                    // Unlike the other kinds, this branch uses the changed bits to decide whether
                    // to do any work.
                    int changed = (Integer) changedValue;
                    ka0 pickerAlignment = yg.d0;
                    ja0 columnAlignment = yg.g0;
                    ka0 rowAlignment = yg.e0;
                    // When V returns false, the whole panel is skipped and Y is called instead.
                    // The second argument is false only when the low two bits of changed equal 2.
                    // For example, changed = 6 gives 6 & 3 = 2, so it is false, while changed = 7
                    // gives 3, so it is true.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        po4 baseModifier = po4.e;
                        so4 padded = ff3.C0(baseModifier, 12.0F);
                        // Every layout node below follows the same sequence. Build its policy,
                        // read a hash from composer.T and the locals, materialize the modifier,
                        // and call h0. Then create the node with l(nodeFactory) when composer.S is
                        // set, or call q0 otherwise. Finally apply the policy, locals, hash and
                        // modifier through the four yg keys. The node stays open until a matching
                        // r(true).
                        o41 columnPolicy = m41.a(ge4.F(10.0F), columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        oc5 locals = composer.m();
                        so4 materialized = fc0.H(composer, padded);
                        q81.b.getClass();
                        composer.h0();
                        boolean inserting = composer.S;
                        mi3 nodeFactory = aw3.L0;
                        if (inserting) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(bottomKey, composer, columnPolicy);
                        oy2.K(endKey, composer, locals);
                        fa1.j(hashCode, composer, startKey, composer, topKey);
                        oy2.K(titleKey, composer, materialized);
                        // Header row nested in the outer column. It holds the icon and the title
                        // and is closed by the r(true) after the title text.
                        d56 headerPolicy = c56.a(ge4.F(6.0F), rowAlignment, composer, 54);
                        int headerHash = Long.hashCode(composer.T);
                        oc5 headerLocals = composer.m();
                        so4 headerModifier = fc0.H(composer, baseModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(bottomKey, composer, headerPolicy);
                        oy2.K(endKey, composer, headerLocals);
                        fa1.j(headerHash, composer, startKey, composer, topKey);
                        oy2.K(titleKey, composer, headerModifier);
                        so4 iconModifier = g27.l(baseModifier, 16.0F);
                        // The same accent value goes to both the icon and the title text, so they
                        // receive an identical value.
                        long accent = s58.e(4293571336L);
                        AppRefresh.draw(RefreshKind.Link, iconModifier, accent, composer, 438, 0);
                        fu7 titleStyle = ((d78) composer.k(f78.a)).i;
                        ql2 titleWeight = ql2.Y;
                        // Title text with a fixed string, weight ql2.Y and the i style from f78.a.
                        // The trailing integers are constant arguments to it7.b.
                        it7.b("\u53ef\u89c6\u5316\u6761\u4ef6\u5206\u652f\u8def\u7531\u5668", null, s58.e(4293571336L),
                                0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1573254, 0, 131002);
                        // Closes the header row. The outer column stays open until the end of the
                        // panel.
                        composer.r(true);
                        long cardColor = ((b41) composer.k(d41.a)).I;
                        u46 cardShape = v46.b(8.0F);
                        yh7.a(g27.e(baseModifier, 1.0F), cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                                ConditionRouterSingletons.cardContent, composer, 12582918, 120);
                        // First section column. It stays open through whichever of the three
                        // branches runs, and the r(true) after them closes it.
                        o41 firstColumnPolicy = m41.a(ge4.F(4.0F), columnAlignment, composer, 6);
                        int firstHash = Long.hashCode(composer.T);
                        oc5 firstLocals = composer.m();
                        so4 firstModifier = fc0.H(composer, baseModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(bottomKey, composer, firstColumnPolicy);
                        oy2.K(endKey, composer, firstLocals);
                        fa1.j(firstHash, composer, startKey, composer, topKey);
                        oy2.K(titleKey, composer, firstModifier);
                        // Badge for the first section: fixed content, with a background from s31.b
                        // applied to a constant.
                        yh7.a(null, v46.a(), s31.b(0.18F, s58.e(4279286145L)), 0L, 0.0F, 0.0F, null,
                                ConditionRouterSingletons.firstBadgeContent, composer,
                                12583296, 121);
                        // Callbacks read with composer.Q are compared with this value. When they
                        // match, or when a tracked input changed, a new callback is built and
                        // stored with n0; otherwise the stored one is reused.
                        te8 empty = w81.a;
                        // Shared by both sections but assigned only by the second section's
                        // lookups, so it is still null when the second section starts searching.
                        Object found = null;
                        // Every first-section branch sets this to list, so the second section
                        // works with the same candidates.
                        ArrayList secondCandidates;
                        // The first section takes one of three shapes: an edge row when edge is
                        // set, a node picker when there is no edge but candidates exist, or an
                        // empty group otherwise. Each shape opens its group with e0 and its own
                        // constant key and closes it with r(false), so every path leaves the
                        // nesting depth unchanged.
                        if (edge != null) {
                            String targetId = edge.targetId;
                            composer.e0(-101307057);
                            // Linear scan of definition.nodes for the first node whose id matches
                            // targetId by ff3.P. If no node matches, the loop breaks with match
                            // set to null.
                            Iterator iterator = definition.nodes.iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!ff3.P(((WorkflowNode) match).id, targetId));
                            WorkflowNode target = (WorkflowNode) match;
                            so4 edgeBox = ff3.C0(m31.j(g27.e(baseModifier, 1.0F), ((b41) composer.k(d41.a)).G, v46.b(8.0F)), 8.0F);
                            d56 edgeRowPolicy = c56.a(ge4.F(8.0F), rowAlignment, composer, 54);
                            int edgeHash = Long.hashCode(composer.T);
                            oc5 edgeLocals = composer.m();
                            so4 edgeModifier = fc0.H(composer, edgeBox);
                            q81.b.getClass();
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(bottomKey, composer, edgeRowPolicy);
                            oy2.K(endKey, composer, edgeLocals);
                            fa1.j(edgeHash, composer, startKey, composer, topKey);
                            oy2.K(titleKey, composer, edgeModifier);
                            String label;
                            // Falls back to the raw target id when the node is missing or has no
                            // label. For targetId "n7" with no matching node, the text below
                            // becomes the fixed prefix followed by "n7".
                            if (target == null || (label = target.label) == null) {
                                label = targetId;
                            }
                            String connectedText = og6.g("\u5df2\u8fde\u63a5\u81f3: ", label);
                            fu7 bodyStyle = ((d78) composer.k(f78.a)).n;
                            ql2 bodyWeight = ql2.X;
                            it7.b(connectedText, new sw3(1.0F, true), 0L, 0L, bodyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    bodyStyle, composer, 1572864, 0, 131004);
                            // The single | evaluates both composer.g and composer.i on every pass,
                            // so both inputs are compared. With ||, a change in edgeCallback would
                            // skip the call on edge.
                            boolean inputsChanged = composer.g(edgeCallback) | composer.i(edge);
                            Object edgeButtonCallback = composer.Q();
                            if (inputsChanged || edgeButtonCallback == empty) {
                                // The new EdgeActionLambda captures the current callback and edge
                                // with variant 2; the second section's edge row uses variant 3.
                                edgeButtonCallback = new EdgeActionLambda(edgeCallback, edge, 2);
                                composer.n0(edgeButtonCallback);
                            }
                            ft2.x((xo2) edgeButtonCallback, null, false, null, null, null, new r75(8.0F, 2.0F, 8.0F, 2.0F),
                                    ConditionRouterSingletons.firstEdgeButtonContent, composer,
                                    14155776, 62);
                            // Closes the edge row, then the branch group opened by e0.
                            composer.r(true);
                            composer.r(false);
                            secondCandidates = list;
                        } else if (!list.isEmpty()) {
                            composer.e0(-100184330);
                            Iterator iterator = list.iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!ff3.P(((WorkflowNode) match).id, (String) firstSelection.getValue()));
                            WorkflowNode selected = (WorkflowNode) match;
                            if (selected == null) {
                                selected = (WorkflowNode) l31.m0(list);
                            }
                            so4 pickerBox = g27.e(baseModifier, 1.0F);
                            // Picker row aligned with yg.d0. Its first child is a weighted box
                            // holding the dropdown button and the menu; its second child is the
                            // connect button.
                            d56 pickerRowPolicy = c56.a(ge4.F(6.0F), pickerAlignment, composer, 6);
                            int pickerHash = Long.hashCode(composer.T);
                            oc5 pickerLocals = composer.m();
                            so4 pickerModifier = fc0.H(composer, pickerBox);
                            q81.b.getClass();
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(bottomKey, composer, pickerRowPolicy);
                            oy2.K(endKey, composer, pickerLocals);
                            fa1.j(pickerHash, composer, startKey, composer, topKey);
                            // s5.e receives the row modifier and titleKey and returns the sw3
                            // modifier that the inner box uses.
                            sw3 weighted = s5.e(composer, pickerModifier, titleKey, 1.0F, true);
                            zi4 boxPolicy = rc0.c(icon, false);
                            int boxHash = Long.hashCode(composer.T);
                            oc5 boxLocals = composer.m();
                            so4 boxModifier = fc0.H(composer, weighted);
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(bottomKey, composer, boxPolicy);
                            oy2.K(endKey, composer, boxLocals);
                            fa1.j(boxHash, composer, startKey, composer, topKey);
                            oy2.K(titleKey, composer, boxModifier);
                            // The open-menu callback is created only when the slot is empty and is
                            // not keyed on any input, so later passes reuse the first instance.
                            Object buttonCallback = composer.Q();
                            cs4 expanded;
                            if (buttonCallback == empty) {
                                buttonCallback = new ExpandedStateLambda(0, expanded = firstExpanded);
                                composer.n0(buttonCallback);
                            } else {
                                expanded = firstExpanded;
                            }
                            WorkflowNode chosen;
                            // The button's content is a NodeLabelLambda over chosen, wrapped by
                            // m31.M under a constant key.
                            ft2.x((xo2) buttonCallback, g27.e(baseModifier, 1.0F), false, null, null, null, null,
                                    m31.M(1322850935, new NodeLabelLambda(chosen = selected, 1), composer), composer, 12582966, 124);
                            // The current expanded value decides whether ln.a shows the menu. The
                            // dismiss callback and the menu items share this same expanded state,
                            // and the items also receive the candidate list and the selection
                            // state.
                            boolean isExpanded = (Boolean) expanded.getValue();
                            Object menuCallback = composer.Q();
                            if (menuCallback == empty) {
                                menuCallback = new ExpandedStateLambda(1, expanded);
                                composer.n0(menuCallback);
                            }
                            ln.a(isExpanded, (xo2) menuCallback, null, 0L, null, null, null, 0L, 0.0F,
                                    m31.M(-1603589980, new NodeMenuItemsLambda(secondCandidates = list, firstSelection, expanded, 1), composer), composer, 48);
                            composer.r(true);
                            // Keyed on the action, the current node and chosen, so the connect
                            // callback is rebuilt and captures the new choice whenever the
                            // picker's selection changes.
                            boolean inputsChanged = composer.g(connectAction) | composer.i(node) | composer.i(chosen);
                            Object connectCallback = composer.Q();
                            if (inputsChanged || connectCallback == empty) {
                                connectCallback = new NodeConnectLambda(connectAction, node, chosen, 1);
                                composer.n0(connectCallback);
                            }
                            ft2.q((xo2) connectCallback, null, false, false, new r75(10.0F, 4.0F, 10.0F, 4.0F), null, null, null,
                                    ConditionRouterSingletons.firstConnectButtonContent, composer, 100687872, 238);
                            // Closes the picker row, then the branch group.
                            composer.r(true);
                            composer.r(false);
                        } else {
                            // No edge and no candidates. An empty group keeps the same open and
                            // close pairing as the other branches.
                            secondCandidates = list;
                            composer.e0(-98749557);
                            composer.r(false);
                        }
                        // Closes the first section column.
                        composer.r(true);
                        // Second section column, built like the first but driven by secondEdge,
                        // the ninth-slot selection state and the tenth-slot expanded state.
                        o41 secondColumnPolicy = m41.a(ge4.F(4.0F), columnAlignment, composer, 6);
                        int secondHash = Long.hashCode(composer.T);
                        oc5 secondLocals = composer.m();
                        so4 secondModifier = fc0.H(composer, baseModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(bottomKey, composer, secondColumnPolicy);
                        oy2.K(endKey, composer, secondLocals);
                        fa1.j(secondHash, composer, startKey, composer, topKey);
                        oy2.K(titleKey, composer, secondModifier);
                        // Second badge; it differs from the first only in the constant given to
                        // s31.b and in its content.
                        yh7.a(null, v46.a(), s31.b(0.18F, s58.e(4294197086L)), 0L, 0.0F, 0.0F, null,
                                ConditionRouterSingletons.secondBadgeContent, composer,
                                12583296, 121);
                        // Same three shapes as the first section, each opened with its own
                        // constant e0 key and closed with r(false).
                        if (secondEdge != null) {
                            String targetId = secondEdge.targetId;
                            composer.e0(1645545222);
                            // Same lookup as in the first section, but a hit is stored in the
                            // shared found, which is null on entry.
                            Iterator iterator = definition.nodes.iterator();
                            while (iterator.hasNext()) {
                                Object next;
                                Object candidate = next = iterator.next();
                                if (ff3.P(((WorkflowNode) next).id, targetId)) {
                                    found = candidate;
                                    break;
                                }
                            }
                            WorkflowNode target = (WorkflowNode) found;
                            so4 edgeBox = ff3.C0(m31.j(g27.e(baseModifier, 1.0F), ((b41) composer.k(d41.a)).G, v46.b(8.0F)), 8.0F);
                            // Here the arrangement is built directly as new q10(8.0F, true, new
                            // l10(0)), rather than through ge4.F as in the first section.
                            d56 edgeRowPolicy = c56.a(new q10(8.0F, true, new l10(0)), rowAlignment, composer, 54);
                            int edgeHash = Long.hashCode(composer.T);
                            oc5 edgeLocals = composer.m();
                            so4 edgeModifier = fc0.H(composer, edgeBox);
                            q81.b.getClass();
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(bottomKey, composer, edgeRowPolicy);
                            oy2.K(endKey, composer, edgeLocals);
                            fa1.j(edgeHash, composer, startKey, composer, topKey);
                            oy2.K(titleKey, composer, edgeModifier);
                            // Same fallback as in the first section: targetId is replaced by the
                            // node's label only when the node exists and its label is non-null.
                            if (target != null) {
                                String label = target.label;
                                if (label != null) {
                                    targetId = label;
                                }
                            }
                            String connectedText = og6.g("\u5df2\u8fde\u63a5\u81f3: ", targetId);
                            fu7 bodyStyle = ((d78) composer.k(f78.a)).n;
                            ql2 bodyWeight = ql2.X;
                            it7.b(connectedText, new sw3(1.0F, true), 0L, 0L, bodyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    bodyStyle, composer, 1572864, 0, 131004);
                            // Both comparisons run because of the single |, so a changed
                            // edgeCallback or secondEdge rebuilds the callback with variant 3.
                            boolean inputsChanged = composer.g(edgeCallback) | composer.i(secondEdge);
                            Object edgeButtonCallback = composer.Q();
                            if (inputsChanged || edgeButtonCallback == empty) {
                                edgeButtonCallback = new EdgeActionLambda(edgeCallback, secondEdge, 3);
                                composer.n0(edgeButtonCallback);
                            }
                            ft2.x((xo2) edgeButtonCallback, null, false, null, null, null, new r75(8.0F, 2.0F, 8.0F, 2.0F),
                                    ConditionRouterSingletons.secondEdgeButtonContent, composer,
                                    14155776, 62);
                            composer.r(true);
                            composer.r(false);
                        } else if (!secondCandidates.isEmpty()) {
                            composer.e0(1646667949);
                            // Searches against the ninth-slot selection value. found is null here
                            // because the second edge branch did not run, so a miss leaves it
                            // null.
                            for (Object item : secondCandidates) {
                                Object current;
                                Object candidate = current = item;
                                if (ff3.P(((WorkflowNode) current).id, (String) secondSelection.getValue())) {
                                    found = candidate;
                                    break;
                                }
                            }
                            WorkflowNode selected = (WorkflowNode) found;
                            // As in the first section, a miss falls back to l31.m0, which is safe
                            // to reach because the list is non-empty in this branch.
                            WorkflowNode chosen = selected == null ? (WorkflowNode) l31.m0(secondCandidates) : selected;
                            so4 pickerBox = g27.e(baseModifier, 1.0F);
                            d56 pickerRowPolicy = c56.a(new q10(6.0F, true, new l10(0)), pickerAlignment, composer, 6);
                            int pickerHash = Long.hashCode(composer.T);
                            oc5 pickerLocals = composer.m();
                            so4 pickerModifier = fc0.H(composer, pickerBox);
                            q81.b.getClass();
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(bottomKey, composer, pickerRowPolicy);
                            oy2.K(endKey, composer, pickerLocals);
                            fa1.j(pickerHash, composer, startKey, composer, topKey);
                            sw3 weighted = s5.e(composer, pickerModifier, titleKey, 1.0F, true);
                            zi4 boxPolicy = rc0.c(icon, false);
                            int boxHash = Long.hashCode(composer.T);
                            oc5 boxLocals = composer.m();
                            so4 boxModifier = fc0.H(composer, weighted);
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(bottomKey, composer, boxPolicy);
                            oy2.K(endKey, composer, boxLocals);
                            fa1.j(boxHash, composer, startKey, composer, topKey);
                            oy2.K(titleKey, composer, boxModifier);
                            Object buttonCallback = composer.Q();
                            cs4 expanded;
                            if (buttonCallback == empty) {
                                // Variants 2 and 3 of ExpandedStateLambda are the second section's
                                // counterparts of variants 0 and 1, both bound to secondExpanded.
                                buttonCallback = new ExpandedStateLambda(2, expanded = secondExpanded);
                                composer.n0(buttonCallback);
                            } else {
                                expanded = secondExpanded;
                            }
                            ft2.x((xo2) buttonCallback, g27.e(baseModifier, 1.0F), false, null, null, null, null,
                                    m31.M(-127538144, new NodeLabelLambda(chosen, 2), composer), composer, 12582966, 124);
                            boolean isExpanded = (Boolean) expanded.getValue();
                            Object menuCallback = composer.Q();
                            if (menuCallback == empty) {
                                menuCallback = new ExpandedStateLambda(3, expanded);
                                composer.n0(menuCallback);
                            }
                            ln.a(isExpanded, (xo2) menuCallback, null, 0L, null, null, null, 0L, 0.0F,
                                    m31.M(766321421, new NodeMenuItemsLambda(secondCandidates, secondSelection, expanded, 0), composer), composer, 48);
                            composer.r(true);
                            boolean inputsChanged = composer.g(connectAction) | composer.i(node) | composer.i(chosen);
                            Object connectCallback = composer.Q();
                            if (inputsChanged || connectCallback == empty) {
                                // Rebuilt under the same three inputs as in the first section,
                                // with variant 0 instead of 1.
                                connectCallback = new NodeConnectLambda(connectAction, node, chosen, 0);
                                composer.n0(connectCallback);
                            }
                            ft2.q((xo2) connectCallback, null, false, false, new r75(10.0F, 4.0F, 10.0F, 4.0F), null, null, null,
                                    ConditionRouterSingletons.secondConnectButtonContent, composer, 100687872, 238);
                            composer.r(true);
                            composer.r(false);
                        } else {
                            // Empty group that keeps the pairing balanced when there is neither an
                            // edge nor a candidate.
                            composer.e0(1648102722);
                            composer.r(false);
                        }
                        // Closes the second section column, then the outer column opened at the
                        // top of the panel.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        // Reached when V returned false; none of the panel's layout calls are made
                        // on this pass.
                        composer.Y();
                    }
                    return unit;
                }
            default:
                {
                    // Kind 3 is the only value that reaches this branch. Slots are read in
                    // constructor order and passed to show together with the constant
                    // ft2.y0(24585).
                    WorkflowHolder holder = (WorkflowHolder) firstValue;
                    WorkflowRuntimeState state = (WorkflowRuntimeState) secondValue;
                    ip2 callback = (ip2) callbackValue;
                    xo2 firstAction = (xo2) thirdValue;
                    xo2 secondAction = (xo2) fourthValue;
                    xo2 thirdAction = (xo2) fifthValue;
                    xo2 fourthAction = (xo2) sixthValue;
                    xo2 fifthAction = (xo2) seventhValue;
                    xo2 sixthAction = (xo2) eighthValue;
                    xo2 seventhAction = (xo2) ninthValue;
                    xo2 eighthAction = (xo2) tenthValue;
                    gr2 composer = (gr2) composerValue;
                    ((Integer) changedValue).getClass();
                    WorkflowPanelKt.show(holder, state, callback, firstAction, secondAction, thirdAction, fourthAction,
                            fifthAction, sixthAction, seventhAction, eighthAction, composer, ft2.y0(24585));
                    return unit;
                }
        }
    }
}
