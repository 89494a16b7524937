/*
 * Implements np2 as one three-argument callback whose behaviour is chosen by the variant field,
 * with all 14 branches sharing two cs4 state holders. Most branches treat the second and third
 * arguments as a gr2 composer and an int of change flags. They emit content when composer.V allows
 * it and otherwise only call Y. Variants 9 and 10 instead take a package name, a uid and a list of
 * failed constraints, and write a NoticeItem and ItemKind.Agent into the two states. Variant 4
 * nests a new instance with variant 6, which nests variant 7, so those three share one pair of
 * states. Click handlers are cached in the composer through Q and n0, and are rebuilt only when
 * the slot is empty or a checked input has changed.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.workflow.FailurePolicy;

public final class WorkspaceContentLambda implements np2 {
    /**
     * Selects the switch branch in invoke. Values 0 through 12 have their own cases, and any other
     * value, including a negative one, falls to the default label branch.
     */
    public final int variant;
    /**
     * Shared by all branches, but its value type depends on the variant: a String in 2, a
     * ProjectPlatform in 6, a Boolean in the default branch, and a NoticeItem slot in 9 and 10.
     */
    public final cs4 primaryState;
    /**
     * Holds a Boolean expanded flag in variant 6 and a WorkspaceState in the default branch, and
     * receives ItemKind.Agent in variants 9 and 10.
     */
    public final cs4 secondaryState;

    public WorkspaceContentLambda(cs4 primaryState, cs4 secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        ItemKind agentMode = ItemKind.Agent;
        po4 modifierCompanion = po4.e;
        te8 empty = w81.a;
        Unit unit = p88.a;
        cs4 secondary = this.secondaryState;
        cs4 primary = this.primaryState;
        // Hoisted locals: empty is the marker that cached slots are compared against, unit is what
        // each branch returns, and fallback stays false. Because fallback is false, the ternary
        // tests in cases 8, 11 and 12 reduce to the plain form used elsewhere.
        boolean fallback = false;
        switch (variant) {
            case 0: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                // Bit 0 of changed, and whether the bits masked by 0x11 differ from 16, are passed
                // to V. For example, changed = 0x11 gives V(1, true), while changed = 0x10 gives
                // V(0, false). When V returns false, the branch only calls Y.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    Object remembered = composer.Q();
                    // Unlike the other branches, no g check on the states comes before this, so
                    // only an empty slot leads to a new WorkspaceAction.
                    if (remembered == empty) {
                        remembered = new WorkspaceAction(primary, secondary, 0);
                        composer.n0(remembered);
                    }
                    xo2 onClick = (xo2) remembered;
                    so4 modifier = g27.g(g27.e(modifierCompanion, 1.0F), 44.0F);
                    u46 shape = v46.b(10.0F);
                    r75 buttonDefaults = rj0.a;
                    // Draws the confirm button with the cached action, a v46.b(10.0F) shape,
                    // colours derived from field c of the b41 read through d41.a, and
                    // DialogButtonContents.confirmContent as its content.
                    ft2.q(onClick, modifier, false, false, null, shape,
                            rj0.a(((b41) composer.k(d41.a)).c, 0L, composer, 14), null,
                            DialogButtonContents.confirmContent, composer, 100663350, 156);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 1: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Adds one item per ProcessKind entry, in entry order, and each item gets its
                    // own cached OptionSelectAction.
                    for (ProcessKind option : (Iterable<ProcessKind>) ProcessKind.getEntries()) {
                        i61 label = m31.M(979304164, new ProcessIconLambda(option, 1), composer);
                        // The non-short-circuit | operator runs all three checks on every pass
                        // instead of stopping at the first true one. Including the ordinal keeps a
                        // cached action tied to its own option.
                        boolean invalid = composer.g(primary) | composer.e(option.ordinal()) | composer.g(secondary);
                        Object onClick = composer.Q();
                        if (invalid || onClick == empty) {
                            onClick = new OptionSelectAction(option, primary, secondary, 5);
                            composer.n0(onClick);
                        }
                        ln.b(label, (xo2) onClick, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 2: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    String title = ft2.q0(R.string.chat_no_workspace, composer);
                    // Whether the no-workspace option is selected comes from ff3.P applied to
                    // primary's String value and the empty string.
                    boolean selected = ff3.P((String) primary.getValue(), "");
                    boolean invalid = composer.g(primary) | composer.g(secondary);
                    Object onClick = composer.Q();
                    if (invalid || onClick == empty) {
                        onClick = new WorkspaceAction(primary, secondary, 2);
                        composer.n0(onClick);
                    }
                    // The option shows the fixed path /root beside the localized title.
                    WorkspaceDialogs.WorkspaceOption(title, "/root", selected, (xo2) onClick, composer, 48);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 3: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    i61 firstItem = ChatIcons.firstMenuItem;
                    // The two menu items each take their own consecutive Q/n0 pair, in this fixed
                    // order. WorkspaceAction variants 6 and 7 are both keyed on the same two
                    // states.
                    boolean invalid = composer.g(primary) | composer.g(secondary);
                    Object firstClick = composer.Q();
                    if (invalid || firstClick == empty) {
                        firstClick = new WorkspaceAction(primary, secondary, 6);
                        composer.n0(firstClick);
                    }
                    ln.b(firstItem, (xo2) firstClick, null, null, false, null, null, composer, 6, 508);
                    i61 secondItem = ChatIcons.secondMenuItem;
                    boolean invalidSecond = composer.g(primary) | composer.g(secondary);
                    Object secondClick = composer.Q();
                    if (invalidSecond || secondClick == empty) {
                        secondClick = new WorkspaceAction(primary, secondary, 7);
                        composer.n0(secondClick);
                    }
                    ln.b(secondItem, (xo2) secondClick, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 4: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // The content passed to ft2.r is a new variant-6 instance built over the same
                    // primary and secondary states.
                    ft2.r(g27.e(modifierCompanion, 1.0F), 0L, 0L, null, null,
                            m31.M(-32706046, new WorkspaceContentLambda(primary, secondary, 6), composer), composer,
                            196614, 30);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 5: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    so4 modifier = g27.e(modifierCompanion, 1.0F);
                    q10 spacing = new q10(8.0F, true, new l10(0));
                    // Only primary is checked here, so a change to secondary alone does not
                    // rebuild the FormStateUpdate content.
                    boolean invalid = composer.g(primary);
                    Object content = composer.Q();
                    if (invalid || content == empty) {
                        content = new FormStateUpdate(primary, secondary, 1);
                        composer.n0(content);
                    }
                    wl6.d(modifier, null, null, spacing, null, null, false, null, (ip2) content, composer, 24582, 494);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 6: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Builds an outer column, a row inside it, then a weighted column and a box
                    // inside the row. Each node starts with h0 and is closed later by a matching
                    // r(true), so adding or removing a child must keep these pairs balanced.
                    so4 padded = ff3.C0(modifierCompanion, 16.0F);
                    q10 spacing = new q10(10.0F, true, new l10(0));
                    ja0 start = yg.g0;
                    o41 columnPolicy = m41.a(spacing, start, composer, 6);
                    int columnHash = Long.hashCode(composer.T);
                    oc5 columnLocals = composer.m();
                    so4 columnModifier = fc0.H(composer, padded);
                    q81.b.getClass();
                    composer.h0();
                    boolean inserting = composer.S;
                    mi3 factory = aw3.L0;
                    // S selects composer.l(factory) when true and q0 otherwise; the same choice
                    // repeats for each nested node below.
                    if (inserting) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    ez setPolicy = yg.p0;
                    // Policy, locals, hash, the reuse hook and the modifier are applied in this
                    // order. Later nodes fold the hash and reuse steps into fa1.j, using the same
                    // ez and d3 values.
                    oy2.K(setPolicy, composer, columnPolicy);
                    ez setLocals = yg.o0;
                    oy2.K(setLocals, composer, columnLocals);
                    Integer hashKey = columnHash;
                    ez setHash = yg.q0;
                    oy2.K(setHash, composer, hashKey);
                    d3 reuse = yg.r0;
                    oy2.I(composer, reuse);
                    ez setModifier = yg.n0;
                    oy2.K(setModifier, composer, columnModifier);
                    so4 rowBase = g27.e(modifierCompanion, 1.0F);
                    d56 rowPolicy = c56.a(ge4.f, yg.e0, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    oc5 rowLocals = composer.m();
                    so4 rowModifier = fc0.H(composer, rowBase);
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    oy2.K(setPolicy, composer, rowPolicy);
                    oy2.K(setLocals, composer, rowLocals);
                    fa1.j(rowHash, composer, setHash, composer, reuse);
                    // The row's modifier goes to s5.e along with setModifier and weight 1.0F. The
                    // result becomes the base of the inner column's modifier rather than being set
                    // on the row directly.
                    sw3 weighted = s5.e(composer, rowModifier, setModifier, 1.0F, true);
                    o41 innerPolicy = m41.a(ge4.c, start, composer, 0);
                    int innerHash = Long.hashCode(composer.T);
                    oc5 innerLocals = composer.m();
                    so4 innerModifier = fc0.H(composer, weighted);
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    oy2.K(setPolicy, composer, innerPolicy);
                    oy2.K(setLocals, composer, innerLocals);
                    fa1.j(innerHash, composer, setHash, composer, reuse);
                    oy2.K(setModifier, composer, innerModifier);
                    l22 typographyLocal = f78.a;
                    fu7 labelStyle = ((d78) composer.k(typographyLocal)).n;
                    l22 colorsLocal = d41.a;
                    it7.b("当前适配厂商机型", null, ((b41) composer.k(colorsLocal)).s, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131066);
                    // og6.h receives displayName, " (", code and ")" in that order, producing the
                    // second line under the fixed label.
                    String deviceText = og6.h(((ProjectPlatform) primary.getValue()).displayName, " (",
                            ((ProjectPlatform) primary.getValue()).code, ")");
                    fu7 boldStyle = fu7.a(((d78) composer.k(typographyLocal)).h, 0L, 0L, ql2.Y, null, 0L, 0L, null,
                            null, 16777211);
                    it7.b(deviceText, null, ((b41) composer.k(colorsLocal)).a, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, boldStyle, composer, 0, 0, 131066);
                    // Closes the weighted column that holds the two texts.
                    composer.r(true);
                    zi4 boxPolicy = rc0.c(yg.U, false);
                    int boxHash = Long.hashCode(composer.T);
                    oc5 boxLocals = composer.m();
                    so4 boxModifier = fc0.H(composer, modifierCompanion);
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    oy2.K(setPolicy, composer, boxPolicy);
                    oy2.K(setLocals, composer, boxLocals);
                    fa1.j(boxHash, composer, setHash, composer, reuse);
                    oy2.K(setModifier, composer, boxModifier);
                    // Expand and dismiss each cache a StateToggleAction over secondary, as
                    // variants 24 and 25, keyed only on secondary.
                    boolean invalidExpand = composer.g(secondary);
                    Object onExpand = composer.Q();
                    if (invalidExpand || onExpand == empty) {
                        onExpand = new StateToggleAction(24, secondary);
                        composer.n0(onExpand);
                    }
                    ft2.x((xo2) onExpand, null, false, null, null, null, null, TextStyleSpec.menuIcon, composer,
                            12582912, 126);
                    // secondary is read as a Boolean on every pass and passed to ln.a together
                    // with the dismiss action. The menu content is a variant-7 instance that
                    // shares both states.
                    boolean expanded = (Boolean) secondary.getValue();
                    boolean invalidDismiss = composer.g(secondary);
                    Object onDismiss = composer.Q();
                    if (invalidDismiss || onDismiss == empty) {
                        onDismiss = new StateToggleAction(25, secondary);
                        composer.n0(onDismiss);
                    }
                    ln.a(expanded, (xo2) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                            m31.M(-854268707, new WorkspaceContentLambda(primary, secondary, 7), composer), composer, 0);
                    // Closes the box, and the next call closes the row.
                    composer.r(true);
                    composer.r(true);
                    fu7 bodyStyle = ((d78) composer.k(typographyLocal)).l;
                    it7.b("国产定制系统后台清理机制较为激进，为了保证 PRoot 沙箱、后台编译任务与 Agent 长时间思考不被冻结杀掉，建议根据指引完成配置。",
                            null, ((b41) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, null, vu2.t(18), 0, false,
                            0, 0, null, bodyStyle, composer, 6, 48, 129018);
                    // Closes the outer column, the first node opened, after the fixed explanatory
                    // paragraph.
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 7: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    for (ProjectPlatform platform : (Iterable<ProjectPlatform>) ProjectPlatform.getEntries()) {
                        i61 label = m31.M(1627695228, new LabelSource(24, platform, primary), composer);
                        // Each ProjectPlatform's click action is rebuilt when primary, secondary
                        // or that entry's ordinal changes. Each label also receives primary.
                        boolean invalid = composer.g(primary) | composer.e(platform.ordinal()) | composer.g(secondary);
                        Object onClick = composer.Q();
                        if (invalid || onClick == empty) {
                            onClick = new EntrySelectAction((Object) platform, (Object) primary, (Object) secondary, 0);
                            composer.n0(onClick);
                        }
                        ln.b(label, (xo2) onClick, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 8: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                // Because fallback is false, this test is identical to the plain != 16 form used
                // in the other branches.
                if (composer.V(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // Reset is keyed on primary and add on secondary, each with its own
                    // QuickPhraseAction variant, 3 and 4.
                    boolean invalidReset = composer.g(primary);
                    Object onReset = composer.Q();
                    if (invalidReset || onReset == empty) {
                        onReset = new QuickPhraseAction(3, primary);
                        composer.n0(onReset);
                    }
                    ft2.v((xo2) onReset, null, false, "重置快捷短语预设", ViewModelScopes.resetIcon, composer,
                            27648, 6);
                    boolean invalidAdd = composer.g(secondary);
                    Object onAdd = composer.Q();
                    if (invalidAdd || onAdd == empty) {
                        onAdd = new QuickPhraseAction(4, secondary);
                        composer.n0(onAdd);
                    }
                    ft2.v((xo2) onAdd, null, false, "新增快捷短语", ViewModelScopes.addIcon, composer, 27648, 6);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 9: {
                // This branch uses no composer: its three arguments are a package name, a uid and
                // a list of failed constraints, and its only effect is to update the two states.
                String pkgName = (String) first;
                String uid = (String) second;
                List failedConstraints = (List) third;
                String message = ListUtils.buildMessage(pkgName, uid, failedConstraints);
                // primary gets a NoticeItem whose title is a fixed prefix followed by uid and
                // whose body is the built message. Then secondary is set to ItemKind.Agent.
                primary.setValue(new NoticeItem("\ud83d\udd27 自愈: ".concat(uid), message));
                secondary.setValue(agentMode);
                return unit;
            }
            case 10: {
                // Performs the same steps as variant 9, with the same argument types and the same
                // state updates.
                String pkgName = (String) first;
                String uid = (String) second;
                List failedConstraints = (List) third;
                String message = ListUtils.buildMessage(pkgName, uid, failedConstraints);
                primary.setValue(new NoticeItem("\ud83d\udd27 自愈: ".concat(uid), message));
                secondary.setValue(agentMode);
                return unit;
            }
            case 11: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                if (composer.V(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    for (FailurePolicy policy : (Iterable<FailurePolicy>) FailurePolicy.getEntries()) {
                        i61 label = m31.M(-2069493993, new PolicyLabel(28, policy), composer);
                        // Only primary and the ordinal are checked. secondary is captured into
                        // EntrySelectAction variant 13, but a change to it alone does not rebuild
                        // the action.
                        boolean invalid = composer.g(primary) | composer.e(policy.ordinal());
                        Object onClick = composer.Q();
                        if (invalid || onClick == empty) {
                            onClick = new EntrySelectAction((Object) policy, (Object) primary, (Object) secondary, 13);
                            composer.n0(onClick);
                        }
                        ln.b(label, (xo2) onClick, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 12: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                if (composer.V(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    for (String name : (List<String>) ChatFunctionReference.names) {
                        i61 label = m31.M(-1335556827, new StringLabel(name, 15), composer);
                        // The cache check uses only the name, not primary or secondary, even
                        // though both are passed into each NameAction.
                        boolean invalid = composer.g(name);
                        Object onClick = composer.Q();
                        if (invalid || onClick == empty) {
                            onClick = new NameAction(name, primary, secondary, 1);
                            composer.n0(onClick);
                        }
                        ln.b(label, (xo2) onClick, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.Y();
                }
                return unit;
            }
            default: {
                gr2 composer = (gr2) second;
                int changed = (Integer) third;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // primary is read as a Boolean. When it is true, group -1784429261 shows the
                    // ft2.t indicator, a 6.0F spacer and the workspace_creating text.
                    if ((Boolean) primary.getValue()) {
                        composer.e0(-1784429261);
                        ft2.t(g27.l(modifierCompanion, 16.0F), 0L, 0L, 2.0F, composer, 3078, 6);
                        wl6.e(composer, g27.p(modifierCompanion, 6.0F));
                        it7.b(ft2.q0(R.string.workspace_creating, composer), null, ((b41) composer.k(d41.a)).a, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                        composer.r(false);
                    } else {
                        composer.e0(-1784126918);
                        int groupKey;
                        int labelRes;
                        // secondary is read as a WorkspaceState. DETAILS or EMPTY_DETAILS select
                        // workspace_create, and any other value selects workspace_action_next. For
                        // example, EMPTY_DETAILS fails the second != test, so the else branch sets
                        // the create key and label.
                        if ((WorkspaceState) secondary.getValue() != WorkspaceState.DETAILS
                                && (WorkspaceState) secondary.getValue() != WorkspaceState.EMPTY_DETAILS) {
                            groupKey = -1783862519;
                            labelRes = R.string.workspace_action_next;
                        } else {
                            groupKey = -1783972786;
                            labelRes = R.string.workspace_create;
                        }
                        // s5.j receives the chosen group key and resource id, and its result is
                        // used as the label text. Both branches close their e0 group with
                        // r(false).
                        it7.b(s5.j(composer, groupKey, labelRes, composer, false), null,
                                ((b41) composer.k(d41.a)).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262138);
                        composer.r(false);
                    }
                } else {
                    composer.Y();
                }
                return unit;
            }
        }
    }
}
