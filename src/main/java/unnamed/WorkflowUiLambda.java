/*
 * Implements mp2 as one two-argument callback whose behaviour is chosen by kind, with slot1 and
 * slot2 holding the two captured values that each branch casts to its own types. Most branches
 * take a gr2 composer and an Integer flags value, emit UI through the composer and return p88.a.
 * Kind 14 instead takes an ho7 menu and a Context, kind 19 returns whether an approval completed,
 * and kind 21 forwards an approval decision. Several branches remember callbacks such as
 * ActionDispatcher that capture both slots. Kind 21 invokes the controller's handler callback,
 * cast to WorkflowUiLambda, with a node id and a decision, the argument shape kind 19 reads.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.ToolManifest;
import top.meltador.taixu.core.model.workflow.NodeRunStatus;
import top.meltador.taixu.core.model.workflow.WorkflowApprovalDecision;
import top.meltador.taixu.core.model.workflow.WorkflowApprovalRequest;
import top.meltador.taixu.core.model.workflow.WorkflowNode;
import top.meltador.taixu.core.model.workflow.WorkflowNodeType;
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState;
import top.meltador.taixu.template.ProjectTemplateVariable;
import top.meltador.taixu.ui.settings.SponsorEntry;
import top.meltador.taixu.ui.settings.SponsorKind;

/**
 * Each instance is a fixed pairing of a kind code and two captured values; invoke casts slot1 and
 * slot2 according to kind, so values of the wrong types fail only when invoke runs, with a
 * ClassCastException.
 */
public final class WorkflowUiLambda implements mp2 {

    /**
     * Selects the branch in invoke: 0 to 28 are handled explicitly, and every other value,
     * including negatives, runs the default app-source row.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind, for example the ta7 state for kind 0 or
     * the WorkflowController for kind 21.
     */
    public final Object slot1;
    /**
     * Second captured value, cast per kind; kind 8 checks it for null, while the other branches
     * dereference it or pass it on as it is.
     */
    public final Object slot2;

    public WorkflowUiLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.slot1 = first;
        this.slot2 = second;
    }

    /**
     * The arity argument is accepted but not stored, so this constructor produces the same state
     * as the three-argument one.
     */
    public WorkflowUiLambda(int arity, int kind, Object first, Object second) {
        this.kind = kind;
        this.slot1 = first;
        this.slot2 = second;
    }

    /**
     * Kind 20: builds an ActionDispatcher with code 27 capturing the controller and the cs4 state,
     * and hands it to ft2.q along with ic0.C; the dispatcher is rebuilt only when g or i reports a
     * change or composer.Q() returns w81.a, otherwise the earlier instance is reused.
     */
    private final Object renderRefreshAction(Object obj, Object obj2) {
        cs4 state = (cs4) this.slot1;
        WorkflowController controller = (WorkflowController) this.slot2;
        gr2 composer = (gr2) obj;
        int flags = ((Integer) obj2).intValue();
        // The low two bits of flags drive this gate, for example flags 2 gives V(0, false) and
        // flags 3 gives V(1, true); when V returns false the whole body is replaced by
        // composer.Y(), and the same gate recurs in the other composable branches.
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            // Bitwise | rather than || makes both g and i run on every pass, whatever the first
            // one returns.
            boolean changed = composer.g(state) | composer.i(controller);
            Object remembered = composer.Q();
            if (changed || remembered == w81.a) {
                remembered = new ActionDispatcher(27, controller, state);
                composer.n0(remembered);
            }
            ft2.q((xo2) remembered, null, false, false, null, null, null, null, ic0.C, composer, 100663296, 254);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 22: the same remembered-callback pattern as kind 20, but ActionDispatcher gets code 28
     * and captures the onSubmit callback with the y57 value map, and ft2.q receives ic0.O.
     */
    private final Object renderApprovalDialog(Object obj, Object obj2) {
        mp2 onSubmit = (mp2) this.slot1;
        y57 values = (y57) this.slot2;
        gr2 composer = (gr2) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            boolean changed = composer.g(onSubmit) | composer.g(values);
            Object remembered = composer.Q();
            if (changed || remembered == w81.a) {
                remembered = new ActionDispatcher(28, onSubmit, values);
                composer.n0(remembered);
            }
            ft2.q((xo2) remembered, null, false, false, null, null, null, null, ic0.O, composer, 100663296, 254);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 23: a column with spacing 10 holding the request's message, when present, then one
     * field per key in request.fieldKeys, each reading and writing its own entry in the shared y57
     * map.
     */
    private final Object renderApprovalFields(Object obj, Object obj2) {
        WorkflowApprovalRequest request = (WorkflowApprovalRequest) this.slot1;
        y57 values = (y57) this.slot2;
        gr2 composer = (gr2) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            po4 base = po4.e;
            so4 modifier = s58.e0(g27.e(base, 1.0F), s58.c0(composer), true);
            o41 column = m41.a(new q10(10.0F, true, new l10(0)), yg.g0, composer, 6);
            // The hash of composer.T is taken before the column node is opened and is later handed
            // to oy2.K together with yg.q0.
            int hashCode = Long.hashCode(composer.T);
            oc5 locals = composer.m();
            so4 materialized = fc0.H(composer, modifier);
            q81.b.getClass();
            // h0 opens the column node and the r(true) at the end of the branch closes it; when
            // composer.S is true the node is created through aw3.L0, otherwise q0 is called
            // instead.
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, column);
            oy2.K(yg.o0, composer, locals);
            Integer integer = hashCode;
            oy2.K(yg.q0, composer, integer);
            oy2.I(composer, yg.r0);
            oy2.K(yg.n0, composer, materialized);
            // The message is shown only when oe7.C0 is false for it; each path opens a group with
            // its own key, and the shared r(false) after the branch closes it, so both paths open
            // and close exactly one group.
            if (!oe7.C0(request.message)) {
                composer.e0(1097412155);
                it7.b(request.message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((d78) composer.k(f78.a)).k, composer, 0, 0, 131070);
            } else {
                composer.e0(-339894291);
            }
            composer.r(false);
            // Opens one group around the whole field loop, closed by the r(false) after it; the
            // number of fields inside it equals the number of keys and may differ between passes.
            composer.e0(1097416000);
            // One text field per requested key, backed by the shared value map
            for (String key : (List<String>) request.fieldKeys) {
                // A key with no entry, or a null entry, in values shows as an empty field instead
                // of failing; the key is not added to the map at this point.
                String value = (String) values.get(key);
                if (value == null) {
                    value = "";
                }
                so4 fieldModifier = g27.e(base, 1.0F);
                // The fn8 callback captures values and key, so it is rebuilt when either changes;
                // a key that appears twice in fieldKeys produces two fields reading and editing
                // the same map entry.
                boolean changed = composer.g(values) | composer.g(key);
                Object remembered = composer.Q();
                if (changed || remembered == w81.a) {
                    remembered = new fn8(values, key, 2);
                    composer.n0(remembered);
                }
                // The composable lambda from m31.M captures the key through lw6 with code 24, so
                // apart from the value and callback the key is the only per-field input.
                vu2.a(value, (ip2) remembered, fieldModifier, false, false, null, m31.M(-594013569, new lw6(key, 24), composer), null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 26: forwards both slots to ic0.A with ft2.y0(1); obj2 is only checked, because the cast
     * rejects a non-Integer and getClass() on a null Integer throws NullPointerException, the same
     * check every pure wrapper here uses.
     */
    private final Object renderFooter(Object obj, Object obj2) {
        xo2 onClick = (xo2) this.slot1;
        SelectionState selection = (SelectionState) this.slot2;
        gr2 composer = (gr2) obj;
        ((Integer) obj2).getClass();
        ic0.A(onClick, selection, composer, ft2.y0(1));
        return p88.a;
    }

    /**
     * Kind 27: hands the KeyEntry and click callback to PanelKt.PanelHeader, ignoring the flags
     * value beyond its type and null check.
     */
    private final Object renderPanelHeader(Object obj, Object obj2) {
        KeyEntry entry = (KeyEntry) this.slot1;
        xo2 onClick = (xo2) this.slot2;
        gr2 composer = (gr2) obj;
        ((Integer) obj2).getClass();
        PanelKt.PanelHeader(entry, onClick, composer, ft2.y0(1));
        return p88.a;
    }

    /**
     * Kind 28: hands the click callback and SectionState to PanelKt.PanelSection with the same
     * ft2.y0(1) argument most wrappers use.
     */
    private final Object renderSection(Object obj, Object obj2) {
        xo2 onClick = (xo2) this.slot1;
        SectionState section = (SectionState) this.slot2;
        gr2 composer = (gr2) obj;
        ((Integer) obj2).getClass();
        PanelKt.PanelSection(onClick, section, composer, ft2.y0(1));
        return p88.a;
    }

    /**
     * Each branch returns p88.a except kind 19, which returns a boxed Boolean, and the status
     * switch in kind 18, whose default case returns null after calling qa2.d().
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0: renders the sponsor list from the ta7 value, testing loading, failed and
            // loaded states in that order; a state matching none of them ends the branch with the
            // value returned by s5.d being thrown.
            case 0: {
                po4 base = po4.e;
                ta7 uiState = (ta7) this.slot1;
                SponsorsViewModel viewModel = (SponsorsViewModel) this.slot2;
                gr2 composer = (gr2) obj;
                int flags = ((Integer) obj2).intValue();
                // The factory aw3.L0 is read once and reused by both layout branches below.
                mi3 factory = aw3.L0;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    SponsorsUiState state = (SponsorsUiState) uiState.getValue();
                    // Loading is matched through ff3.P against the SponsorsLoading singleton,
                    // while the failed and loaded states are matched by instanceof.
                    if (ff3.P(state, SponsorsLoading.INSTANCE)) {
                        composer.e0(1361678829);
                        // The row holds the ft2.t element sized 18, a spacer sized 10 and the
                        // fixed loading text, laid out through c56.a with ge4.e and yg.e0.
                        so4 modifier = ff3.E0(g27.e(base, 1.0F), 0.0F, 14.0F, 1);
                        d56 row = c56.a(ge4.e, yg.e0, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        oc5 locals = composer.m();
                        so4 materialized = fc0.H(composer, modifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(yg.p0, composer, row);
                        oy2.K(yg.o0, composer, locals);
                        // fa1.j receives the same hash, yg.q0 and yg.r0 arguments that other
                        // branches pass to separate oy2.K and oy2.I calls.
                        fa1.j(hashCode, composer, yg.q0, composer, yg.r0);
                        oy2.K(yg.n0, composer, materialized);
                        ft2.t(g27.l(base, 18.0F), 0L, 0L, 2.0F, composer, 3078, 6);
                        wl6.e(composer, g27.l(base, 10.0F));
                        fu7 style = ((d78) composer.k(f78.a)).l;
                        q15.d("正在加载鸣谢名单…", null, ((b41) composer.k(d41.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                        // Closes the row node and then the group opened with key 1361678829, in
                        // reverse order of opening.
                        composer.r(true);
                        composer.r(false);
                    } else if (state instanceof SponsorsLoadFailed) {
                        composer.e0(1362558950);
                        so4 modifier = ff3.D0(g27.e(base, 1.0F), 14.0F, 12.0F);
                        o41 column = m41.a(new q10(8.0F, true, new l10(0)), yg.g0, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        oc5 locals = composer.m();
                        so4 materialized = fc0.H(composer, modifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(yg.p0, composer, column);
                        oy2.K(yg.o0, composer, locals);
                        fa1.j(hashCode, composer, yg.q0, composer, yg.r0);
                        oy2.K(yg.n0, composer, materialized);
                        // The failure message must be non-null, because String.concat throws
                        // NullPointerException on a null argument.
                        String text = "名单加载失败：".concat(((SponsorsLoadFailed) state).message);
                        fu7 style = ((d78) composer.k(f78.a)).l;
                        q15.d(text, null, ((b41) composer.k(d41.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                        // The refresh reference is rebuilt only when composer.i reports a
                        // different view model or composer.Q() returns w81.a, so repeated passes
                        // reuse one qu1 instance.
                        boolean changed = composer.i(viewModel);
                        Object remembered = composer.Q();
                        if (changed || remembered == w81.a) {
                            remembered = new qu1(0, viewModel, SponsorsViewModel.class, "refresh", "refresh()V", 0, 24);
                            composer.n0(remembered);
                        }
                        // The remembered value is cast to ln3 and then to xo2, so qu1 must satisfy
                        // both types.
                        ft2.C(1572864, 62, null, (xo2) (ln3) remembered, rc1.v0, composer, null, null, null, false);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        // Any state other than loading, failed or loaded reaches this throw, so a
                        // new SponsorsUiState subtype needs its own branch above it.
                        if (!(state instanceof SponsorsLoaded)) {
                            throw s5.d(composer, 1706491997, false);
                        }
                        composer.e0(1363380202);
                        // The entries are scanned three times, keeping list order: for [Funding A,
                        // Contribution B, Funding C] the sections get [A, C], [] and [B]; an entry
                        // of any other kind appears in no section, and an empty list is still
                        // passed on.
                        Iterable entries = ((SponsorsLoaded) state).entries;
                        ArrayList arrayList = new ArrayList();
                        for (Object element : entries) {
                            if (((SponsorEntry) element).kind == SponsorKind.Funding) {
                                arrayList.add(element);
                            }
                        }
                        SponsorsScreenKt.SponsorSection("资金赞助", arrayList, composer, 6);
                        // A divider from mn0.d with s31.b(0.5F, colour B) separates consecutive
                        // sections; none follows the last one.
                        mn0.d(null, 0.0F, s31.b(0.5F, ((b41) composer.k(d41.a)).B), composer, 0, 3);
                        ArrayList arrayList2 = new ArrayList();
                        for (Object element : entries) {
                            if (((SponsorEntry) element).kind == SponsorKind.Resource) {
                                arrayList2.add(element);
                            }
                        }
                        SponsorsScreenKt.SponsorSection("资源赞助", arrayList2, composer, 6);
                        mn0.d(null, 0.0F, s31.b(0.5F, ((b41) composer.k(d41.a)).B), composer, 0, 3);
                        ArrayList arrayList3 = new ArrayList();
                        for (Object element : entries) {
                            if (((SponsorEntry) element).kind == SponsorKind.Contribution) {
                                arrayList3.add(element);
                            }
                        }
                        SponsorsScreenKt.SponsorSection("贡献者", arrayList3, composer, 6);
                        composer.r(false);
                    }
                } else {
                    composer.Y();
                }
                return p88.a;
            }
            // Kind 1: re-invokes SponsorSection with the captured title and list, passing
            // ft2.y0(7) where kind 0 passes 6 directly.
            case 1: {
                String title = (String) this.slot1;
                ArrayList entries = (ArrayList) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                SponsorsScreenKt.SponsorSection(title, entries, composer, ft2.y0(7));
                return p88.a;
            }
            // Kind 2: forwards the RowEntry and click callback to AppUtilities.EntryRow with
            // ft2.y0(9).
            case 2: {
                RowEntry entry = (RowEntry) this.slot1;
                xo2 onClick = (xo2) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                AppUtilities.EntryRow(entry, onClick, composer, ft2.y0(9));
                return p88.a;
            }
            // Kind 3: forwards the click callback and AppOwner to AppUtilities.HeaderRow.
            case 3: {
                xo2 onClick = (xo2) this.slot1;
                AppOwner owner = (AppOwner) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                AppUtilities.HeaderRow(onClick, owner, composer, ft2.y0(1));
                return p88.a;
            }
            // Kind 4: forwards the card data and modifier to CardsKt.StatusCard without checking
            // either.
            case 4: {
                StatusCardData data = (StatusCardData) this.slot1;
                so4 modifier = (so4) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                CardsKt.StatusCard(data, modifier, composer, ft2.y0(1));
                return p88.a;
            }
            // Kind 5: identical to kind 4 except that the target is CardsKt.InfoCard.
            case 5: {
                InfoCardData data = (InfoCardData) this.slot1;
                so4 modifier = (so4) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                CardsKt.InfoCard(data, modifier, composer, ft2.y0(1));
                return p88.a;
            }
            // Kind 6: forwards the click callback and ActionBarState to ActionBarKt.ActionBar.
            case 6: {
                xo2 onClick = (xo2) this.slot1;
                ActionBarState actions = (ActionBarState) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                ActionBarKt.ActionBar(onClick, actions, composer, ft2.y0(1));
                return p88.a;
            }
            // Kind 7: forwards the stats and modifier to StorageScreenKt.StorageStatsCard.
            case 7: {
                StorageStats stats = (StorageStats) this.slot1;
                so4 modifier = (so4) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                StorageScreenKt.StorageStatsCard(stats, modifier, composer, ft2.y0(1));
                return p88.a;
            }
            // Kind 8: a storage entry whose summary is the total of all item sizes formatted by
            // StorageScreenKt.formatSize, or fixed pending text when the usage is null.
            case 8: {
                xo2 onClick = (xo2) this.slot1;
                StorageUsage usage = (StorageUsage) this.slot2;
                gr2 composer = (gr2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    String summary;
                    // Sizes are summed as longs, so items of 1024 and 2048 bytes give 3072 before
                    // formatting, and an empty item list gives 0.
                    if (usage != null) {
                        long total = 0L;
                        for (StorageItem item : (ArrayList<StorageItem>) usage.items) {
                            total += item.sizeBytes;
                        }
                        summary = StorageScreenKt.formatSize(total);
                    } else {
                        summary = "统计中";
                    }
                    // The title is fixed and the click callback comes from slot1, so only the
                    // summary varies between passes.
                    ft2.D("存储管理", onClick, summary, null, null, composer, 6, 24);
                } else {
                    composer.Y();
                }
                return p88.a;
            }
            // Kind 9: forwards the click callback and StorageViewModel to
            // StorageScreenKt.StorageContent.
            case 9: {
                xo2 onClick = (xo2) this.slot1;
                StorageViewModel viewModel = (StorageViewModel) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                StorageScreenKt.StorageContent(onClick, viewModel, composer, ft2.y0(1));
                return p88.a;
            }
            // Kind 10: the remembered-dispatcher pattern of kind 20 with ActionDispatcher code 3
            // capturing the view model and the StorageItem, shown through ft2.q with vv8.T.
            case 10: {
                StorageViewModel viewModel = (StorageViewModel) this.slot1;
                StorageItem artifact = (StorageItem) this.slot2;
                gr2 composer = (gr2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.i(viewModel) | composer.i(artifact);
                    Object remembered = composer.Q();
                    if (changed || remembered == w81.a) {
                        remembered = new ActionDispatcher(3, viewModel, artifact);
                        composer.n0(remembered);
                    }
                    ft2.q((xo2) remembered, null, false, false, null, null, null, null, vv8.T, composer, 100663296, 254);
                } else {
                    composer.Y();
                }
                return p88.a;
            }
            // Kind 11: shows the captured text, or the variable's label when the text is null; the
            // variable is read only in that case, so it can be null whenever text is not.
            case 11: {
                String text = (String) this.slot1;
                ProjectTemplateVariable projectTemplateVariable = (ProjectTemplateVariable) this.slot2;
                gr2 composer = (gr2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    it7.b(text == null ? projectTemplateVariable.label : text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return p88.a;
            }
            // Kind 12: shows a binding's label in colour a when ff3.P matches the selected value
            // against the binding id, and in colour s otherwise.
            case 12: {
                WorkflowRuntimeStateBinding workflowRuntimeStateBinding = (WorkflowRuntimeStateBinding) this.slot1;
                // The cs4 slot is held through its ta7 type; only getValue is used, and its result
                // is cast to String.
                ta7 selected = (cs4) this.slot2;
                gr2 composer = (gr2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    String label = workflowRuntimeStateBinding.label;
                    fu7 textStyle = ((d78) composer.k(f78.a)).o;
                    long color;
                    if (ff3.P((String) selected.getValue(), workflowRuntimeStateBinding.id)) {
                        // Both colour paths open a group with their own key and share the r(false)
                        // below, so each pass opens and closes exactly one group.
                        composer.e0(-736866234);
                        color = ((b41) composer.k(d41.a)).a;
                    } else {
                        composer.e0(-736864977);
                        color = ((b41) composer.k(d41.a)).s;
                    }
                    composer.r(false);
                    it7.b(label, ff3.D0(po4.e, 8.0F, 4.0F), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.Y();
                }
                return p88.a;
            }
            // Kind 13: calls DrawableImage on the captured FileHelper with the Drawable and
            // ft2.y0(49).
            case 13: {
                FileHelper fh = (FileHelper) this.slot1;
                Drawable drawable = (Drawable) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                fh.DrawableImage(drawable, composer, ft2.y0(49));
                return p88.a;
            }
            // Kind 14 is not composable: obj is an ho7 menu and obj2 a Context; it reads
            // editability from controller.n() and text and selection from controller.a, wraps the
            // selection in wt7 and passes everything to we5.a with a do7 callback capturing
            // controller, scope and context.
            case 14: {
                ks7 controller = (ks7) this.slot1;
                CoroutineScope scope = (CoroutineScope) this.slot2;
                ho7 menu = (ho7) obj;
                Context context = (Context) obj2;
                boolean editable = controller.n();
                s28 a = controller.a;
                // a.f() is called separately for the text and the selection, so they come from two
                // reads of that state.
                CharSequence text = a.f().V;
                long selection = a.f().W;
                we5.a(menu, context, editable, text, new wt7(selection), controller.f, new do7(controller, scope, context, 6));
                return p88.a;
            }
            // Kind 15: a column summarising a tool package: name, description, version, source,
            // architectures joined with ", ", package size, offline flag and a fixed closing hint.
            case 15: {
                ToolManifest manifest = (ToolManifest) this.slot1;
                ToolPackageInfo packageInfo = (ToolPackageInfo) this.slot2;
                gr2 composer = (gr2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    q10 spacing = new q10(8.0F, true, new l10(0));
                    po4 base = po4.e;
                    o41 column = m41.a(spacing, yg.g0, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    oc5 locals = composer.m();
                    so4 materialized = fc0.H(composer, base);
                    q81.b.getClass();
                    mi3 factory = aw3.L0;
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    oy2.K(yg.p0, composer, column);
                    oy2.K(yg.o0, composer, locals);
                    Integer integer = hashCode;
                    oy2.K(yg.q0, composer, integer);
                    oy2.I(composer, yg.r0);
                    oy2.K(yg.n0, composer, materialized);
                    String name = manifest.name;
                    fu7 titleStyle = ((d78) composer.k(f78.a)).h;
                    q15.d(name, null, 0L, 0L, ql2.Y, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
                    String description = manifest.description;
                    fu7 bodyStyle = ((d78) composer.k(f78.a)).l;
                    q15.d(description, null, ((b41) composer.k(d41.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    ft2.g("版本", manifest.version, null, false, composer, 3078, 4);
                    // The source row always shows fixed local-plugin text; no manifest field feeds
                    // it.
                    ft2.g("来源", "本地插件", null, false, composer, 3126, 4);
                    ft2.g("架构", l31.s0(manifest.architectures, ", ", null, null, null, 62), null, false, composer, 3078, 4);
                    // A null size keeps the unknown text; otherwise the thresholds 1073741824,
                    // 1048576 and 1024 (1024 cubed, squared and to the first power) are checked
                    // from largest down.
                    Number number = packageInfo.sizeBytes;
                    String str7 = "未知";
                    if (number != null) {
                        long jLongValue = number.longValue();
                        // Worked values: 1536 gives "1.5 KB", 5242880 gives "5.0 MB", 3221225472
                        // gives "3.00 GB" and 512 goes to rh3.g with " B"; String.format uses the
                        // default locale, so the decimal separator follows the device setting.
                        str7 = jLongValue >= 1073741824L ? String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(jLongValue / 1073741824.0d)}, 1)) : jLongValue >= 1048576L ? String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(jLongValue / 1048576.0d)}, 1)) : jLongValue >= 1024L ? String.format("%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(jLongValue / 1024.0d)}, 1)) : rh3.g(jLongValue, " B");
                    }
                    ft2.g("包大小", str7, null, false, composer, 3078, 4);
                    // The offline flag picks one of two fixed answers, the yes answer noting that
                    // online dependencies are not fetched.
                    ft2.g("离线模式", manifest.offline ? "是（不拉取在线依赖）" : "否", null, false, composer, 3078, 4);
                    fu7 hintStyle = ((d78) composer.k(f78.a)).l;
                    q15.d("点击安装后才会解压资源并执行安装脚本；取消不会修改插件目录。", null, ((b41) composer.k(d41.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return p88.a;
            }
            // Kind 16: forwards the OwnedInstall and manifest to ToolInstallKt.ToolInstallSummary.
            case 16: {
                OwnedInstall install = (OwnedInstall) this.slot1;
                ToolManifest manifest = (ToolManifest) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                ToolInstallKt.ToolInstallSummary(install, manifest, composer, ft2.y0(1));
                return p88.a;
            }
            // Kind 17: shows a preview of a workflow node built from its config map by type
            // ordinal, falling back to the summary passed in slot2.
            case 17: {
                WorkflowNode workflowNode = (WorkflowNode) this.slot1;
                // type is read before the flags gate, so a null node fails even on a pass whose
                // body would be replaced by Y().
                WorkflowNodeType type = workflowNode.type;
                String summary = (String) this.slot2;
                gr2 composer = (gr2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // Every config value that is read is cast to String, so a non-String value
                    // under one of those keys throws ClassCastException.
                    Map config = workflowNode.config;
                    // Short preview of the node's configuration, chosen by node type ordinal
                    switch (type.ordinal()) {
                        // Matching is by ordinal, so the mapping follows the declaration order of
                        // WorkflowNodeType; inserting or reordering constants silently changes
                        // which preview each type gets.
                        case 1: {
                            String command = (String) config.get("command");
                            // A missing command shows placeholder text; a present one is passed
                            // through oe7.l1 before getting the ">_ " prefix.
                            String text = command == null ? "待配置命令" : oe7.l1(command).toString();
                            summary = ">_ ".concat(text);
                            break;
                        }
                        case 3: {
                            String prompt = (String) config.get("prompt");
                            // A present prompt goes through oe7.l1 and then oe7.i1 with 20; a
                            // missing one shows a fixed label.
                            String text = prompt != null ? oe7.i1(20, oe7.l1(prompt).toString()) : "AI 提示词";
                            summary = "✨ ".concat(text);
                            break;
                        }
                        case 5: {
                            String projectType = (String) config.get("projectType");
                            // Missing projectType and task fall back to android and assemble, so
                            // an empty config leads to og6.h("📦 ", "android", " · ", "assemble").
                            String project = projectType == null ? "android" : projectType;
                            String task = (String) config.get("task");
                            summary = og6.h("📦 ", project, " · ", task == null ? "assemble" : task);
                            break;
                        }
                        case 6: {
                            String expression = (String) config.get("expression");
                            // A missing expression is shown as exitCode == 0.
                            String text = expression == null ? "exitCode == 0" : oe7.l1(expression).toString();
                            summary = "🔀 ".concat(text);
                            break;
                        }
                        // Ordinal 7 ignores config and always shows fixed text.
                        case 7:
                            summary = "🛡️ 需要人工确认";
                            break;
                        case 8: {
                            String action = (String) config.get("action");
                            // A missing action is shown as status.
                            summary = "📱 ".concat(action == null ? "status" : action);
                            break;
                        }
                        case 9: {
                            String seconds = (String) config.get("seconds");
                            // A missing seconds value is shown as 1, so di5.l receives "⏱ ", "1"
                            // and "s".
                            summary = di5.l("⏱ ", seconds == null ? "1" : seconds, "s");
                            break;
                        }
                        case 10: {
                            String variables = (String) config.get("variables");
                            String firstLine;
                            if (variables != null) {
                                // Only the first item y24 yields from the variables text is shown;
                                // a null variables value and an empty sequence both give the
                                // KEY=value placeholder.
                                y24 lines = new y24(variables);
                                firstLine = (String) (!lines.hasNext() ? null : lines.next());
                                if (firstLine == null) {
                                    firstLine = "KEY=value";
                                }
                            } else {
                                firstLine = "KEY=value";
                            }
                            summary = "🔤 ".concat(firstLine);
                            break;
                        }
                        default:
                            // Ordinals 0, 2, 4 and any above 10 keep slot2's summary unless oe7.C0
                            // holds for it, then try the description and finally the node id,
                            // which is used even if oe7.C0 also holds for it.
                            if (oe7.C0(summary)) {
                                summary = workflowNode.description;
                                if (oe7.C0(summary)) {
                                    summary = workflowNode.id;
                                }
                            }
                            break;
                    }
                    fu7 textStyle;
                    // BASH_COMMAND gets a copy of style o built by fu7.a with rk2.d; every other
                    // type uses style o unchanged, and each path opens its own group closed by the
                    // shared r(false).
                    if (type == WorkflowNodeType.BASH_COMMAND) {
                        composer.e0(1601788331);
                        textStyle = fu7.a(((d78) composer.k(f78.a)).o, 0L, 0L, null, rk2.d, 0L, 0L, null, null, 16777183);
                    } else {
                        composer.e0(1601790542);
                        textStyle = ((d78) composer.k(f78.a)).o;
                    }
                    composer.r(false);
                    long color = ((b41) composer.k(d41.a)).s;
                    // The preview uses colour s and a base modifier from ff3.D0 with 6 and 2.
                    it7.b(summary, ff3.D0(po4.e, 6.0F, 2.0F), color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 48, 24960, 110584);
                } else {
                    composer.Y();
                }
                return p88.a;
            }
            // Kind 18: a row with spacing 4 showing a status glyph and the node name, both
            // coloured by WorkflowUiKt.statusColor for the same status.
            case 18: {
                NodeRunStatus status = (NodeRunStatus) this.slot1;
                WorkflowNode node = (WorkflowNode) this.slot2;
                gr2 composer = (gr2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    so4 modifier = ff3.D0(po4.e, 8.0F, 4.0F);
                    ka0 e0 = yg.e0;
                    d56 row = c56.a(new q10(4.0F, true, new l10(0)), e0, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    oc5 locals = composer.m();
                    so4 materialized = fc0.H(composer, modifier);
                    q81.b.getClass();
                    mi3 factory = aw3.L0;
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    oy2.K(yg.p0, composer, row);
                    oy2.K(yg.o0, composer, locals);
                    Integer integer = hashCode;
                    oy2.K(yg.q0, composer, integer);
                    oy2.I(composer, yg.r0);
                    oy2.K(yg.n0, composer, materialized);
                    String str;
                    // Glyphs follow NodeRunStatus ordinal: 0 and 1 share one glyph, 2 and 3 share
                    // another, and 4 to 8 each have their own, so reordering the enum shifts them.
                    switch (status.ordinal()) {
                        case 0:
                        case 1:
                            str = "⌛";
                            break;
                        case 2:
                        case 3:
                            str = "●";
                            break;
                        case 4:
                            str = "🛡";
                            break;
                        case 5:
                            str = "✔";
                            break;
                        case 6:
                            str = "✘";
                            break;
                        case 7:
                            str = "↷";
                            break;
                        case 8:
                            str = "⊘";
                            break;
                        // An ordinal above 8 calls qa2.d() and returns null instead of p88.a.
                        default:
                            qa2.d();
                            return null;
                    }
                    fu7 iconStyle = ((d78) composer.k(f78.a)).o;
                    it7.b(str, null, WorkflowUiKt.statusColor(status, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, iconStyle, composer, 0, 0, 131066);
                    String name = node.name;
                    fu7 nameStyle = ((d78) composer.k(f78.a)).o;
                    it7.b(name, null, WorkflowUiKt.statusColor(status, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 0, 24576, 114682);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return p88.a;
            }
            // Kind 19 is a decision callback, not composable: obj is the node id, obj2 the
            // decision, slot1 the AppInitializer whose queue is asked to complete, and slot2 the
            // run id.
            case 19: {
                AppInitializer pendingNodeRegistry = (AppInitializer) this.slot1;
                String runId = (String) this.slot2;
                String nodeId = (String) obj;
                WorkflowApprovalDecision decision = (WorkflowApprovalDecision) obj2;
                // getClass() throws NullPointerException on null, so a null node id, decision or
                // queue fails here before any lookup.
                nodeId.getClass();
                decision.getClass();
                // The false initial value is always replaced by the result of complete below.
                boolean completed = false;
                ApprovalRequestQueue approvalRequestQueue = pendingNodeRegistry.queue;
                approvalRequestQueue.getClass();
                // Completes the waiting approval registered under "runId:nodeId", if any
                // Lookup and completion happen under the pending map's lock.
                // CompletableDeferred.complete returns false once a value is set, so a second
                // decision for the same key returns false. A missing entry also returns false.
                completed = approvalRequestQueue.complete(runId, nodeId, decision);
                return completed;
            }
            case 20:
                return renderRefreshAction(obj, obj2);
            // Kind 21: sends an approve or reject choice plus the field values to the controller's
            // approval handler; with no handler set the decision is dropped and p88.a is still
            // returned.
            case 21: {
                WorkflowController controller = (WorkflowController) this.slot1;
                WorkflowApprovalRequest request = (WorkflowApprovalRequest) this.slot2;
                // Unboxing throws NullPointerException when obj is null; obj2 and the request's
                // nodeId are checked for null through getClass().
                boolean approved = (Boolean) obj;
                Map values = (Map) obj2;
                values.getClass();
                String nodeId = request.nodeId;
                nodeId.getClass();
                ApprovalHandler handler = controller.approvalHandler;
                // The handler's onDecision is cast to WorkflowUiLambda and called with nodeId
                // first and the decision second, the argument order kind 19 reads.
                if (handler != null) {
                    ((WorkflowUiLambda) handler.onDecision).invoke(nodeId, new WorkflowApprovalDecision(approved, values));
                }
                return p88.a;
            }
            case 22:
                return renderApprovalDialog(obj, obj2);
            case 23:
                return renderApprovalFields(obj, obj2);
            // Kind 24: forwards the request and decision callback to WorkflowUiKt.ApprovalCard.
            case 24: {
                WorkflowApprovalRequest request = (WorkflowApprovalRequest) this.slot1;
                mp2 onDecision = (mp2) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                WorkflowUiKt.ApprovalCard(request, onDecision, composer, ft2.y0(1));
                return p88.a;
            }
            // Kind 25: forwards the runtime state and modifier to WorkflowUiKt.RuntimeStatePanel
            // with ft2.y0(49).
            case 25: {
                WorkflowRuntimeState workflowRuntimeState = (WorkflowRuntimeState) this.slot1;
                so4 modifier = (so4) this.slot2;
                gr2 composer = (gr2) obj;
                ((Integer) obj2).getClass();
                WorkflowUiKt.RuntimeStatePanel(workflowRuntimeState, modifier, composer, ft2.y0(49));
                return p88.a;
            }
            case 26:
                return renderFooter(obj, obj2);
            case 27:
                return renderPanelHeader(obj, obj2);
            case 28:
                return renderSection(obj, obj2);
            // Default, for any kind outside 0 to 28: a padded row with a reverse DirectionIcon, a
            // nested column with the source title and a label for its source type, and a close
            // control bound to the cs4 state.
            default: {
                AppSource source = (AppSource) this.slot1;
                cs4 visible = (cs4) this.slot2;
                gr2 composer = (gr2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    po4 base = po4.e;
                    so4 modifier = ff3.F0(base, 12.0F, 8.0F, 4.0F, 8.0F);
                    ka0 e0 = yg.e0;
                    d56 row = c56.a(new q10(10.0F, true, new l10(0)), e0, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    oc5 locals = composer.m();
                    so4 materialized = fc0.H(composer, modifier);
                    q81.b.getClass();
                    mi3 factory = aw3.L0;
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    // The yg values are kept in locals because the nested column below passes the
                    // same ones again.
                    ez p0 = yg.p0;
                    oy2.K(p0, composer, row);
                    ez o0 = yg.o0;
                    oy2.K(o0, composer, locals);
                    Integer integer = hashCode;
                    ez q0 = yg.q0;
                    oy2.K(q0, composer, integer);
                    d3 r0 = yg.r0;
                    oy2.I(composer, r0);
                    ez n0 = yg.n0;
                    oy2.K(n0, composer, materialized);
                    IconDirection direction = IconDirection.Reverse;
                    so4 iconModifier = g27.l(base, 18.0F);
                    l22 colors = d41.a;
                    DirectionIconKt.DirectionIcon(direction, iconModifier, ((b41) composer.k(colors)).a, composer, 54, 0);
                    sw3 weight = new sw3(1.0F, true);
                    o41 column = m41.a(new q10(2.0F, true, new l10(0)), yg.g0, composer, 6);
                    int columnHashCode = Long.hashCode(composer.T);
                    oc5 columnLocals = composer.m();
                    so4 columnModifier = fc0.H(composer, weight);
                    // The nested column repeats the h0, factory and setter sequence; the r(true)
                    // after its label closes it, and the final r(true) closes the row.
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    oy2.K(p0, composer, column);
                    oy2.K(o0, composer, columnLocals);
                    fa1.j(columnHashCode, composer, q0, composer, r0);
                    oy2.K(n0, composer, columnModifier);
                    String title = source.title();
                    l22 typography = f78.a;
                    it7.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, fu7.a(((d78) composer.k(typography)).l, 0L, 0L, ql2.X, null, 0L, 0L, null, null, 16777211), composer, 0, 24960, 110590);
                    int groupKey;
                    int sourceRes;
                    // Only InstalledAppSource and ApkFileSource are handled, each with its own
                    // group key and string resource passed to s5.j; any other AppSource makes the
                    // value from s5.d be thrown.
                    if (source instanceof InstalledAppSource) {
                        groupKey = 723824628;
                        sourceRes = R.string.workspace_installed_app_source;
                    } else {
                        if (!(source instanceof ApkFileSource)) {
                            throw s5.d(composer, 723821614, false);
                        }
                        groupKey = 723829039;
                        sourceRes = R.string.workspace_apk_file_source;
                    }
                    String sourceLabel = s5.j(composer, groupKey, sourceRes, composer, false);
                    fu7 labelStyle = ((d78) composer.k(typography)).o;
                    it7.b(sourceLabel, null, ((b41) composer.k(colors)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                    composer.r(true);
                    // The close callback has no change check: it is built once, when composer.Q()
                    // returns w81.a, and keeps the cs4 captured then even if a later instance
                    // carries another one.
                    Object remembered = composer.Q();
                    if (remembered == w81.a) {
                        remembered = new rq8(6, visible);
                        composer.n0(remembered);
                    }
                    xo2 onClose = (xo2) remembered;
                    so4 closeModifier = g27.l(base, 30.0F);
                    r23 shape = je3.a;
                    // The close control uses a size-30 modifier combined with em4.e, fn3.n3, and
                    // text from the workspace_cd_close string resource.
                    ft2.v(onClose, closeModifier.F(em4.e), false, ft2.q0(R.string.workspace_cd_close, composer), fn3.n3, composer, 24630, 4);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return p88.a;
            }
        }
    }
}
