/*
 * Lays out an agent skills screen from many inputs: the skill and MCP server lists, optional
 * detail and secondary content, a header slot, and many state holders passed unchanged to
 * AgentSkillsBody. Variant 0 builds a cached list of names from the enabled skills and servers and
 * makes one body from it. It then places that body in one of three layouts, chosen by width and by
 * which optional content is present. Any other variant wraps a variant-0 copy of this panel in a
 * padded container, so the actual layout happens in case 0. In every branch of case 0, each
 * composer group and node that is opened is closed again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import top.meltador.taixu.core.model.AgentSkill;
import top.meltador.taixu.core.model.McpServerConfig;

/**
 * Implements np2 through a three-argument invoke, and the variant field decides which of its two
 * branches runs.
 */
public final class AgentSkillsPanel implements np2 {
    /**
     * 0 selects the layout branch of invoke; any other value selects the wrapper branch, which
     * builds a variant-0 copy.
     */
    public final int variant;
    /**
     * May be null; the side-by-side layout needs both this and a wide scope, and it receives the
     * current detailTextState string.
     */
    public final np2 detailContent;
    /**
     * May be null; when present it adds tabs beside the detail in the wide layout and turns the
     * narrow layout into a two-page pager.
     */
    public final np2 secondaryContent;
    /**
     * Passed to PagerSyncTask and used as one of the effect keys, so a new value restarts that
     * effect; handledSignal starts at 0 for comparison.
     */
    public final long navigationKey;
    /**
     * Combined with scope and pager into the pager's back action; a different instance causes that
     * action to be rebuilt.
     */
    public final xo2 onBack;
    public final CoroutineScope scope;
    /**
     * Both lists are read on each pass of case 0, and a change to either one rebuilds the cached
     * name list.
     */
    public final ta7 skillsState;
    public final ta7 mcpServersState;
    /**
     * This field and every field down to bodyMutableState6 go unchanged into AgentSkillsBody;
     * detailTextState is also read directly for the detail content.
     */
    public final ChatViewModel2 viewModel;
    public final LayoutSpec layoutSpec;
    public final String bodyText;
    public final Map bodyMap;
    public final ProjectEntity project;
    public final mp2 bodyAction;
    public final cs4 bodyMutableState1;
    public final String bodyLabel;
    public final cs4 bodyMutableState2;
    public final cs4 bodyMutableState3;
    public final AgentConfig agentConfig;
    public final cs4 bodyMutableState4;
    public final ta7 bodyState1;
    public final cs4 bodyMutableState5;
    public final ta7 bodyState2;
    public final ta7 bodyState3;
    public final ta7 bodyState4;
    public final ta7 bodyState5;
    /**
     * Its String value is what detailContent receives on each pass, in both places where the
     * detail is shown.
     */
    public final cs4 detailTextState;
    public final ta7 bodyState6;
    public final ta7 bodyState7;
    public final ta7 bodyState8;
    public final ta7 bodyState9;
    public final ta7 bodyState10;
    public final ta7 bodyState11;
    public final ta7 bodyState12;
    public final ta7 bodyState13;
    public final ta7 bodyState14;
    public final ta7 bodyState15;
    public final ta7 bodyState16;
    public final ta7 bodyState17;
    public final ta7 bodyState18;
    public final ta7 bodyState19;
    public final ta7 bodyState20;
    public final ta7 bodyState21;
    public final ta7 bodyState22;
    public final ta7 bodyState23;
    public final cs4 bodyMutableState6;
    /**
     * Invoked with null, FALSE and flags 438 at the top of the column layouts, and also handed to
     * PagerPageContent in the pager layout.
     */
    public final i61 headerContent;
    /**
     * Handed to ft2.p with ItemKind.Agent inside the overlay box, which is emitted only when
     * composer.k(tu7.f) returns null.
     */
    public final ip2 onAgentAction;

    /**
     * The variant comes last here even though it is assigned first; the wrapper branch passes 0 in
     * this position.
     */
    public AgentSkillsPanel(np2 detailContent, np2 secondaryContent, long navigationKey, xo2 onBack,
            CoroutineScope scope, ta7 skillsState, ta7 mcpServersState, ChatViewModel2 viewModel,
            LayoutSpec layoutSpec, String bodyText, Map bodyMap, ProjectEntity project, mp2 bodyAction,
            cs4 bodyMutableState1, String bodyLabel, cs4 bodyMutableState2, cs4 bodyMutableState3,
            AgentConfig agentConfig, cs4 bodyMutableState4, ta7 bodyState1, cs4 bodyMutableState5, ta7 bodyState2,
            ta7 bodyState3, ta7 bodyState4, ta7 bodyState5, cs4 detailTextState, ta7 bodyState6, ta7 bodyState7,
            ta7 bodyState8, ta7 bodyState9, ta7 bodyState10, ta7 bodyState11, ta7 bodyState12, ta7 bodyState13,
            ta7 bodyState14, ta7 bodyState15, ta7 bodyState16, ta7 bodyState17, ta7 bodyState18, ta7 bodyState19,
            ta7 bodyState20, ta7 bodyState21, ta7 bodyState22, ta7 bodyState23, cs4 bodyMutableState6,
            i61 headerContent, ip2 onAgentAction, int variant) {
        this.variant = variant;
        this.detailContent = detailContent;
        this.secondaryContent = secondaryContent;
        this.navigationKey = navigationKey;
        this.onBack = onBack;
        this.scope = scope;
        this.skillsState = skillsState;
        this.mcpServersState = mcpServersState;
        this.viewModel = viewModel;
        this.layoutSpec = layoutSpec;
        this.bodyText = bodyText;
        this.bodyMap = bodyMap;
        this.project = project;
        this.bodyAction = bodyAction;
        this.bodyMutableState1 = bodyMutableState1;
        this.bodyLabel = bodyLabel;
        this.bodyMutableState2 = bodyMutableState2;
        this.bodyMutableState3 = bodyMutableState3;
        this.agentConfig = agentConfig;
        this.bodyMutableState4 = bodyMutableState4;
        this.bodyState1 = bodyState1;
        this.bodyMutableState5 = bodyMutableState5;
        this.bodyState2 = bodyState2;
        this.bodyState3 = bodyState3;
        this.bodyState4 = bodyState4;
        this.bodyState5 = bodyState5;
        this.detailTextState = detailTextState;
        this.bodyState6 = bodyState6;
        this.bodyState7 = bodyState7;
        this.bodyState8 = bodyState8;
        this.bodyState9 = bodyState9;
        this.bodyState10 = bodyState10;
        this.bodyState11 = bodyState11;
        this.bodyState12 = bodyState12;
        this.bodyState13 = bodyState13;
        this.bodyState14 = bodyState14;
        this.bodyState15 = bodyState15;
        this.bodyState16 = bodyState16;
        this.bodyState17 = bodyState17;
        this.bodyState18 = bodyState18;
        this.bodyState19 = bodyState19;
        this.bodyState20 = bodyState20;
        this.bodyState21 = bodyState21;
        this.bodyState22 = bodyState22;
        this.bodyState23 = bodyState23;
        this.bodyMutableState6 = bodyMutableState6;
        this.headerContent = headerContent;
        this.onAgentAction = onAgentAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = p88.a;
        switch (variant) {
            case 0: {
                // These five setters are read once and reused for every node emitted below.
                ez setModifier = yg.n0;
                d3 keyHashApplier = yg.r0;
                ez setKeyHash = yg.q0;
                ez setLocals = yg.o0;
                ez setMeasurePolicy = yg.p0;
                yc0 constraintsScope = (yc0) scopeArg;
                gr2 composer = (gr2) composerArg;
                int changed = (Integer) changedArg;
                // Flag constants: 438 goes to the header, 48 to the body and 0 to detailContent.
                Integer headerFlags = 438;
                ja0 columnAlignment = yg.g0;
                n10 columnArrangement = ge4.c;
                la0 boxAlignment = yg.U;
                Integer contentFlags = 48;
                Integer noFlags = 0;
                // When neither bit 2 nor bit 4 of changed is set, composer.g on the scope decides
                // which one is added: 4 if it returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.g(constraintsScope) ? 4 : 2;
                }
                // The second argument is false only when changed masked with 0x13 equals 18; for
                // example, changed = 18 gives 18 & 19 = 18. When V returns false, the else branch
                // calls composer.Y() and nothing is laid out.
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    // wide is true when py1.a of the scope's c() against 720 is zero or more. When
                    // wide is false, the pager or the single column is used even if detailContent
                    // exists.
                    boolean wide = py1.a(constraintsScope.c(), 720.0F) >= 0;
                    ta7 skills = skillsState;
                    List skillList = (List) skills.getValue();
                    ta7 mcpServers = mcpServersState;
                    List serverList = (List) mcpServers.getValue();
                    // The non-short-circuit | makes both g calls run on every pass, so the second
                    // list is checked even when the first one already changed.
                    boolean inputsChanged = composer.g(skillList) | composer.g(serverList);
                    // names is the value the composer kept from the previous pass. It is
                    // recomputed only when a list changed or the slot still holds the empty
                    // sentinel, as on the first pass.
                    Object names = composer.Q();
                    te8 empty = w81.a;
                    if (inputsChanged || names == empty) {
                        // Collect the non-blank names of enabled skills and MCP servers.
                        Iterable allSkills = (List) skills.getValue();
                        ArrayList enabledSkills = new ArrayList<>();
                        for (Object item : allSkills) {
                            if (((AgentSkill) item).enabled) {
                                enabledSkills.add(item);
                            }
                        }
                        // Each enabled skill puts its name and then its id into a two-element
                        // array, which is handed to r31.Z with skillNames, so ids are gathered
                        // alongside names.
                        ArrayList skillNames = new ArrayList<>();
                        Iterator skillIterator = enabledSkills.iterator();
                        while (skillIterator.hasNext()) {
                            String[] pair = new String[2];
                            AgentSkill skill = (AgentSkill) skillIterator.next();
                            pair[0] = skill.name;
                            pair[1] = skill.id;
                            r31.Z(skillNames, m31.C(pair));
                        }
                        Iterable allServers = (List) mcpServers.getValue();
                        ArrayList enabledServers = new ArrayList<>();
                        for (Object item : allServers) {
                            if (((McpServerConfig) item).enabled) {
                                enabledServers.add(item);
                            }
                        }
                        // Servers go through the same steps as skills: keep only enabled entries,
                        // then gather the name and id of each.
                        ArrayList serverNames = new ArrayList<>();
                        Iterator serverIterator = enabledServers.iterator();
                        while (serverIterator.hasNext()) {
                            String[] pair = new String[2];
                            McpServerConfig server = (McpServerConfig) serverIterator.next();
                            pair[0] = server.name;
                            pair[1] = server.id;
                            r31.Z(serverNames, m31.C(pair));
                        }
                        // Skill entries come before server entries in allNames. Blank strings are
                        // then dropped, so a skill with a blank name still contributes its id when
                        // the id is not blank.
                        ArrayList allNames = l31.C0(skillNames, serverNames);
                        ArrayList nonBlankNames = new ArrayList<>();
                        for (Object item : allNames) {
                            if (!oe7.C0((String) item)) {
                                nonBlankNames.add(item);
                            }
                        }
                        // The filtered list passes through l31.U0 and then l31.R0, and n0 stores
                        // the result so later passes reuse it until a list changes.
                        names = l31.R0(l31.U0(nonBlankNames));
                        composer.n0(names);
                    }
                    List nameList = (List) names;
                    // The result of jl0.n for 82 is added to the body's modifier in the wide row
                    // and the single column, and is passed to PagerPageContent in the pager.
                    m88 padding = jl0.n(82.0F, composer);
                    cs4 detailText = detailTextState;
                    // This one body serves all three layouts: it is invoked with a 0.48 weight in
                    // the wide row, passed to PagerPageContent in the pager, and invoked with the
                    // padded fill modifier in the single column.
                    i61 body = m31.M(1669730677,
                            new AgentSkillsBody(viewModel, layoutSpec, bodyText, bodyMap, project, bodyAction,
                            bodyMutableState1, nameList, bodyLabel, bodyMutableState2, bodyMutableState3, agentConfig,
                            bodyMutableState4, bodyState1, bodyMutableState5, bodyState2, bodyState3, bodyState4,
                            bodyState5, detailText, bodyState6, bodyState7, bodyState8, bodyState9, bodyState10,
                            bodyState11, bodyState12, bodyState13, bodyState14, bodyState15, bodyState16, bodyState17,
                            bodyState18, bodyState19, bodyState20, bodyState21, bodyState22, bodyState23,
                            bodyMutableState6), composer);
                    po4 modifier = po4.e;
                    np2 secondary = secondaryContent;
                    i61 header = headerContent;
                    mi3 nodeFactory = aw3.L0;
                    np2 detail;
                    // Branch choice: wide with detailContent set gives the split row; otherwise,
                    // secondaryContent set gives the pager; with neither, a header-and-body column
                    // is used. For example, wide true with detailContent null falls through to the
                    // pager or the column.
                    if (wide && (detail = detailContent) != null) {
                        // Wide layout: body and detail side by side.
                        composer.e0(-1343705638);
                        rf2 fillMaxSize = g27.c;
                        o41 columnPolicy = m41.a(columnArrangement, columnAlignment, composer, 0);
                        // The key hash is read from composer.T before h0 starts the node, and is
                        // applied through fa1.j with keyHashApplier.
                        int columnKeyHash = Long.hashCode(composer.T);
                        oc5 columnLocals = composer.m();
                        so4 columnModifier = fc0.H(composer, fillMaxSize);
                        // Emit a layout node: measure policy, locals, key hash and modifier.
                        composer.h0();
                        // With composer.S set, a new node is made from nodeFactory; otherwise q0
                        // is called. The same four setters follow in both cases.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, columnPolicy);
                        oy2.K(setLocals, composer, columnLocals);
                        fa1.j(columnKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        oy2.K(setModifier, composer, columnModifier);
                        // The header sits in the outer column above the row, so it spans both
                        // halves.
                        header.invoke(null, Boolean.FALSE, composer, headerFlags);
                        so4 rowBase = m31.V(ff3.E0(ft2.k0(composer, fillMaxSize), 12.0F, 0.0F, 2), padding);
                        // Children of the row are spaced 12 apart by q10 and aligned with yg.d0.
                        d56 rowPolicy = c56.a(new q10(12.0F, true, new l10(0)), yg.d0, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        oc5 rowLocals = composer.m();
                        so4 rowModifier = fc0.H(composer, rowBase);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, rowPolicy);
                        oy2.K(setLocals, composer, rowLocals);
                        fa1.j(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        oy2.K(setModifier, composer, rowModifier);
                        // The body takes 0.48 of the row and the panel 0.52, so the two weights
                        // sum to 1; the positive check and the Float.MAX_VALUE cap leave 0.48
                        // unchanged.
                        float bodyWeight = 0.48F;
                        if (!(0.48F > 0.0)) {
                            ua3.a("invalid weight; must be greater than zero");
                        }
                        body.invoke(g27.c(new sw3(0.48F > Float.MAX_VALUE ? Float.MAX_VALUE : bodyWeight, true), 1.0F),
                                composer, contentFlags);
                        // The element drawn by mn0.j sits between the two weighted children, and
                        // its colour is taken from the b41 read through colorScheme on each pass.
                        so4 dividerModifier = ff3.E0(g27.c(modifier, 1.0F), 0.0F, 8.0F, 1);
                        l22 colorScheme = d41.a;
                        mn0.j(dividerModifier, 0.0F, s31.b(0.5F, ((b41) composer.k(colorScheme)).B), composer, 6, 2);
                        // showSecondary comes from ar2.L with no inputs and a ResetLambda(22)
                        // factory; the factory is stored only while the slot is empty, so it is
                        // created once. Its value picks what the panel's content box shows.
                        Object[] noInputs = new Object[0];
                        Object toggleFactory = composer.Q();
                        if (toggleFactory == empty) {
                            toggleFactory = new ResetLambda(22);
                            composer.n0(toggleFactory);
                        }
                        cs4 showSecondary = (cs4) ar2.L(noInputs, (xo2) toggleFactory, composer, 48);
                        float panelWeight = 0.52F;
                        if (!(0.52F > 0.0)) {
                            ua3.a("invalid weight; must be greater than zero");
                        }
                        // The panel takes weight 0.52 with padding of 4 on two sides from ff3.G0;
                        // v46.b(14) is used both for ff3.Z and for the s58.t call, which has width
                        // 1.0 and the B colour at 0.6.
                        so4 panelBase = s58.t(ff3.Z(ff3.G0(g27.c(new sw3(0.52F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : panelWeight, true), 1.0F), 0.0F, 4.0F, 0.0F, 4.0F, 5), v46.b(14.0F)), 1.0F,
                                s31.b(0.6F, ((b41) composer.k(colorScheme)).B), v46.b(14.0F));
                        zi4 panelPolicy = rc0.c(boxAlignment, false);
                        int panelKeyHash = Long.hashCode(composer.T);
                        oc5 panelLocals = composer.m();
                        so4 panelModifier = fc0.H(composer, panelBase);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, panelPolicy);
                        oy2.K(setLocals, composer, panelLocals);
                        fa1.j(panelKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        oy2.K(setModifier, composer, panelModifier);
                        // Without secondaryContent, the panel shows only detailContent, under
                        // group key 2142312231.
                        if (secondary != null) {
                            composer.e0(2139943614);
                            o41 tabsPolicy = m41.a(columnArrangement, columnAlignment, composer, 0);
                            int tabsKeyHash = Long.hashCode(composer.T);
                            oc5 tabsLocals = composer.m();
                            so4 tabsModifier = fc0.H(composer, fillMaxSize);
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(setMeasurePolicy, composer, tabsPolicy);
                            oy2.K(setLocals, composer, tabsLocals);
                            fa1.j(tabsKeyHash, composer, setKeyHash, composer, keyHashApplier);
                            oy2.K(setModifier, composer, tabsModifier);
                            // The tab row fills the width through g27.e, uses 8 spacing and yg.e0
                            // alignment, and holds two ft2.C items.
                            so4 tabRowBase = ff3.D0(g27.e(modifier, 1.0F), 8.0F, 4.0F);
                            d56 tabRowPolicy = c56.a(new q10(8.0F, true, new l10(0)), yg.e0, composer, 54);
                            int tabRowKeyHash = Long.hashCode(composer.T);
                            oc5 tabRowLocals = composer.m();
                            so4 tabRowModifier = fc0.H(composer, tabRowBase);
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(setMeasurePolicy, composer, tabRowPolicy);
                            oy2.K(setLocals, composer, tabRowLocals);
                            fa1.j(tabRowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                            oy2.K(setModifier, composer, tabRowModifier);
                            // Each click action is a StateActionLambda over showSecondary, rebuilt
                            // only when g reports a change or the slot is empty. The first uses
                            // variant 19 with SlotLambda 6, and the second uses variant 28 with
                            // SlotLambda 7.
                            boolean firstChanged = composer.g(showSecondary);
                            Object firstClick = composer.Q();
                            if (firstChanged || firstClick == empty) {
                                firstClick = new StateActionLambda(19, showSecondary);
                                composer.n0(firstClick);
                            }
                            ft2.C(1572864, 62, null, (xo2) firstClick,
                                    m31.M(-2097245351, new SlotLambda(6, showSecondary), composer), composer, null,
                                    null, null, false);
                            boolean secondChanged = composer.g(showSecondary);
                            Object secondClick = composer.Q();
                            if (secondChanged || secondClick == empty) {
                                secondClick = new StateActionLambda(28, showSecondary);
                                composer.n0(secondClick);
                            }
                            ft2.C(1572864, 62, null, (xo2) secondClick,
                                    m31.M(1931107458, new SlotLambda(7, showSecondary), composer), composer, null,
                                    null, null, false);
                            // This r(true) ends the tab row node, so the content box below is its
                            // sibling inside the tabs column.
                            composer.r(true);
                            // Weight 1.0 gives the content box the column height left after the
                            // tab row.
                            so4 contentBase = g27.e(new sw3(1.0F, true), 1.0F);
                            zi4 contentPolicy = rc0.c(boxAlignment, false);
                            int contentKeyHash = Long.hashCode(composer.T);
                            oc5 contentLocals = composer.m();
                            so4 contentModifier = fc0.H(composer, contentBase);
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(setMeasurePolicy, composer, contentPolicy);
                            oy2.K(setLocals, composer, contentLocals);
                            fa1.j(contentKeyHash, composer, setKeyHash, composer, keyHashApplier);
                            oy2.K(setModifier, composer, contentModifier);
                            // When true, secondaryContent is shown with flags 6; when false,
                            // detailContent is shown with the current detailTextState string. Each
                            // case has its own group key.
                            if ((Boolean) showSecondary.getValue()) {
                                composer.e0(-1127253300);
                                secondary.invoke(null, composer, 6);
                                composer.r(false);
                            } else {
                                composer.e0(-1127150938);
                                detail.invoke((String) detailText.getValue(), composer, noFlags);
                                composer.r(false);
                            }
                            // The true, true, false arguments line up with the content box node,
                            // the tabs column node and the group opened with key 2139943614.
                            rh3.m(composer, true, true, false);
                        } else {
                            composer.e0(2142312231);
                            detail.invoke((String) detailText.getValue(), composer, noFlags);
                            composer.r(false);
                        }
                        // These close the panel box, the row and the outer column, and the
                        // r(false) then ends the group opened with key -1343705638.
                        composer.r(true);
                        composer.r(true);
                        composer.r(true);
                        composer.r(false);
                    } else if (secondary != null) {
                        // Narrow layout with secondary content: two pages in a pager.
                        composer.e0(-1339441154);
                        // ResetLambda(9) is created once and set into the pager's F state on every
                        // pass.
                        Object pageCountFactory = composer.Q();
                        if (pageCountFactory == empty) {
                            pageCountFactory = new ResetLambda(9);
                            composer.n0(pageCountFactory);
                        }
                        xo2 pageCount = (xo2) pageCountFactory;
                        o85 pagerDefaults = p85.a;
                        Object[] pagerInputs = new Object[0];
                        ob3 pagerSaver = go1.G;
                        // The pager factory, ClickHandler(9, pageCount), is remade when
                        // composer.d(0.0F) reports a change or the slot is empty; ar2.N receives
                        // it with the go1.G saver and no inputs.
                        boolean offsetChanged = composer.d(0.0F);
                        Object pagerFactory = composer.Q();
                        if (offsetChanged || pagerFactory == empty) {
                            pagerFactory = new ClickHandler(9, pageCount);
                            composer.n0(pagerFactory);
                        }
                        go1 pager = (go1) ar2.N(pagerInputs, pagerSaver, (xo2) pagerFactory, composer, 0);
                        u95 pageCountState = pager.F;
                        f85 pagerInfo = pager.d;
                        pageCountState.setValue(pageCount);
                        // handledSignal starts at 0 and is created once; PagerSyncTask and
                        // PagerPageContent both receive it along with navigationKey.
                        Object signalFactory = composer.Q();
                        if (signalFactory == empty) {
                            signalFactory = vu2.y(0L);
                            composer.n0(signalFactory);
                        }
                        cs4 handledSignal = (cs4) signalFactory;
                        // The current page index and the boxed navigationKey are the two keys for
                        // r42.e, so a change to either runs the block again. The PagerSyncTask
                        // block itself is remade only when the pager or navigationKey changes.
                        Integer currentPage = ((r95) pagerInfo.c).g();
                        long signal = navigationKey;
                        Long boxedSignal = signal;
                        boolean effectChanged = composer.g(pager) | composer.f(signal);
                        Object effectBlock = composer.Q();
                        if (effectChanged || effectBlock == empty) {
                            effectBlock = new PagerSyncTask(pager, signal, handledSignal, null);
                            composer.n0(effectBlock);
                        }
                        r42.e(currentPage, boxedSignal, (mp2) effectBlock, composer);
                        // Index 1 is the second page, so on page index 0 m31.a receives false
                        // along with the back action.
                        boolean onSecondPage = ((r95) pagerInfo.c).g() == 1;
                        xo2 back = onBack;
                        boolean backChanged = composer.g(back);
                        CoroutineScope coroutineScope = scope;
                        // composer.i checks the scope, while g checks onBack and the pager; a
                        // change to any of the three recreates the ScopedActionLambda with variant
                        // 7.
                        boolean backInputsChanged = backChanged | composer.i(coroutineScope) | composer.g(pager);
                        Object backAction = composer.Q();
                        if (backInputsChanged || backAction == empty) {
                            backAction = new ScopedActionLambda(back, coroutineScope, pager, 7);
                            composer.n0(backAction);
                        }
                        m31.a(onSecondPage, (xo2) backAction, composer, 0, 0);
                        rf2 fillMaxSize = g27.c;
                        zi4 boxPolicy = rc0.c(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        oc5 boxLocals = composer.m();
                        so4 boxModifier = fc0.H(composer, fillMaxSize);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, boxPolicy);
                        oy2.K(setLocals, composer, boxLocals);
                        fa1.j(boxKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        oy2.K(setModifier, composer, boxModifier);
                        // The page content receives everything both pages may need: header, body,
                        // padding and secondary content, plus the pager, scope, signal and
                        // handledSignal.
                        i61 page = m31.M(-1004505540,
                                new PagerPageContent(header, coroutineScope, pager, signal, body, padding,
                                handledSignal, secondary), composer);
                        // The two r calls that follow close the fill-size box and then the pager
                        // branch's group.
                        i55.b(pager, null, null, null, null, null, false, null, null, null, page, composer, 0);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        // Fallback column: the header, then the body with fill size, 12 padding
                        // and the jl0.n padding, but no weight.
                        composer.e0(-1336902843);
                        rf2 fillMaxSize = g27.c;
                        o41 columnPolicy = m41.a(columnArrangement, columnAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        oc5 columnLocals = composer.m();
                        so4 columnModifier = fc0.H(composer, fillMaxSize);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, columnPolicy);
                        oy2.K(setLocals, composer, columnLocals);
                        fa1.j(columnKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        oy2.K(setModifier, composer, columnModifier);
                        header.invoke(null, Boolean.FALSE, composer, headerFlags);
                        body.invoke(m31.V(ff3.E0(ft2.k0(composer, fillMaxSize), 12.0F, 0.0F, 2), padding), composer,
                                contentFlags);
                        composer.r(true);
                        composer.r(false);
                    }
                    // Runs after whichever layout was chosen. When composer.k(tu7.f) is not null,
                    // an empty e0/r(false) group is emitted instead, so a group is opened and
                    // closed in both cases.
                    if (composer.k(tu7.f) == null) {
                        composer.e0(-1336416763);
                        // The box is placed by constraintsScope.a with yg.b0 and then given g27.e
                        // with 1.0.
                        so4 overlayBase = g27.e(constraintsScope.a(modifier, yg.b0), 1.0F);
                        zi4 overlayPolicy = rc0.c(boxAlignment, false);
                        int overlayKeyHash = Long.hashCode(composer.T);
                        oc5 overlayLocals = composer.m();
                        so4 overlayModifier = fc0.H(composer, overlayBase);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, overlayPolicy);
                        oy2.K(setLocals, composer, overlayLocals);
                        fa1.j(overlayKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        oy2.K(setModifier, composer, overlayModifier);
                        ft2.p(ItemKind.Agent, onAgentAction, null, composer, 6);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.e0(-1336241861);
                        composer.r(false);
                    }
                } else {
                    composer.Y();
                }
                return unit;
            }
            default: {
                // Wrapper case: its first argument is a p75, and its only output is the ef3.a
                // call.
                p75 paddingValues = (p75) scopeArg;
                gr2 composer = (gr2) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.g(paddingValues) ? 4 : 2;
                }
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    // ef3.a gets g27.c padded by paddingValues through ff3.B0, plus content that
                    // is a copy of this panel with variant 0, so case 0 runs whenever that content
                    // is invoked; the flags 3072 and 6 are constants.
                    ef3.a(ff3.B0(g27.c, paddingValues), null, false,
                            m31.M(1000205927,
                            new AgentSkillsPanel(detailContent, secondaryContent, navigationKey, onBack, scope,
                            skillsState, mcpServersState, viewModel, layoutSpec, bodyText, bodyMap, project,
                            bodyAction, bodyMutableState1, bodyLabel, bodyMutableState2, bodyMutableState3,
                            agentConfig, bodyMutableState4, bodyState1, bodyMutableState5, bodyState2, bodyState3,
                            bodyState4, bodyState5, detailTextState, bodyState6, bodyState7, bodyState8, bodyState9,
                            bodyState10, bodyState11, bodyState12, bodyState13, bodyState14, bodyState15, bodyState16,
                            bodyState17, bodyState18, bodyState19, bodyState20, bodyState21, bodyState22, bodyState23,
                            bodyMutableState6, headerContent, onAgentAction, 0), composer), composer, 3072, 6);
                } else {
                    composer.Y();
                }
                return unit;
            }
        }
    }
}
