/*
 * Holds forty values captured from an enclosing screen and, when invoked, adds eight content
 * sections to the wz3 receiver it is given, using one wz3.R call per section. Each section object
 * takes a subset of the fields. Several fields go to more than one section, so changing what such
 * a field holds affects every section built from it. The class keeps no mutable state: every field
 * is final and is only read inside invoke.
 */
package unnamed;

import java.util.List;

import top.meltador.taixu.core.tools.AgentProviderDefinition;

public final class AgentWorkflowLauncher implements ip2 {

    public final cs4 pageFlow;
    public final AgentProviderDefinition definition;
    public final cs4 sourceFlow;
    /**
     * context and scope go into five of the eight sections: HomeScreenContent2, WrapperLauncher,
     * ListLauncher, NameLauncher and CoLauncher.
     */
    public final DragState context;
    public final ip7 scope;
    public final boolean enabled;
    public final cs4 configFlow;
    /**
     * stateFlow reaches four sections (home screen, list, connection status and Eo), more than any
     * other flow held here.
     */
    public final cs4 stateFlow;
    /**
     * Declared as np2, but invoke casts it to SuspendFunction3, so the object passed in must also
     * implement SuspendFunction3 or invoke throws ClassCastException.
     */
    public final np2 handler;
    public final cs4 resultFlow;
    public final String label;
    public final boolean expanded;
    public final cs4 timerFlow;
    public final cs4 countFlow;
    public final cs4 errorFlow;
    /**
     * items and groups are stored as given, without a copy, so later changes by the caller show
     * through; only ListLauncher reads them.
     */
    public final List items;
    public final cs4 titleFlow;
    public final List groups;
    public final cs4 listFlow;
    public final cs4 nameFlow;
    public final cs4 detailFlow;
    /**
     * toggleState and selectionState are both handed to NameLauncher and to EoLauncher.
     */
    public final ItemOverlay toggleState;
    public final cs4 progressFlow;
    public final cs4 statusFlow;
    public final ItemOverlay selectionState;
    public final cs4 endFlow;
    public final cs4 startFlow;
    public final cs4 durationFlow;
    public final cs4 rateFlow;
    public final cs4 limitFlow;
    public final cs4 offsetFlow;
    public final cs4 windowFlow;
    public final cs4 bufferFlow;
    public final cs4 extraFlow;
    public final boolean autoStart;
    public final pp2 listener;
    public final String tag;
    public final String hint;
    public final gp2 provider;
    public final cs4 lastFlow;

    /**
     * Stores every argument unchanged; no argument is checked or copied here.
     */
    public AgentWorkflowLauncher(cs4 pageFlow, AgentProviderDefinition definition, cs4 sourceFlow, DragState context, ip7 scope, boolean enabled, cs4 configFlow, cs4 stateFlow, np2 handler, cs4 resultFlow, String label, boolean expanded, cs4 timerFlow, cs4 countFlow, cs4 errorFlow, List items, cs4 titleFlow, List groups, cs4 listFlow, cs4 nameFlow, cs4 detailFlow, ItemOverlay toggleState, cs4 progressFlow, cs4 statusFlow, ItemOverlay selectionState, cs4 endFlow, cs4 startFlow, cs4 durationFlow, cs4 rateFlow, cs4 limitFlow, cs4 offsetFlow, cs4 windowFlow, cs4 bufferFlow, cs4 extraFlow, boolean autoStart, pp2 listener, String tag, String hint, gp2 provider, cs4 lastFlow) {
        super();
        this.pageFlow = pageFlow;
        this.definition = definition;
        this.sourceFlow = sourceFlow;
        this.context = context;
        this.scope = scope;
        this.enabled = enabled;
        this.configFlow = configFlow;
        this.stateFlow = stateFlow;
        this.handler = handler;
        this.resultFlow = resultFlow;
        this.label = label;
        this.expanded = expanded;
        this.timerFlow = timerFlow;
        this.countFlow = countFlow;
        this.errorFlow = errorFlow;
        this.items = items;
        this.titleFlow = titleFlow;
        this.groups = groups;
        this.listFlow = listFlow;
        this.nameFlow = nameFlow;
        this.detailFlow = detailFlow;
        this.toggleState = toggleState;
        this.progressFlow = progressFlow;
        this.statusFlow = statusFlow;
        this.selectionState = selectionState;
        this.endFlow = endFlow;
        this.startFlow = startFlow;
        this.durationFlow = durationFlow;
        this.rateFlow = rateFlow;
        this.limitFlow = limitFlow;
        this.offsetFlow = offsetFlow;
        this.windowFlow = windowFlow;
        this.bufferFlow = bufferFlow;
        this.extraFlow = extraFlow;
        this.autoStart = autoStart;
        this.listener = listener;
        this.tag = tag;
        this.hint = hint;
        this.provider = provider;
        this.lastFlow = lastFlow;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a wz3; any other type fails this cast with ClassCastException
        // before any section is added.
        wz3 listScope = (wz3) o;
        // Each call wraps a section in an i61 together with true and its own integer constant, and
        // passes null and 3 as the other arguments; the calls run in the written order.
        wz3.R(listScope, null, new i61(new MapperLauncher(this.pageFlow, this.definition, 0), true, 269473843), 3);
        wz3.R(listScope, null, new i61(new HomeScreenContent2(this.sourceFlow, this.context, this.scope, this.enabled, this.configFlow, this.definition, this.stateFlow, (SuspendFunction3) this.handler, this.resultFlow, this.label, this.expanded, 0), true, -1275388310), 3);
        wz3.R(listScope, null, new i61(new WrapperLauncher(this.timerFlow, this.countFlow, this.context, this.scope, this.errorFlow, 0), true, -49722517), 3);
        wz3.R(listScope, null, new i61(new ListLauncher(this.items, this.titleFlow, this.context, this.scope, this.groups, this.listFlow, this.stateFlow, 1), true, 1175943276), 3);
        wz3.R(listScope, null, new i61(new NameLauncher(this.nameFlow, this.detailFlow, this.toggleState, this.progressFlow, this.context, this.scope, this.statusFlow, this.selectionState, this.endFlow, 1), true, -1893358227), 3);
        wz3.R(listScope, null, new i61(new CoLauncher(this.startFlow, this.durationFlow, this.context, this.scope, this.rateFlow, this.limitFlow, this.offsetFlow, this.windowFlow, this.bufferFlow, this.extraFlow, 1), true, -667692434), 3);
        wz3.R(listScope, null, new i61(new ConnectionStatusContent(this.stateFlow, this.listFlow, this.autoStart, this.listener, this.configFlow, this.label, this.windowFlow, this.resultFlow, this.tag, this.hint), true, 557973359), 3);
        // EoLauncher takes the most fields, twenty-one, and is the only section that reads
        // provider and lastFlow.
        wz3.R(listScope, null, new i61(new EoLauncher(this.enabled, this.provider, this.sourceFlow, this.definition, this.configFlow, this.label, this.toggleState, this.selectionState, this.endFlow, this.lastFlow, this.rateFlow, this.extraFlow, this.bufferFlow, this.limitFlow, this.offsetFlow, this.windowFlow, this.stateFlow, this.listFlow, this.progressFlow, this.statusFlow, this.durationFlow), true, 1783639152), 3);
        // Returns p88.a, which other classes in these files store in a Unit variable.
        return p88.a;
    }
}
