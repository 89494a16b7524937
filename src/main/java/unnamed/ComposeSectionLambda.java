/*
 * Packs many composable UI bodies into one two-argument lambda type. Each constructor stores up to
 * five captured values in argument0 to argument4 along with a kind number, and invoke switches on
 * kind. Each case casts those slots back to its real types, then either draws a section inline or
 * forwards the values to another composable function. Where a value lands depends on which
 * constructor ran, so each case must read exactly the slots its constructor filled. Inline bodies
 * share one shape: a skip check on the flags argument, cached callbacks rebuilt only when their
 * inputs change, and layout nodes and groups opened and closed in balanced pairs.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModel;

import top.meltador.taixu.core.model.AgentSubagent;
import top.meltador.taixu.core.model.EnvironmentVariable;
import top.meltador.taixu.core.model.PluginBundle;
import top.meltador.taixu.core.model.PluginComponent;
import top.meltador.taixu.core.model.workflow.WorkflowNode;
import top.meltador.taixu.core.tools.ProviderGroup;
import top.meltador.taixu.ui.navigation.ToolDetailDestination;

/**
 * Composable lambda holding up to five captured values; {@code kind} selects which body runs.
 */
public final class ComposeSectionLambda implements ComposeLambda {
    /**
     * Chooses the branch in invoke. Values 0 to 23 each have a case. Any other value, including
     * the 24 that the ProjectEntity and Callback constructor sets, goes to the default branch that
     * calls x05.c.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind, and invoke casts it case by case: a String
     * in kind 13, a PluginBundle in kind 17, a WorkflowNode in kind 19.
     */
    public final Object argument0;
    public final Object argument1;
    public final Object argument2;
    /**
     * Every constructor with a typed Callback parameter stores that Callback here (the first one,
     * when there are two). This is why many cases read their click, close or dismiss handler from
     * argument3 even when it was not the fourth value passed.
     */
    public final Object argument3;
    public final Object argument4;

    /**
     * Puts the Callback in argument3 and moves the four Objects into argument0, 1, 2 and 4 in
     * order; kind comes from the last parameter. Example: (cb, a, b, c, d, 7) gives argument0=a,
     * argument1=b, argument2=c, argument3=cb, argument4=d.
     */
    public ComposeSectionLambda(Callback callback, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.argument3 = callback;
        this.argument0 = obj;
        this.argument1 = obj2;
        this.argument2 = obj3;
        this.argument4 = obj4;
    }

    /**
     * Same slot layout as the Callback-first constructor, typed for three up2 values and a
     * ViewModel; kind comes from the second int.
     */
    public ComposeSectionLambda(Callback callback, up2 first, up2 second, up2 third, ViewModel last, int i, int i2) {
        this.kind = i2;
        this.argument3 = callback;
        this.argument0 = first;
        this.argument1 = second;
        this.argument2 = third;
        this.argument4 = last;
    }

    /**
     * Sets kind to 4 and swaps two values against parameter order: the List goes to argument1 and
     * the x15 to argument2. Case 4 reads them back the same way, so rc1.g still receives
     * ProjectEntity, x15, List in that order.
     */
    public ComposeSectionLambda(ProjectEntity nr, x15 x, List list, ip2 ip, ip2 ip1, int i) {
        this.kind = 4;
        this.argument0 = nr;
        this.argument2 = x;
        this.argument1 = list;
        this.argument3 = ip;
        this.argument4 = ip1;
    }

    /**
     * Sets kind to 24, which invoke has no case for, so this object always runs the default
     * branch. That branch reads argument2 as the ComposeLambda and argument3 and argument4 as the
     * two Callbacks stored here.
     */
    public ComposeSectionLambda(ProjectEntity nr, List list, Callback callback, ComposeLambda mp, Callback callback2, int i) {
        this.kind = 24;
        this.argument0 = nr;
        this.argument1 = list;
        this.argument3 = callback;
        this.argument2 = mp;
        this.argument4 = callback2;
    }

    /**
     * Leading Object goes to argument0 and the Callback to argument3; the two up2 values fill
     * argument1 and argument2, and kind comes from i2.
     */
    public ComposeSectionLambda(Object obj, Callback callback, up2 first, up2 second, Object obj2, int i, int i2) {
        this.kind = i2;
        this.argument0 = obj;
        this.argument3 = callback;
        this.argument1 = first;
        this.argument2 = second;
        this.argument4 = obj2;
    }

    /**
     * The Callback goes to argument3 while obj3 goes to argument2, so the last three values are
     * not stored in parameter order.
     */
    public ComposeSectionLambda(Object obj, Object obj2, Callback callback, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.argument0 = obj;
        this.argument1 = obj2;
        this.argument3 = callback;
        this.argument2 = obj3;
        this.argument4 = obj4;
    }

    /**
     * Stores all five values in parameter order, so argument3 holds whatever fourth value the
     * caller passed, not necessarily a Callback.
     */
    public ComposeSectionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.argument0 = obj;
        this.argument1 = obj2;
        this.argument2 = obj3;
        this.argument3 = obj4;
        this.argument4 = obj5;
    }

    /**
     * Parameter-order layout like the five-Object constructor above; kind is read from i2 instead
     * of i.
     */
    public ComposeSectionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.argument0 = obj;
        this.argument1 = obj2;
        this.argument2 = obj3;
        this.argument3 = obj4;
        this.argument4 = obj5;
    }

    /**
     * Sets kind to 8 and swaps the two lists (list in argument1, list2 in argument0), putting the
     * ip2 in argument4 and the Callback in argument3. Case 8 undoes the swap, so un0.d receives
     * list, list2, str, ip, callback.
     */
    public ComposeSectionLambda(List list, List list2, String str, ip2 ip, Callback callback, int i) {
        this.kind = 8;
        this.argument1 = list;
        this.argument0 = list2;
        this.argument2 = str;
        this.argument4 = ip;
        this.argument3 = callback;
    }

    /**
     * Sets kind to 9, the sheet layout. argument1 to argument3 hold the header, body and actions
     * slots, each of which case 9 skips when null. argument4 holds the footer, which case 9
     * invokes with no null check, so it must not be null.
     */
    public ComposeSectionLambda(Motion motion, ComposeLambda header, ComposeLambda body, ComposeLambda actions, ImageSlot footer) {
        this.kind = 9;
        this.argument0 = motion;
        this.argument1 = header;
        this.argument2 = body;
        this.argument3 = actions;
        this.argument4 = footer;
    }

    /**
     * Kind 13 body. It draws a version-check row, a toggle for automatic checks at startup and a
     * row that replays the feature guide, with a divider after the first and second rows. Slots
     * must hold a String, a cs4 state holder, a ChatViewModel, a Context and a ta7 holding a
     * Boolean, in that order.
     */
    private Object buildUpdateSection(Object obj, Object obj2) {
        String str = (String) this.argument0;
        cs4 mutableState = (cs4) this.argument1;
        ChatViewModel chatViewModel = (ChatViewModel) this.argument2;
        Context context = (Context) this.argument3;
        ta7 floatState = (ta7) this.argument4;
        gr2 composer = (gr2) obj;
        int intValue = (Integer) obj2;
        // obj2 carries change flags. V receives bit 0 and whether the low two bits differ from 2:
        // flags 2 give (0, false), flags 3 give (1, true). When V returns false, the whole body is
        // skipped and only composer.Y() runs, so no callbacks are rebuilt and no rows are emitted.
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            // While the state value is a q98 instance, the row shows the fixed in-progress label.
            // Otherwise og6.g builds the label from "v" and the captured String, so the text is
            // recomputed from current state on every pass that is not skipped.
            String string = (u98) mutableState.getValue() instanceof q98 ? "检查中…" : og6.g("v", str);
            // Caching rule used throughout: Q() reads the stored slot, and a new gc5 is built and
            // written back with n0 only when a check on mutableState, chatViewModel or str reports
            // true, or when the slot still holds the w81.a sentinel. Later passes with the same
            // inputs reuse the stored handler object.
            boolean g = composer.g(mutableState) | composer.i(chatViewModel) | composer.g(str);
            Object Q = composer.Q();
            ChangeNotifier empty = w81.a;
            if (g || Q == empty) {
                Q = new gc5(chatViewModel, str, mutableState, 6);
                composer.n0(Q);
            }
            Callback onCheck = (Callback) Q;
            RefreshKind updateKind = RefreshKind.Update;
            SettingsPageKt.n(updateKind, "检查新版本", "基于 GitHub Releases 自动检测与在线升级", string, onCheck, null, composer, 438, 32);
            Scope scope = AppSpacing.a;
            BuildInfo.d(null, 0.0f, s31.b(0.5f, ((AppDimens) composer.k(scope)).B), composer, 0, 3);
            // The toggle's checked value is read from argument4 on every pass that is not skipped,
            // so the row always shows the holder's current Boolean.
            boolean booleanValue = (Boolean) floatState.getValue();
            boolean i2 = composer.i(chatViewModel);
            Object Q2 = composer.Q();
            if (i2 || Q2 == empty) {
                // ix3 wraps ChatViewModel.setAutoCheckUpdates as a function reference. The
                // descriptor (Z)V names one boolean parameter and a void return, matching the
                // single value the toggle hands to its ip2 handler.
                ix3 functionReference = new ix3(1, chatViewModel, ChatViewModel.class, "setAutoCheckUpdates", "setAutoCheckUpdates(Z)V", 0, 15);
                composer.n0(functionReference);
                Q2 = functionReference;
            }
            SettingsPageKt.u(updateKind, "启动时自动检查更新", "应用启动时在后台静默检测新版本", booleanValue, (ip2) Q2, false, composer, 438, 32);
            BuildInfo.d(null, 0.0f, s31.b(0.5f, ((AppDimens) composer.k(scope)).B), composer, 0, 3);
            // The guide handler captures both the view model and the Context, so a change in
            // either one rebuilds the nu1 before the row is drawn.
            boolean i3 = composer.i(chatViewModel) | composer.i(context);
            Object Q3 = composer.Q();
            if (i3 || Q3 == empty) {
                Q3 = new nu1(29, chatViewModel, context);
                composer.n0(Q3);
            }
            Callback onReplayGuide = (Callback) Q3;
            // Passes null in the value position that the version row fills with its status string,
            // and 40 instead of 32 as the last flag argument.
            SettingsPageKt.n(RefreshKind.Sparkles, "重看功能引导", "重新展示插件中心、工作坊、多会话终端等首次使用引导", null, onReplayGuide, null, composer, 438, 40);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 14 body. It reads the tool name from the destination's field a and passes hk5.s three
     * cached handlers: a share handler (yk7), an action handler (p4) and a delete-confirm handler
     * (sb). The first two both capture the shareContent holder, and sb captures the shareFileName
     * and showDeleteConfirm holders.
     */
    private Object buildToolDetailSection(Object obj, Object obj2) {
        ToolDetailDestination toolDetailDestination = (ToolDetailDestination) this.argument0;
        SettingsState uiState = (SettingsState) this.argument1;
        cs4 showDeleteConfirm$delegate = (cs4) this.argument2;
        cs4 shareContent$delegate = (cs4) this.argument3;
        cs4 shareFileName$delegate = (cs4) this.argument4;
        gr2 composer = (gr2) obj;
        int intValue = (Integer) obj2;
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            String str = toolDetailDestination.a;
            boolean i5 = composer.i(uiState);
            Object Q = composer.Q();
            ChangeNotifier empty = w81.a;
            if (i5 || Q == empty) {
                Q = new yk7(uiState, shareContent$delegate, 15);
                composer.n0(Q);
            }
            Callback onShare = (Callback) Q;
            // The action handler is keyed on both uiState and the destination. Moving to another
            // tool destination with the same uiState still builds a new p4 that holds the new
            // destination.
            boolean g = composer.i(uiState) | composer.g(toolDetailDestination);
            Object Q2 = composer.Q();
            if (g || Q2 == empty) {
                Q2 = new p4(uiState, toolDetailDestination, shareContent$delegate, 29);
                composer.n0(Q2);
            }
            ip2 onAction = (ip2) Q2;
            boolean g2 = composer.g(showDeleteConfirm$delegate);
            Object Q3 = composer.Q();
            if (g2 || Q3 == empty) {
                Q3 = new sb(shareFileName$delegate, showDeleteConfirm$delegate, 10);
                composer.n0(Q3);
            }
            // hk5.s receives null as its fifth argument here, where kind 18 passes a
            // ToolListState.
            hk5.s(str, onShare, onAction, (SuspendFunction3) Q3, null, composer, 0);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 15 body: a single ft2.q button with a v46.b(8.0f) shape and rc1.Y0 as content. Its
     * click handler xc captures the suspend function, three holders and the String, with argument4
     * cast to ta7.
     */
    private Object buildPanelBody(Object obj, Object obj2) {
        SuspendFunction3 np = (SuspendFunction3) this.argument0;
        cs4 mutableState = (cs4) this.argument1;
        String str = (String) this.argument2;
        cs4 mutableState2 = (cs4) this.argument3;
        cs4 mutableState3 = (cs4) this.argument4;
        gr2 composer = (gr2) obj;
        int intValue = (Integer) obj2;
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            // Only np, mutableState and str take part in the rebuild check. Replacing only the
            // holders in argument3 or argument4 keeps the earlier xc and the holders it captured.
            boolean z = composer.g(np) | composer.g(mutableState) | composer.g(str);
            Object Q = composer.Q();
            if (z || Q == w81.a) {
                Q = new xc((Object) np, (Object) mutableState, str, (Object) mutableState2, (ta7) mutableState3, 7);
                composer.n0(Q);
            }
            ft2.q((Callback) Q, null, false, false, null, v46.b(8.0f), null, null, rc1.Y0, composer, 100663296, 222);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 17 body. It filters the bundle's components against a set of keys and shows one of two
     * buttons depending on whether any component remains. The slots hold the bundle, the
     * ToolStoreViewModel and three ta7 holders: a key set, a flag and a second set.
     */
    private Object buildBundleSection(Object obj, Object obj2) {
        PluginBundle pluginBundle = (PluginBundle) this.argument0;
        ToolStoreViewModel toolCenterViewModel = (ToolStoreViewModel) this.argument1;
        ta7 floatState = (ta7) this.argument2;
        ta7 floatState2 = (ta7) this.argument3;
        ta7 floatState3 = (ta7) this.argument4;
        gr2 composer = (gr2) obj;
        int intValue = (Integer) obj2;
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            // Keeps each component whose field a is not in the Set held by argument2, in original
            // order. Example: components keyed p, q, r with set {p, r} leave [q].
            Iterable components = pluginBundle.g;
            ArrayList arrayList = new ArrayList<>();
            for (Object obj3 : components) {
                if (!((Set) floatState.getValue()).contains(((PluginComponent) obj3).a)) {
                    arrayList.add(obj3);
                }
            }
            ChangeNotifier empty = w81.a;
            // An empty result comes from a bundle with no components or one whose keys are all in
            // the set; it shows a button bound to closeBundleSetup. A non-empty result shows a
            // button bound to installActiveBundleComponents. Each branch opens its own e0 group
            // with a distinct key and closes it with r(false) before leaving.
            if (arrayList.isEmpty()) {
                composer.e0(-1723037928);
                boolean i4 = composer.i(toolCenterViewModel);
                Object Q = composer.Q();
                if (i4 || Q == empty) {
                    // xd7 wraps the no-argument view-model method; descriptor ()V means no
                    // parameters and a void return. It is cached per view model.
                    xd7 xd7Var = new xd7(0, toolCenterViewModel, ToolStoreViewModel.class, "closeBundleSetup", "closeBundleSetup()V", 0, 14);
                    composer.n0(xd7Var);
                    Q = xd7Var;
                }
                ft2.q((Callback) Q, null, false, false, null, null, null, null, ColorBuilderKt.w1, composer, 100663296, 254);
                composer.r(false);
            } else {
                composer.e0(-1722860794);
                boolean i6 = composer.i(toolCenterViewModel);
                Object Q2 = composer.Q();
                if (i6 || Q2 == empty) {
                    xd7 xd7Var2 = new xd7(0, toolCenterViewModel, ToolStoreViewModel.class, "installActiveBundleComponents", "installActiveBundleComponents()V", 0, 15);
                    composer.n0(xd7Var2);
                    Q2 = xd7Var2;
                }
                // The install button is enabled only while argument3's Boolean is false and
                // argument4's Set is not empty. Example: false with {q} is enabled; true with {q},
                // or false with {}, is disabled. The button content lb also captures argument4's
                // holder.
                boolean enabled = !((Boolean) floatState2.getValue()) && !((Set) floatState3.getValue()).isEmpty();
                ft2.q((Callback) Q2, null, enabled, false, null, null, null, null, Builders.M(1097844658, new lb(floatState3, 12), composer), composer, 100663296, 250);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 19 body: one ft2.q button with c78.V content. Its xc handler captures the node, the gm8
     * object, both callbacks and the confirm flag holder. Note that argument2 is read as the ip2
     * and argument3 as the Callback, following the slot convention.
     */
    private Object buildWorkflowNodeSection(Object obj, Object obj2) {
        WorkflowNode workflowNode = (WorkflowNode) this.argument0;
        gm8 appCenterViewModel = (gm8) this.argument1;
        Callback onDelete = (Callback) this.argument3;
        ip2 onUpdate = (ip2) this.argument2;
        cs4 showDeleteConfirm$delegate = (cs4) this.argument4;
        gr2 composer = (gr2) obj;
        int intValue = (Integer) obj2;
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            // The node and gm8 are compared with i and the two callbacks with g. A change in any
            // of the four rebuilds the handler, while the confirm holder is only captured.
            boolean i3 = composer.i(workflowNode) | composer.i(appCenterViewModel) | composer.g(onDelete) | composer.g(onUpdate);
            Object Q = composer.Q();
            if (i3 || Q == w81.a) {
                Q = new xc(workflowNode, appCenterViewModel, onDelete, onUpdate, showDeleteConfirm$delegate, 10);
                composer.n0(Q);
            }
            ft2.q((Callback) Q, null, false, false, null, null, null, null, c78.V, composer, 100663296, 254);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 20 forwards its five slots to t25.g in slot order, with no skip check of its own and
     * ft2.y0(1) as the final argument.
     */
    private Object invokeDialogAction(Object obj, Object obj2) {
        String str = (String) this.argument0;
        String str2 = (String) this.argument1;
        Map map = (Map) this.argument2;
        Callback callback = (Callback) this.argument3;
        no8 options = (no8) this.argument4;
        gr2 composer = (gr2) obj;
        t25.g(str, str2, map, callback, options, composer, ft2.y0(1));
        return p88.a;
    }

    /**
     * Kind 21 forwards the slots to ic0.q in slot order. argument2 must be an ArrayList, not just
     * any List, or the cast throws ClassCastException.
     */
    private Object invokeListAction(Object obj, Object obj2) {
        String str = (String) this.argument0;
        SandboxReadyStatus status = (SandboxReadyStatus) this.argument1;
        ArrayList list = (ArrayList) this.argument2;
        String str2 = (String) this.argument3;
        ip2 onSelect = (ip2) this.argument4;
        gr2 composer = (gr2) obj;
        ic0.q(str, status, list, str2, onSelect, composer, ft2.y0(1));
        return p88.a;
    }

    /**
     * Kind 22 body: one ft2.q button showing l07.c1. Its xc handler captures the FlagState, the
     * WorkspaceHost, the update callback and two state holders.
     */
    private Object buildStateSection(Object obj, Object obj2) {
        FlagState thinkingEnabledByModel$delegate = (FlagState) this.argument0;
        WorkspaceHost workspacePresetHost = (WorkspaceHost) this.argument1;
        cs4 defaultPresetId$delegate = (cs4) this.argument2;
        Callback onUpdate = (Callback) this.argument3;
        cs4 showPresetPicker$delegate = (cs4) this.argument4;
        gr2 composer = (gr2) obj;
        int intValue = (Integer) obj2;
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            // The host enters the check through its ordinal via e, so switching to a different
            // enum constant rebuilds the handler even when the other three inputs are unchanged.
            boolean i2 = composer.i(thinkingEnabledByModel$delegate) | composer.e(workspacePresetHost.ordinal()) | composer.g(defaultPresetId$delegate) | composer.g(onUpdate);
            Object Q = composer.Q();
            if (i2 || Q == w81.a) {
                Q = new xc(thinkingEnabledByModel$delegate, workspacePresetHost, onUpdate, showPresetPicker$delegate, defaultPresetId$delegate, 13);
                composer.n0(Q);
            }
            ft2.q((Callback) Q, null, false, false, null, null, null, null, l07.c1, composer, 100663296, 254);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 23 forwards to ic0.C with argument3 first, then argument0 and argument1, then the ip2
     * from argument2 and the FlagState from argument4.
     */
    private Object invokeFlowAction(Object obj, Object obj2) {
        Callback first = (Callback) this.argument3;
        Callback second = (Callback) this.argument0;
        Callback third = (Callback) this.argument1;
        ip2 onChange = (ip2) this.argument2;
        FlagState flagState = (FlagState) this.argument4;
        gr2 composer = (gr2) obj;
        ic0.C(first, second, third, onChange, flagState, composer, ft2.y0(1));
        return p88.a;
    }

    /**
     * Dispatches on kind. Every branch casts the first argument to gr2 and returns p88.a; inline
     * bodies also unbox the second argument as Integer flags, while forwarding branches pass fixed
     * ft2.y0 values instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Hoisted for the inline layouts: nodeFactory is passed to l whenever a node must be
        // created, modifier is the base chain the g27 and ff3 helpers extend, and empty is the
        // sentinel compared with cached slots.
        mi3 nodeFactory = aw3.L0;
        po4 modifier = po4.e;
        ChangeNotifier empty = w81.a;
        switch (this.kind) {
            case 0:
                // Kind 0 forwards to fn3.n. argument2 must be a LinkedHashSet and argument4 a
                // Function6Like, or the casts fail.
                fn3.n((AgentSubagent) this.argument0, (List) this.argument1, (LinkedHashSet) this.argument2, (Callback) this.argument3, (Function6Like) this.argument4, (gr2) obj, ft2.y0(3073));
                return p88.a;
            // Kind 1: four numeric settings, each read from its own ta7 (argument1 to argument4)
            // and written back through a p0 reference to the matching ChatViewModel setter. Each
            // descriptor (I)V takes one int. Each reference is cached in its own slot, keyed on
            // the view model, so changing the view model rebuilds all four.
            case 1: {
                ChatViewModel chatViewModel = (ChatViewModel) this.argument0;
                ta7 floatState = (ta7) this.argument1;
                ta7 floatState2 = (ta7) this.argument2;
                ta7 floatState3 = (ta7) this.argument3;
                ta7 floatState4 = (ta7) this.argument4;
                gr2 composer = (gr2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    // Number.intValue truncates, so a holder containing 30.7 would pass 30 to the
                    // editor, while an Integer passes through unchanged.
                    int intValue2 = ((Number) floatState.getValue()).intValue();
                    boolean i5 = composer.i(chatViewModel);
                    Object Q = composer.Q();
                    if (i5 || Q == empty) {
                        Q = new p0(1, chatViewModel, ChatViewModel.class, "setBaseCommandTimeoutSeconds", "setBaseCommandTimeoutSeconds(I)V", 0, 7);
                        composer.n0(Q);
                    }
                    fn3.h(intValue2, (ip2) Q, composer, 0);
                    Scope scope = AppSpacing.a;
                    // The same BuildInfo.d call, with the theme's B value, runs between each pair
                    // of the four settings, three times in all.
                    BuildInfo.d(null, 0.0f, ((AppDimens) composer.k(scope)).B, composer, 0, 3);
                    int intValue3 = ((Number) floatState2.getValue()).intValue();
                    boolean i6 = composer.i(chatViewModel);
                    Object Q2 = composer.Q();
                    if (i6 || Q2 == empty) {
                        Q2 = new p0(1, chatViewModel, ChatViewModel.class, "setMaxToolRounds", "setMaxToolRounds(I)V", 0, 8);
                        composer.n0(Q2);
                    }
                    fn3.l(intValue3, (ip2) Q2, composer, 0);
                    BuildInfo.d(null, 0.0f, ((AppDimens) composer.k(scope)).B, composer, 0, 3);
                    int intValue4 = ((Number) floatState3.getValue()).intValue();
                    boolean i7 = composer.i(chatViewModel);
                    Object Q3 = composer.Q();
                    if (i7 || Q3 == empty) {
                        p0 functionReference = new p0(1, chatViewModel, ChatViewModel.class, "setMaxToolsPerRound", "setMaxToolsPerRound(I)V", 0, 9);
                        composer.n0(functionReference);
                        Q3 = functionReference;
                    }
                    fn3.v(intValue4, (ip2) Q3, composer, 0);
                    BuildInfo.d(null, 0.0f, ((AppDimens) composer.k(scope)).B, composer, 0, 3);
                    int intValue5 = ((Number) floatState4.getValue()).intValue();
                    boolean i9 = composer.i(chatViewModel);
                    Object Q4 = composer.Q();
                    if (i9 || Q4 == empty) {
                        p0 functionReference2 = new p0(1, chatViewModel, ChatViewModel.class, "setMaxConsecutiveFailures", "setMaxConsecutiveFailures(I)V", 0, 10);
                        composer.n0(functionReference2);
                        Q4 = functionReference2;
                    }
                    fn3.i(intValue5, (ip2) Q4, composer, 0);
                } else {
                    composer.Y();
                }
                return p88.a;
            }
            case 2:
                // Kind 2 forwards to fn3.o. argument3 and argument4 are both Callbacks, so the
                // constructor that filled them decides which handler lands in which position.
                fn3.o((AgentSubagent) this.argument0, (String) this.argument1, (ip2) this.argument2, (Callback) this.argument3, (Callback) this.argument4, (gr2) obj, ft2.y0(1));
                return p88.a;
            // Kind 3 works like kind 15, but its check also covers argument3's holder and the
            // sandbox status, and the button shows ColorBuilderKt.k0. Example: when the status
            // moves to another enum constant, its ordinal changes, e reports it, and a new xc
            // capturing the new status is stored.
            case 3: {
                SuspendFunction3 np = (SuspendFunction3) this.argument0;
                cs4 mutableState2 = (cs4) this.argument1;
                String str = (String) this.argument2;
                cs4 mutableState3 = (cs4) this.argument3;
                SandboxReadyStatus status = (SandboxReadyStatus) this.argument4;
                gr2 composer2 = (gr2) obj;
                int intValue6 = (Integer) obj2;
                if (composer2.V(intValue6 & 1, (intValue6 & 3) != 2)) {
                    boolean z2 = composer2.g(np) | composer2.g(mutableState2) | composer2.g(str) | composer2.g(mutableState3) | composer2.e(status.ordinal());
                    Object Q6 = composer2.Q();
                    if (z2 || Q6 == empty) {
                        xc xc1 = new xc(np, status, mutableState2, str, mutableState3);
                        composer2.n0(xc1);
                        Q6 = xc1;
                    }
                    ft2.q((Callback) Q6, null, false, false, null, v46.b(8.0f), null, null, ColorBuilderKt.k0, composer2, 100663296, 222);
                } else {
                    composer2.Y();
                }
                return p88.a;
            }
            case 4:
                // Kind 4 reads argument2 as x15 and argument1 as the List, matching the swap done
                // by the kind-4 constructor.
                rc1.g((ProjectEntity) this.argument0, (x15) this.argument2, (List) this.argument1, (ip2) this.argument3, (ip2) this.argument4, (gr2) obj, ft2.y0(1));
                return p88.a;
            // Kind 5: a column holding a search field, a row of six group chips and a list whose
            // item builder nt0 combines the plugin list, the query and the click handler.
            case 5: {
                cs4 searchText$delegate = (cs4) this.argument0;
                List onlineMarketPlugins = (List) this.argument1;
                String query = (String) this.argument2;
                ip2 onItemClick = (ip2) this.argument3;
                cs4 selectedGroup$delegate = (cs4) this.argument4;
                gr2 composer3 = (gr2) obj;
                int intValue = (Integer) obj2;
                if (composer3.V(intValue & 1, (intValue & 3) != 2)) {
                    so4 columnModifier = g27.e(modifier, 1.0f);
                    o41 columnPolicy = m41.a(new q10(10.0f, true, new l10(0)), yg.g0, composer3, 6);
                    int hashCode = Long.hashCode(composer3.T);
                    oc5 locals = composer3.m();
                    so4 materializedColumn = fc0.H(composer3, columnModifier);
                    // Node emission: h0 starts a node, and S chooses between creating it with
                    // l(nodeFactory) and reusing it with q0. oy2.K then writes the policy, the
                    // locals, the hash of composer.T and the materialized modifier under the yg
                    // keys, and oy2.I runs with r0. Every node opened this way needs exactly one
                    // later r(true).
                    composer3.h0();
                    if (composer3.S) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.q0();
                    }
                    ez p0 = yg.p0;
                    oy2.K(p0, composer3, columnPolicy);
                    ez o0 = yg.o0;
                    oy2.K(o0, composer3, locals);
                    ez q0 = yg.q0;
                    oy2.K(q0, composer3, Integer.valueOf(hashCode));
                    d3 r0 = yg.r0;
                    oy2.I(composer3, r0);
                    ez n0 = yg.n0;
                    oy2.K(n0, composer3, materializedColumn);
                    // The field shows argument0's text and sends edits through the cached nn4,
                    // which captures the same holder; it is rebuilt only when that holder object
                    // changes.
                    String value = (String) searchText$delegate.getValue();
                    u46 shape = v46.b(10.0f);
                    so4 fieldModifier = g27.g(g27.e(modifier, 1.0f), 52.0f);
                    fu7 textStyle = ((d78) composer3.k(f78.a)).l;
                    boolean g = composer3.g(searchText$delegate);
                    Object Q7 = composer3.Q();
                    if (g || Q7 == empty) {
                        Q7 = new nn4(5, searchText$delegate);
                        composer3.n0(Q7);
                    }
                    vu2.a(value, (ip2) Q7, fieldModifier, false, false, textStyle, null, ColorBuilderKt.c1, ColorBuilderKt.d1,
                            Builders.M(-2093698546, new vc(25, searchText$delegate), composer3), null, false, null, null, null, true, 0, 0, shape,
                            null, composer3, 918552960, 12582912, 6159448);
                    so4 rowModifier = s58.e0(g27.e(modifier, 1.0f), s58.c0(composer3), false);
                    d56 rowPolicy = c56.a(new q10(6.0f, true, new l10(0)), yg.e0, composer3, 54);
                    int hashCode2 = Long.hashCode(composer3.T);
                    oc5 rowLocals = composer3.m();
                    so4 materializedRow = fc0.H(composer3, rowModifier);
                    composer3.h0();
                    if (composer3.S) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.q0();
                    }
                    oy2.K(p0, composer3, rowPolicy);
                    oy2.K(o0, composer3, rowLocals);
                    fa1.j(hashCode2, composer3, q0, composer3, r0);
                    oy2.K(n0, composer3, materializedRow);
                    // At most one chip is marked: the first when the group is null, and each other
                    // chip when the group equals its ProviderGroup constant. Example: CHINA marks
                    // only the third chip, and null marks only the first. Each chip has its own
                    // cached handler (h03 with 27 to 29, bo4 with 0 to 2) keyed on the group
                    // holder.
                    boolean z4 = (ProviderGroup) selectedGroup$delegate.getValue() == null;
                    boolean g1 = composer3.g(selectedGroup$delegate);
                    Object Q8 = composer3.Q();
                    if (g1 || Q8 == empty) {
                        Q8 = new h03(27, selectedGroup$delegate);
                        composer3.n0(Q8);
                    }
                    hk5.n("全部", z4, (Callback) Q8, composer3, 6);
                    boolean z5 = (ProviderGroup) selectedGroup$delegate.getValue() == ProviderGroup.OFFICIAL;
                    boolean g2 = composer3.g(selectedGroup$delegate);
                    Object Q9 = composer3.Q();
                    if (g2 || Q9 == empty) {
                        Q9 = new h03(28, selectedGroup$delegate);
                        composer3.n0(Q9);
                    }
                    hk5.n("官方", z5, (Callback) Q9, composer3, 6);
                    boolean z6 = (ProviderGroup) selectedGroup$delegate.getValue() == ProviderGroup.CHINA;
                    boolean g3 = composer3.g(selectedGroup$delegate);
                    Object Q10 = composer3.Q();
                    if (g3 || Q10 == empty) {
                        Q10 = new h03(29, selectedGroup$delegate);
                        composer3.n0(Q10);
                    }
                    hk5.n("国内", z6, (Callback) Q10, composer3, 6);
                    boolean z7 = (ProviderGroup) selectedGroup$delegate.getValue() == ProviderGroup.AGGREGATOR;
                    boolean g4 = composer3.g(selectedGroup$delegate);
                    Object Q11 = composer3.Q();
                    if (g4 || Q11 == empty) {
                        Q11 = new bo4(0, selectedGroup$delegate);
                        composer3.n0(Q11);
                    }
                    hk5.n("聚合", z7, (Callback) Q11, composer3, 6);
                    boolean z8 = (ProviderGroup) selectedGroup$delegate.getValue() == ProviderGroup.LOCAL;
                    boolean g5 = composer3.g(selectedGroup$delegate);
                    Object Q12 = composer3.Q();
                    if (g5 || Q12 == empty) {
                        Q12 = new bo4(1, selectedGroup$delegate);
                        composer3.n0(Q12);
                    }
                    hk5.n("本地", z8, (Callback) Q12, composer3, 6);
                    boolean z9 = (ProviderGroup) selectedGroup$delegate.getValue() == ProviderGroup.CUSTOM;
                    boolean g6 = composer3.g(selectedGroup$delegate);
                    Object Q13 = composer3.Q();
                    if (g6 || Q13 == empty) {
                        Q13 = new bo4(2, selectedGroup$delegate);
                        composer3.n0(Q13);
                    }
                    hk5.n("自定义", z9, (Callback) Q13, composer3, 6);
                    // Closes the chip row. The r(true) after the list closes the outer column,
                    // balancing the two h0 calls in this case.
                    composer3.r(true);
                    so4 listModifier = g27.i(g27.e(modifier, 1.0f), 0.0f, 340.0f, 1);
                    q10 q10Var = new q10(6.0f, true, new l10(0));
                    // The item builder is rebuilt when the plugin list (compared with i), the
                    // query or the click handler changes.
                    boolean z10 = composer3.i(onlineMarketPlugins) | composer3.g(query) | composer3.g(onItemClick);
                    Object Q14 = composer3.Q();
                    if (z10 || Q14 == empty) {
                        Q14 = new nt0(onlineMarketPlugins, query, onItemClick, 1);
                        composer3.n0(Q14);
                    }
                    wl6.b(listModifier, null, null, q10Var, null, null, false, null, (ip2) Q14, composer3, 24582, 494);
                    composer3.r(true);
                } else {
                    composer3.Y();
                }
                return p88.a;
            }
            case 6:
                // Kind 6 passes argument3 as the second parameter, ahead of argument1, argument2
                // and argument4, so the typed Callback slot leads the four callbacks.
                bx5.g((AppConfig) this.argument0, (Callback) this.argument3, (Callback) this.argument1, (Callback) this.argument2, (Callback) this.argument4, (gr2) obj, ft2.y0(1));
                return p88.a;
            // Kind 7: a dialog through ft2.D with a fixed title and argument3 as the dismiss
            // handler. Its content lambda qb captures the preview error holder, the Context and
            // two loading flag holders.
            case 7: {
                Callback onDismiss = (Callback) this.argument3;
                ta7 previewError = (ta7) this.argument0;
                Context context = (Context) this.argument1;
                cs4 modalLoading$delegate = (cs4) this.argument2;
                cs4 suggestLoading$delegate = (cs4) this.argument4;
                gr2 composer4 = (gr2) obj;
                int intValue7 = (Integer) obj2;
                if (composer4.V(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ft2.D("模型档案", onDismiss, null, null, Builders.M(1914199321, new qb(previewError, context, modalLoading$delegate, suggestLoading$delegate, 11), composer4), composer4, 24582, 12);
                } else {
                    composer4.Y();
                }
                return p88.a;
            }
            case 8:
                // Kind 8 swaps argument1 and argument0 back and passes argument4 before argument3,
                // undoing the kind-8 constructor's layout.
                un0.d((List) this.argument1, (List) this.argument0, (String) this.argument2, (ip2) this.argument4, (Callback) this.argument3, (gr2) obj, ft2.y0(1));
                return p88.a;
            // Kind 9 builds a sheet: a column holding an optional header row, a box for the
            // optional body, and an actions row that also contains the footer. Null header, body
            // or actions slots still open and close a group, so the group stack stays balanced
            // either way.
            case 9: {
                Motion motion3 = (Motion) this.argument0;
                ComposeLambda mp = (ComposeLambda) this.argument1;
                ComposeLambda mp2 = (ComposeLambda) this.argument2;
                ComposeLambda mp3 = (ComposeLambda) this.argument3;
                ImageSlot footer = (ImageSlot) this.argument4;
                gr2 composer5 = (gr2) obj;
                int intValue8 = (Integer) obj2;
                ka0 centerVertically = yg.e0;
                Integer zero = 0;
                if (composer5.V(intValue8 & 1, (intValue8 & 3) != 2)) {
                    u46 shape = v46.b(28.0f);
                    long p = ((AppDimens) composer5.k(AppSpacing.a)).p;
                    // The sheet modifier chain ends in g27.i with 0.0f and 560.0f. It is then
                    // extended through l07.k with the Motion, the cached shape callback and four
                    // cached handlers, and passed through ff3.D0 with 24.0f and 22.0f before it
                    // reaches the column node.
                    so4 sheetModifier = g27.i(vv8.q(g27.s(g27.c(g27.e(modifier, 1.0f), 0.92f), 2)), 0.0f, 560.0f, 1);
                    boolean g2 = composer5.g(shape);
                    Object Q15 = composer5.Q();
                    if (g2 || Q15 == empty) {
                        Q15 = new f66(0, shape);
                        composer5.n0(Q15);
                    }
                    Callback shapeProvider = (Callback) Q15;
                    // The v56 and the three or5 handlers have no inputs, so each is built once,
                    // while its slot still holds the sentinel, and then reused on every later
                    // pass.
                    Object Q16 = composer5.Q();
                    if (Q16 == empty) {
                        Q16 = new v56(11);
                        composer5.n0(Q16);
                    }
                    ip2 ip = (ip2) Q16;
                    Object Q17 = composer5.Q();
                    if (Q17 == empty) {
                        Q17 = new or5(20);
                        composer5.n0(Q17);
                    }
                    Callback callback3 = (Callback) Q17;
                    Object Q18 = composer5.Q();
                    if (Q18 == empty) {
                        Q18 = new or5(21);
                        composer5.n0(Q18);
                    }
                    Callback callback4 = (Callback) Q18;
                    Object Q19 = composer5.Q();
                    if (Q19 == empty) {
                        Q19 = new or5(22);
                        composer5.n0(Q19);
                    }
                    Callback callback5 = (Callback) Q19;
                    // f compares the long p read from the theme, so a change in that value
                    // rebuilds the e9 that captures it.
                    boolean f5 = composer5.f(p);
                    Object Q20 = composer5.Q();
                    if (f5 || Q20 == empty) {
                        Q20 = new e9(p, 8);
                        composer5.n0(Q20);
                    }
                    so4 paddedModifier = ff3.D0(l07.k(sheetModifier, motion3, shapeProvider, ip, callback3, callback4, callback5, null, (ip2) Q20, 3008), 24.0f, 22.0f);
                    o41 columnPolicy = m41.a(new q10(12.0f, true, new l10(0)), yg.g0, composer5, 6);
                    int hashCode3 = Long.hashCode(composer5.T);
                    oc5 locals = composer5.m();
                    so4 materializedColumn = fc0.H(composer5, paddedModifier);
                    composer5.h0();
                    if (composer5.S) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.q0();
                    }
                    ez p02 = yg.p0;
                    oy2.K(p02, composer5, columnPolicy);
                    ez o02 = yg.o0;
                    oy2.K(o02, composer5, locals);
                    ez q02 = yg.q0;
                    oy2.K(q02, composer5, Integer.valueOf(hashCode3));
                    d3 r02 = yg.r0;
                    oy2.I(composer5, r02);
                    ez n02 = yg.n0;
                    oy2.K(n02, composer5, materializedColumn);
                    // The header row is emitted only when a header lambda is given; otherwise an
                    // empty group with its own key is opened and closed. Inside the non-null
                    // branch the row node is closed by r(true) before the outer group's r(false).
                    if (mp != null) {
                        composer5.e0(-1825887533);
                        d56 headerPolicy = c56.a(new q10(10.0f, true, new l10(0)), centerVertically, composer5, 54);
                        int headerHash = Long.hashCode(composer5.T);
                        oc5 headerLocals = composer5.m();
                        so4 headerModifier = fc0.H(composer5, modifier);
                        composer5.h0();
                        if (composer5.S) {
                            composer5.l(nodeFactory);
                        } else {
                            composer5.q0();
                        }
                        oy2.K(p02, composer5, headerPolicy);
                        oy2.K(o02, composer5, headerLocals);
                        fa1.j(headerHash, composer5, q02, composer5, r02);
                        oy2.K(n02, composer5, headerModifier);
                        composer5.e0(384336332);
                        composer5.r(false);
                        if (mp == null) {
                            composer5.e0(384372044);
                        } else {
                            composer5.e0(-1234526891);
                            mp.invoke(composer5, zero);
                        }
                        composer5.r(false);
                        composer5.r(true);
                        composer5.r(false);
                    } else {
                        composer5.e0(-1825686250);
                        composer5.r(false);
                    }
                    // The body box is materialized from a sw3 with 1.0f and false, using yg.U
                    // alignment through rc0.c. The body lambda runs inside it when present and is
                    // closed by the r(true) after its group.
                    sw3 weight = new sw3(1.0f, false);
                    zi4 boxPolicy = rc0.c(yg.U, false);
                    int bodyHash = Long.hashCode(composer5.T);
                    oc5 bodyLocals = composer5.m();
                    so4 bodyModifier = fc0.H(composer5, weight);
                    composer5.h0();
                    if (composer5.S) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.q0();
                    }
                    oy2.K(p02, composer5, boxPolicy);
                    oy2.K(o02, composer5, bodyLocals);
                    fa1.j(bodyHash, composer5, q02, composer5, r02);
                    oy2.K(n02, composer5, bodyModifier);
                    if (mp2 == null) {
                        composer5.e0(-1692099693);
                    } else {
                        composer5.e0(-1024415186);
                        mp2.invoke(composer5, zero);
                    }
                    composer5.r(false);
                    composer5.r(true);
                    so4 actionsModifier = g27.e(modifier, 1.0f);
                    // The actions row spaces children by 8.0f toward yg.i0 and centers them
                    // vertically with yg.e0.
                    ja0 end = yg.i0;
                    d56 actionsPolicy = c56.a(new q10(8.0f, true, new m10(end)), centerVertically, composer5, 54);
                    int actionsHash = Long.hashCode(composer5.T);
                    oc5 actionsLocals = composer5.m();
                    so4 materializedActions = fc0.H(composer5, actionsModifier);
                    composer5.h0();
                    if (composer5.S) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.q0();
                    }
                    oy2.K(p02, composer5, actionsPolicy);
                    oy2.K(o02, composer5, actionsLocals);
                    fa1.j(actionsHash, composer5, q02, composer5, r02);
                    oy2.K(n02, composer5, materializedActions);
                    if (mp3 == null) {
                        composer5.e0(-385802543);
                    } else {
                        composer5.e0(-705181904);
                        mp3.invoke(composer5, zero);
                    }
                    composer5.r(false);
                    // footer runs inside the actions row, because that row's r(true) comes after
                    // it. The final r(true) closes the outer column.
                    footer.invoke(composer5, zero);
                    composer5.r(true);
                    composer5.r(true);
                } else {
                    composer5.Y();
                }
                return p88.a;
            }
            // Kind 10: an aw.b entry with a title slot (ju0 over both Strings and the click
            // handler), a confirm slot (ew4 over the handler) and the suspend function. Its six
            // colors are resolved into a new x18.
            case 10: {
                SuspendFunction3 np2 = (SuspendFunction3) this.argument0;
                Motion motion4 = (Motion) this.argument1;
                Callback onClick = (Callback) this.argument3;
                String str2 = (String) this.argument2;
                String str3 = (String) this.argument4;
                gr2 composer7 = (gr2) obj;
                int intValue9 = (Integer) obj2;
                if (composer7.V(intValue9 & 1, (intValue9 & 3) != 2)) {
                    ImageSlot title = Builders.M(-1783753304, new ju0(str2, str3, onClick), composer7);
                    ImageSlot confirm = Builders.M(-1791752278, new ew4(onClick, 4, (byte) 0), composer7);
                    long n2;
                    // Without a Motion, the container color is the theme's n value; with one, it
                    // is s31.f. Each branch has its own group, so the theme read happens only in
                    // the null branch.
                    if (motion4 == null) {
                        composer7.e0(-2036830290);
                        n2 = ((AppDimens) composer7.k(AppSpacing.a)).n;
                        composer7.r(false);
                    } else {
                        composer7.e0(-2036829585);
                        composer7.r(false);
                        n2 = s31.f;
                    }
                    Scope scope = AppSpacing.a;
                    long q2 = ((AppDimens) composer7.k(scope)).q;
                    long secondary = s31.g;
                    // The default colors are cached on the AppDimens object in d0. They are built
                    // once from six l07 keys on the first pass that finds null, then reused.
                    AppDimens b4 = (AppDimens) composer7.k(scope);
                    x18 defaultColors = b4.d0;
                    if (defaultColors == null) {
                        defaultColors = new x18(AppSpacing.d(b4, l07.Z), AppSpacing.d(b4, l07.b0), AppSpacing.d(b4, l07.a0),
                                AppSpacing.d(b4, l07.d0), AppSpacing.d(b4, l07.e0), AppSpacing.d(b4, l07.c0));
                        b4.d0 = defaultColors;
                    }
                    // 16L marks an unspecified color, which falls back to the scheme default
                    long container = n2 == 16L ? defaultColors.a : n2;
                    // Example: secondary is s31.g. If that equals 16L, icon, title, focused and
                    // last take slots b, c, e and f of the defaults; otherwise all four take
                    // s31.g. text follows the same rule with q2 and slot d.
                    long icon = secondary != 16L ? secondary : defaultColors.b;
                    long titleColor = secondary != 16L ? secondary : defaultColors.c;
                    long text = q2 == 16L ? defaultColors.d : q2;
                    long focused = secondary != 16L ? secondary : defaultColors.e;
                    long last = secondary == 16L ? defaultColors.f : secondary;
                    aw.b(title, null, confirm, np2, 0.0f, null, new x18(container, icon, titleColor, text, focused, last), composer7, 390);
                } else {
                    composer7.Y();
                }
                return p88.a;
            }
            // Kind 11: an outer row holding a weighted text column and a circular close button.
            // The column holds a header row (optional label chip, optional description, title)
            // followed by the content text. argument3 is the close handler.
            case 11: {
                Callback onClose = (Callback) this.argument3;
                String content = (String) this.argument0;
                String moduleLabel = (String) this.argument1;
                String description = (String) this.argument2;
                String title = (String) this.argument4;
                gr2 composer8 = (gr2) obj;
                int intValue10 = (Integer) obj2;
                if (composer8.V(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ka0 top = yg.d0;
                    q10 q10Var2 = new q10(10.0f, true, new l10(0));
                    so4 rowModifier = ff3.D0(g27.e(modifier, 1.0f), 12.0f, 10.0f);
                    d56 rowPolicy = c56.a(q10Var2, top, composer8, 54);
                    int hashCode4 = Long.hashCode(composer8.T);
                    oc5 rowLocals = composer8.m();
                    so4 materializedRow = fc0.H(composer8, rowModifier);
                    composer8.h0();
                    if (composer8.S) {
                        composer8.l(nodeFactory);
                    } else {
                        composer8.q0();
                    }
                    ez p06 = yg.p0;
                    oy2.K(p06, composer8, rowPolicy);
                    ez o06 = yg.o0;
                    oy2.K(o06, composer8, rowLocals);
                    ez q06 = yg.q0;
                    oy2.K(q06, composer8, Integer.valueOf(hashCode4));
                    d3 r06 = yg.r0;
                    oy2.I(composer8, r06);
                    ez n06 = yg.n0;
                    oy2.K(n06, composer8, materializedRow);
                    // With the constant 1.0f the condition is false and the clamp keeps 1.0f, so
                    // the column's sw3 gets weight 1.0f with its second flag true.
                    if (!(1.0f > 0.0)) {
                        InfoBar.a("invalid weight; must be greater than zero");
                    }
                    sw3 sw = new sw3(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    o41 columnPolicy = m41.a(new q10(4.0f, true, new l10(0)), yg.g0, composer8, 6);
                    int hashCode5 = Long.hashCode(composer8.T);
                    oc5 columnLocals = composer8.m();
                    so4 materializedColumn = fc0.H(composer8, sw);
                    composer8.h0();
                    if (composer8.S) {
                        composer8.l(nodeFactory);
                    } else {
                        composer8.q0();
                    }
                    oy2.K(p06, composer8, columnPolicy);
                    oy2.K(o06, composer8, columnLocals);
                    fa1.j(hashCode5, composer8, q06, composer8, r06);
                    oy2.K(n06, composer8, materializedColumn);
                    ka0 centerVertically = yg.e0;
                    d56 headerPolicy = c56.a(new q10(6.0f, true, new l10(0)), centerVertically, composer8, 54);
                    int hashCode6 = Long.hashCode(composer8.T);
                    oc5 headerLocals = composer8.m();
                    so4 headerModifier = fc0.H(composer8, modifier);
                    composer8.h0();
                    if (composer8.S) {
                        composer8.l(nodeFactory);
                    } else {
                        composer8.q0();
                    }
                    oy2.K(p06, composer8, headerPolicy);
                    oy2.K(o06, composer8, headerLocals);
                    fa1.j(hashCode6, composer8, q06, composer8, r06);
                    oy2.K(n06, composer8, headerModifier);
                    // The label chip is drawn only for a non-null label. Its background is s31.b
                    // at 0.12f over the theme's a value, and its text comes from the ub lambda. A
                    // null label emits an empty group.
                    if (moduleLabel != null) {
                        composer8.e0(-1583838753);
                        long e3 = s31.b(0.12f, ((AppDimens) composer8.k(AppSpacing.a)).a);
                        yh7.a(null, v46.b(4.0f), e3, 0L, 0.0f, 0.0f, null, Builders.M(-1040231671, new ub(moduleLabel, 29), composer8),
                                composer8, 12582912, 121);
                        composer8.r(false);
                    } else {
                        composer8.e0(-1583351805);
                        composer8.r(false);
                    }
                    // A null description emits only an empty group. Otherwise it is drawn in
                    // typography o with the theme's j color.
                    if (description != null) {
                        composer8.e0(-1583280815);
                        fu7 descriptionStyle = ((d78) composer8.k(f78.a)).o;
                        AppText.b(description, null, ((AppDimens) composer8.k(AppSpacing.a)).j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, descriptionStyle, composer8, 0, 0, 131066);
                        composer8.r(false);
                    } else {
                        composer8.e0(-1583057181);
                        composer8.r(false);
                    }
                    Scope typographyKey = f78.a;
                    // The title style copies typography n with only ql2.X replaced. The title also
                    // gets a sw3 weight of 1.0f, so it sits in the header row next to the chip and
                    // description.
                    fu7 titleStyle = fu7.a(((d78) composer8.k(typographyKey)).n, 0L, 0L, ql2.X, null, 0L, 0L, null, null, 16777211);
                    if (!(1.0f > 0.0)) {
                        InfoBar.a("invalid weight; must be greater than zero");
                    }
                    AppText.b(title, new sw3(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, 0L, null, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer8, 0, 24960, 110588);
                    composer8.r(true);
                    // The content style copies typography l with rk2.d replaced; the text uses the
                    // theme's s color, which the close icon reuses below.
                    fu7 contentStyle = fu7.a(((d78) composer8.k(typographyKey)).l, 0L, 0L, null, rk2.d, 0L, 0L, null, null, 16777183);
                    Scope colorsKey = AppSpacing.a;
                    AppText.b(content, null, ((AppDimens) composer8.k(colorsKey)).s, 0L, null, null, 0L, null, null, 0L, 2, false, 4, 0, null,
                            contentStyle, composer8, 0, 24960, 110586);
                    // Closes the weighted column, so the close button that follows is a direct
                    // child of the outer row.
                    composer8.r(true);
                    r23 ripple = je3.a;
                    em4 baseModifier = em4.e;
                    u46 circle = v46.a;
                    // onClose is attached through ff3.Y to a base already passed through ff3.Z
                    // with the circle shape, and the outer box is centered with yg.Y.
                    so4 clickableModifier = ff3.Y(ff3.Z(baseModifier, circle), false, null, onClose, 15);
                    la0 center = yg.Y;
                    zi4 outerBoxPolicy = rc0.c(center, false);
                    int hashCode7 = Long.hashCode(composer8.T);
                    oc5 outerBoxLocals = composer8.m();
                    so4 materializedOuterBox = fc0.H(composer8, clickableModifier);
                    composer8.h0();
                    if (composer8.S) {
                        composer8.l(nodeFactory);
                    } else {
                        composer8.q0();
                    }
                    oy2.K(p06, composer8, outerBoxPolicy);
                    oy2.K(o06, composer8, outerBoxLocals);
                    fa1.j(hashCode7, composer8, q06, composer8, r06);
                    oy2.K(n06, composer8, materializedOuterBox);
                    // The inner box is sized with 28.0f and the circle shape, and holds the 16.0f
                    // close icon tinted with the theme's s color.
                    so4 innerBoxModifier = ff3.Z(g27.l(modifier, 28.0f), circle);
                    zi4 innerBoxPolicy = rc0.c(center, false);
                    int hashCode8 = Long.hashCode(composer8.T);
                    oc5 innerBoxLocals = composer8.m();
                    so4 materializedInnerBox = fc0.H(composer8, innerBoxModifier);
                    composer8.h0();
                    if (composer8.S) {
                        composer8.l(nodeFactory);
                    } else {
                        composer8.q0();
                    }
                    oy2.K(p06, composer8, innerBoxPolicy);
                    oy2.K(o06, composer8, innerBoxLocals);
                    fa1.j(hashCode8, composer8, q06, composer8, r06);
                    oy2.K(n06, composer8, materializedInnerBox);
                    so4 iconModifier = g27.l(modifier, 16.0f);
                    long iconColor = ((AppDimens) composer8.k(colorsKey)).s;
                    AppRefresh.a(RefreshKind.Close, iconModifier, iconColor, composer8, 54, 0);
                    // At this point three nodes are still open: the inner box, the outer box and
                    // the outer row. rh3.m is called here with three true flags.
                    rh3.m(composer8, true, true, true);
                } else {
                    composer8.Y();
                }
                return p88.a;
            }
            // Kind 12: a confirm button through ft2.C whose vw6 handler captures the suspend
            // function and the key, value and secure flag holders. It is rebuilt when any of those
            // four objects changes.
            case 12: {
                SuspendFunction3 np3 = (SuspendFunction3) this.argument0;
                cs4 key$delegate = (cs4) this.argument1;
                cs4 value$delegate = (cs4) this.argument2;
                cs4 isSecure$delegate = (cs4) this.argument3;
                EnvironmentVariable environmentVariable = (EnvironmentVariable) this.argument4;
                gr2 composer9 = (gr2) obj;
                int intValue11 = (Integer) obj2;
                if (composer9.V(intValue11 & 1, (intValue11 & 3) != 2)) {
                    boolean z11 = composer9.g(np3) | composer9.g(key$delegate) | composer9.g(value$delegate) | composer9.g(isSecure$delegate);
                    Object Q22 = composer9.Q();
                    if (z11 || Q22 == empty) {
                        vw6 vw6Var = new vw6(np3, key$delegate, value$delegate, isSecure$delegate, 0);
                        composer9.n0(vw6Var);
                        Q22 = vw6Var;
                    }
                    Callback onConfirm = (Callback) Q22;
                    // Enabled only when StringUtils2.C0 returns false for the key text and either
                    // an existing EnvironmentVariable is given or the value text is non-empty.
                    // Example: a new variable (argument4 null) with an empty value stays disabled
                    // whatever the key; editing an existing one allows an empty value.
                    boolean z12 = !StringUtils2.C0((String) key$delegate.getValue())
                            && (environmentVariable != null || ((String) value$delegate.getValue()).length() > 0);
                    ft2.C(1572864, 58, null, onConfirm, rc1.j0, composer9, null, null, null, z12);
                } else {
                    composer9.Y();
                }
                return p88.a;
            }
            case 13:
                return buildUpdateSection(obj, obj2);
            case 14:
                return buildToolDetailSection(obj, obj2);
            case 15:
                return buildPanelBody(obj, obj2);
            case 16:
                // Kind 16 passes argument3 first and argument4 last, cast to ToolStoreViewModel,
                // with argument0 to argument2 in slot order between them.
                fn3.u((Callback) this.argument3, (ip2) this.argument0, (ip2) this.argument1, (SuspendFunction3) this.argument2, (ToolStoreViewModel) this.argument4, (gr2) obj, ft2.y0(1));
                return p88.a;
            case 17:
                return buildBundleSection(obj, obj2);
            case 18:
                // Kind 18 calls the same hk5.s as kind 14, but takes the handlers straight from
                // the slots. argument3 fills the position where kind 14 passes its share handler,
                // and argument4 is cast to ToolListState where kind 14 passes null.
                hk5.s((String) this.argument0, (Callback) this.argument3, (ip2) this.argument1, (SuspendFunction3) this.argument2, (ToolListState) this.argument4, (gr2) obj, ft2.y0(1));
                return p88.a;
            case 19:
                return buildWorkflowNodeSection(obj, obj2);
            case 20:
                return invokeDialogAction(obj, obj2);
            case 21:
                return invokeListAction(obj, obj2);
            case 22:
                return buildStateSection(obj, obj2);
            case 23:
                return invokeFlowAction(obj, obj2);
            default:
                // Reached by the kind-24 constructor and by any kind outside 0 to 23. It casts
                // argument0 to ProjectEntity, so an unlisted kind holding other data throws
                // ClassCastException here.
                x05.c((ProjectEntity) this.argument0, (List) this.argument1, (Callback) this.argument3, (ComposeLambda) this.argument2, (Callback) this.argument4, (gr2) obj, ft2.y0(385));
                return p88.a;
        }
    }
}
