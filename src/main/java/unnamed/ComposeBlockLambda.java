/*
 * Renders one of thirteen UI bodies, chosen by `selector`, from five stored values (four untyped
 * slots plus one boolean). Each constructor fills the slots in its own order and sets or accepts a
 * selector, and `invoke(first, second)` switches on that selector, casts the slots back to the
 * types its branch expects, and returns `p88.a`. Every branch except 8 treats `first` as a `gr2`
 * composer and `second` as an `Integer` mask. Branch 8 instead updates a drag total and a
 * selection. Callback objects are created once and reused through the composer's `Q`/`n0` slots
 * until their key checks report a change.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.McpServerConfig;

/**
 * Several composable bodies and callbacks merged into one class; {@code selector} picks the body that
 * {@link #invoke(Object, Object)} runs.
 */
public final class ComposeBlockLambda implements mp2 {
    /**
     * Chooses the branch of `invoke`. The fixed constructors set 0, 3, 5, 6, 7, 11 or 12, and the
     * three general constructors take the value from the caller. Values 0 to 11 each have their
     * own case. 12 and every other value fall into the default branch, which casts the slots as
     * the build-type layout, so a general constructor given an unlisted selector must fill the
     * slots with those types or `invoke` throws `ClassCastException`.
     */
    public final int selector;
    /**
     * Untyped slot whose type depends on `selector`: a `cs4` port state in 5, a `McpServerConfig`
     * in 1, a `List` in 2, an `ActionState` in 9. Because constructors assign slots in differing
     * orders, the constructor used and the case that reads it must agree on what sits here.
     */
    public final Object primary;
    /**
     * Second untyped slot, cast per branch: a `Context` in 5, an `np2` confirm callback in 6, the
     * keystore `List` in the default branch, an `ip2` in 1 and 7.
     */
    public final Object secondary;
    /**
     * Third untyped slot, cast per branch: the `McpStatus` in 1, the `String` text in 10, a `cs4`
     * state in 0, 3, 5, 6 and 11.
     */
    public final Object tertiary;
    /**
     * Fourth untyped slot, cast per branch: an `ActionOwner` in 4 and 5, the `String` key in 6,
     * the add-keystore `xo2` in the default branch, the toggle `mp2` in 1.
     */
    public final Object quaternary;
    /**
     * Per-branch boolean. In 5, 6 and 11 it being set turns controls off. In the default branch it
     * means release is chosen. In 8 it picks which end of the selection follows the layout. In 0
     * it is the error flag of the third field. In 3 it hides the submit button.
     */
    public final boolean flag;

    /**
     * Builds branch 5. The port state goes to `primary`, the context to `secondary`, the settings
     * state to `tertiary`, the owner to `quaternary`, and `busy` to `flag`, where it disables the
     * apply button.
     */
    public ComposeBlockLambda(final cs4 portState, final Context context, final cs4 settingsState, final ActionOwner owner, final boolean busy) {
        this.selector = 5;
        this.primary = portState;
        this.secondary = context;
        this.tertiary = settingsState;
        this.quaternary = owner;
        this.flag = busy;
    }

    /**
     * Builds branch 6. Note the swapped order: the callback goes into `secondary` and the first
     * state into `primary`, matching the casts in case 6.
     */
    public ComposeBlockLambda(final np2 onConfirm, final cs4 firstState, final cs4 secondState, final String key, final boolean busy) {
        this.selector = 6;
        this.secondary = onConfirm;
        this.primary = firstState;
        this.tertiary = secondState;
        this.quaternary = key;
        this.flag = busy;
    }

    /**
     * Builds the default branch through selector 12. `flag` records whether release is selected,
     * and the keystore list sits in `secondary`.
     */
    public ComposeBlockLambda(final boolean release, final List list, final cs4 buildTypeState, final xo2 onAddKeystore, final cs4 keystoreState) {
        this.selector = 12;
        this.flag = release;
        this.secondary = list;
        this.primary = buildTypeState;
        this.quaternary = onAddKeystore;
        this.tertiary = keystoreState;
    }

    /**
     * General constructor. The caller's selector picks the branch. It fills `primary`, `flag`,
     * `tertiary`, `secondary` and `quaternary` in the slot positions that renderSection (case 9)
     * and case 2 read. The int argument before the selector is not stored.
     */
    public ComposeBlockLambda(final Object target, final boolean state, final xo2 firstAction, final up2 secondAction, final ip2 callback, final int unusedIndex, final int selector) {
        this.selector = selector;
        this.primary = target;
        this.flag = state;
        this.tertiary = firstAction;
        this.secondary = secondAction;
        this.quaternary = callback;
    }

    /**
     * General constructor. `second` goes to `tertiary` and `third` to `secondary`, so argument
     * order differs from slot order. The branch named by the caller must cast them to matching
     * types.
     */
    public ComposeBlockLambda(final Object first, final Object second, final boolean state, final up2 third, final up2 fourth, final int selector) {
        this.selector = selector;
        this.primary = first;
        this.tertiary = second;
        this.flag = state;
        this.secondary = third;
        this.quaternary = fourth;
    }

    /**
     * Builds branch 0. The four text states are placed so that case 0 reads them back as first,
     * second, third and fourth fields. `showError` becomes `flag` and is passed to the third
     * field.
     */
    public ComposeBlockLambda(final cs4 firstState, final cs4 secondState, final cs4 thirdState, final boolean showError, final cs4 fourthState) {
        this.selector = 0;
        this.primary = firstState;
        this.tertiary = secondState;
        this.secondary = thirdState;
        this.flag = showError;
        this.quaternary = fourthState;
    }

    /**
     * General four-slot constructor. As in the one above, `second` lands in `tertiary` and `third`
     * in `secondary`, the layout cases 4 and 8 read.
     */
    public ComposeBlockLambda(final Object first, final Object second, final Object third, final Object fourth, final boolean state, final int selector) {
        this.selector = selector;
        this.primary = first;
        this.tertiary = second;
        this.secondary = third;
        this.quaternary = fourth;
        this.flag = state;
    }

    /**
     * Builds branch 7. `enabled`, both callbacks, the text and the state are all later keys of the
     * memoized `ClientActionLambda`.
     */
    public ComposeBlockLambda(final boolean enabled, final xo2 onDone, final ip2 onResult, final String text, final cs4 state) {
        this.selector = 7;
        this.flag = enabled;
        this.tertiary = onDone;
        this.secondary = onResult;
        this.quaternary = text;
        this.primary = state;
    }

    /**
     * Builds branch 11 (renderActionRow). The action sits in `quaternary`, and the three states go
     * to `primary`, `tertiary` and `secondary`.
     */
    public ComposeBlockLambda(final xo2 action, final boolean busy, final cs4 firstState, final cs4 secondState, final cs4 thirdState) {
        this.selector = 11;
        this.quaternary = action;
        this.flag = busy;
        this.primary = firstState;
        this.tertiary = secondState;
        this.secondary = thirdState;
    }

    /**
     * Body of case 10. Builds a row with 8-unit spacing holding a leading action and then one of
     * two trailing actions. `flag` chooses `ft2.x` with `textActionContent` over `ft2.q` with
     * `filledActionContent`.
     */
    private final Object renderToggleContent(final Object composerArg, final Object changedArg) {
        ActionTarget target = (ActionTarget) this.primary;
        String text = (String) this.tertiary;
        xo2 textAction = (xo2) this.secondary;
        xo2 filledAction = (xo2) this.quaternary;
        gr2 composer = (gr2) composerArg;
        int changed = (Integer) changedArg;
        // The second argument to `V` is false only when the low two bits of `changed` equal 2. For
        // example, `changed` = 2 gives false, and 0 or 3 give true. When `V` returns false the
        // else branch calls `composer.Y()` and nothing below runs.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            d56 rowPolicy = c56.a(new q10(8.0F, true, new l10(0)), yg.d0, composer, 6);
            // Opens a layout node. `h0` starts it, `l` with the node factory runs when
            // `composer.S` is true and `q0` otherwise, and the `oy2` calls then write policy,
            // local map, key hash and modifier. The node stays open until the `r(true)` near the
            // end, so the two must remain paired.
            int compositeKeyHash = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            so4 materialized = fc0.H(composer, po4.e);
            q81.b.getClass();
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, rowPolicy);
            oy2.K(yg.o0, composer, localMap);
            Integer keyHash = compositeKeyHash;
            oy2.K(yg.q0, composer, keyHash);
            oy2.I(composer, yg.r0);
            oy2.K(yg.n0, composer, materialized);
            // The non-short-circuit `|` makes both `composer.i(target)` and `composer.g(text)` run
            // on every call. With `||` the second check would be skipped whenever the first
            // already reported a change.
            boolean keysChanged = composer.i(target) | composer.g(text);
            Object targetAction = composer.Q();
            // Rebuilds the `TargetAction` when a key changed or the slot holds the `empty`
            // sentinel (`w81.a`), and stores it with `n0`. Otherwise the object returned by `Q` is
            // reused.
            if (keysChanged || targetAction == w81.a) {
                targetAction = new TargetAction(24, target, text);
                composer.n0(targetAction);
            }
            ft2.x((xo2) targetAction, null, false, null, null, null, null, AppComposableSingletons.leadingActionContent, composer, 12582912, 126);
            // Each branch opens its own group key with `e0` and closes it with `r(false)`, so the
            // structure is balanced whichever branch runs.
            if (this.flag) {
                composer.e0(-133649947);
                ft2.x(textAction, null, false, null, null, null, null, AppComposableSingletons.textActionContent, composer, 12582912, 126);
                composer.r(false);
            } else {
                composer.e0(-133461126);
                ft2.q(filledAction, null, false, false, null, null, null, null, AppComposableSingletons.filledActionContent, composer, 100663296, 254);
                composer.r(false);
            }
            // Closes the row node opened by `h0` above.
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Body of case 9. Passes the slots straight to `CleanupStatusCard` together with `flag`,
     * without any layout of its own.
     */
    private final Object renderSection(final Object composerArg, final Object changedArg) {
        ActionState state = (ActionState) this.primary;
        xo2 firstAction = (xo2) this.tertiary;
        xo2 secondAction = (xo2) this.secondary;
        ip2 callback = (ip2) this.quaternary;
        gr2 composer = (gr2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = ft2.y0(9);
        CleanupStatusCardKt.CleanupStatusCard(state, this.flag, firstAction, secondAction, callback, composer, changedFlags);
        return p88.a;
    }

    /**
     * Body of case 11. A centred row with 8-unit spacing holds two actions, both enabled only when
     * `flag` is false.
     */
    private final Object renderActionRow(final Object composerArg, final Object changedArg) {
        xo2 firstAction = (xo2) this.quaternary;
        cs4 firstState = (cs4) this.primary;
        cs4 secondState = (cs4) this.tertiary;
        cs4 thirdState = (cs4) this.secondary;
        gr2 composer = (gr2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            d56 rowPolicy = c56.a(new q10(8.0F, true, new l10(0)), yg.e0, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            so4 materialized = fc0.H(composer, po4.e);
            q81.b.getClass();
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, rowPolicy);
            oy2.K(yg.o0, composer, localMap);
            Integer keyHash = compositeKeyHash;
            oy2.K(yg.q0, composer, keyHash);
            oy2.I(composer, yg.r0);
            oy2.K(yg.n0, composer, materialized);
            // Computed once and used for both actions, so `flag` disables the pair together.
            boolean enabled = !this.flag;
            ft2.x(firstAction, null, enabled, null, null, null, null, ActionRowSingletons.firstActionContent, composer, 12582912, 122);
            // The second action is rebuilt only when `firstState` or `secondState` report a change
            // (or on the empty sentinel). `thirdState`, though captured, is not part of these
            // keys.
            boolean keysChanged = composer.g(firstState) | composer.g(secondState);
            Object secondAction = composer.Q();
            if (keysChanged || secondAction == w81.a) {
                secondAction = new StateTripleAction(thirdState, firstState, secondState, 1);
                composer.n0(secondAction);
            }
            ft2.x((xo2) secondAction, null, enabled, null, null, null, null, ActionRowSingletons.secondActionContent, composer, 12582912, 122);
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Dispatches on `selector`. The `Unit` result is `p88.a` on every path, including the
     * delegating cases 9 to 11.
     */
    @Override
    public final Object invoke(final Object first, final Object second) {
        int selector = this.selector;
        // Shared values are copied into locals once so each case reads them without repeating the
        // field loads.
        po4 modifier = po4.e;
        mi3 nodeFactory = aw3.L0;
        boolean flag = this.flag;
        te8 empty = w81.a;
        Unit unit = p88.a;
        Object tertiary = this.tertiary;
        Object quaternary = this.quaternary;
        Object primary = this.primary;
        Object secondary = this.secondary;
        // Always false. It is used in cases 4 and 7 as the false arm of the `V` test, which gives
        // the same result as the plain comparison.
        boolean noFlag = false;
        switch (selector) {
            // Handles selector 12 and any other value not listed below. Shows a scrollable column
            // with a debug row, a release row and, for release, either an add-keystore surface or
            // a list of keystores.
            default:
                {
                    List list = (List) secondary;
                    cs4 buildTypeState = (cs4) primary;
                    xo2 onAddKeystore = (xo2) quaternary;
                    cs4 keystoreState = (cs4) tertiary;
                    gr2 composer = (gr2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // The modifier from `s58.e0` with `s58.c0(composer)` is the one
                        // materialized below, so the whole column takes it on rather than the
                        // plain `modifier`.
                        so4 scrollModifier = s58.e0(modifier, s58.c0(composer), true);
                        o41 columnPolicy = m41.a(new q10(10.0F, true, new l10(0)), yg.g0, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        oc5 localMap = composer.m();
                        so4 materialized = fc0.H(composer, scrollModifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(yg.p0, composer, columnPolicy);
                        oy2.K(yg.o0, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        oy2.K(yg.q0, composer, keyHash);
                        oy2.I(composer, yg.r0);
                        oy2.K(yg.n0, composer, materialized);
                        String debugTitle = ft2.q0(R.string.workspace_build_type_debug, composer);
                        String debugDescription = ft2.q0(R.string.workspace_build_type_debug_description, composer);
                        // `release` is `flag` and debug is its negation, so exactly one of the two
                        // option rows is shown as selected. For example, `flag` true leaves debug
                        // unselected, marks release selected, and opens the keystore section
                        // below.
                        boolean release = this.flag;
                        boolean debug = !release;
                        // Created only when `Q` returns the empty sentinel. No key check is made,
                        // so the `StateAction` stored the first time is kept even if
                        // `buildTypeState` later differs. The same holds for the release row
                        // below.
                        Object selectDebug = composer.Q();
                        if (selectDebug == empty) {
                            selectDebug = new StateAction(22, buildTypeState);
                            composer.n0(selectDebug);
                        }
                        OptionRowKt.SelectableOptionRow(debugTitle, debugDescription, debug, (xo2) selectDebug, composer, 3072);
                        String releaseTitle = ft2.q0(R.string.workspace_build_type_release, composer);
                        String releaseDescription = ft2.q0(R.string.workspace_build_type_release_description, composer);
                        Object selectRelease = composer.Q();
                        if (selectRelease == empty) {
                            selectRelease = new StateAction(23, buildTypeState);
                            composer.n0(selectRelease);
                        }
                        OptionRowKt.SelectableOptionRow(releaseTitle, releaseDescription, release, (xo2) selectRelease, composer, 3072);
                        // The keystore section exists only for release. The debug path still opens
                        // and closes an empty group with its own key, so both paths emit one
                        // group.
                        if (release) {
                            composer.e0(1222373315);
                            // With no keystores, shows a surface (10-unit shape, container colour
                            // read from `d41.a`) whose content wraps `ActionContent(11,
                            // onAddKeystore)`. Otherwise shows a heading and one row per entry.
                            if (list.isEmpty()) {
                                composer.e0(1222421923);
                                long containerColor = ((b41) composer.k(d41.a)).y;
                                yh7.a(null, v46.b(10.0F), containerColor, 0L, 0.0F, 0.0F, null, m31.M(5534616, new ActionContent(11, onAddKeystore), composer),
                                        composer, 12582912, 121);
                                composer.r(false);
                            } else {
                                composer.e0(1223046418);
                                String pickTitle = ft2.q0(R.string.workspace_build_pick_keystore, composer);
                                fu7 titleStyle = ((d78) composer.k(f78.a)).n;
                                it7.b(pickTitle, null, ((b41) composer.k(d41.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                        0, null, titleStyle, composer, 0, 0, 131066);
                                // The raw `List` is iterated as `KeystoreEntry` items. An element
                                // of another type fails here with `ClassCastException`.
                                for (KeystoreEntry entry : (List<KeystoreEntry>) list) {
                                    String name = entry.name;
                                    String aliasText = og6.g("alias ", entry.alias);
                                    // A row is selected when its id equals the current
                                    // `keystoreState` value. For example, with value "k2" and
                                    // entries with ids "k1" and "k2", only the second row is
                                    // marked.
                                    boolean selected = entry.id.equals((String) keystoreState.getValue());
                                    // Each entry's select action is keyed on the entry through
                                    // `composer.i`, so a different entry at the same position
                                    // builds a new `EntrySelectAction`.
                                    boolean entryChanged = composer.i(entry);
                                    Object selectEntry = composer.Q();
                                    if (entryChanged || selectEntry == empty) {
                                        selectEntry = new EntrySelectAction(entry, keystoreState, 1);
                                        composer.n0(selectEntry);
                                    }
                                    OptionRowKt.SelectableOptionRow(name, aliasText, selected, (xo2) selectEntry, composer, 0);
                                }
                                composer.r(false);
                            }
                            composer.r(false);
                        } else {
                            composer.e0(1223687963);
                            composer.r(false);
                        }
                        // Closes the column node. Every `e0` group inside has already been closed
                        // by its `r(false)` before this `r(true)`.
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 11:
                return this.renderActionRow(first, second);
            case 10:
                return this.renderToggleContent(first, second);
            case 9:
                return this.renderSection(first, second);
            case 8:
                {
                    // Drag branch: `first` and `second` are a `tf5` and an `h05`, not a composer
                    // and mask. The slots hold two `qv5` holders, the `ks7` manager and the `lu2`
                    // handle.
                    qv5 dragTotal = (qv5) primary;
                    ks7 manager = (ks7) tertiary;
                    lu2 handle = (lu2) secondary;
                    qv5 dragStart = (qv5) quaternary;
                    tf5 change = (tf5) first;
                    h05 dragAmount = (h05) second;
                    // Folds this call's `dragAmount.a` into the running total before the layout
                    // check. The total therefore still advances on a call where `layoutResult` is
                    // null and nothing else happens.
                    dragTotal.e = h05.g(dragTotal.e, dragAmount.a);
                    nt7 layoutState = manager.b;
                    s28 fieldState = manager.a;
                    lt7 layoutResult = layoutState.c();
                    if (layoutResult != null) {
                        dq4 textLayout = layoutResult.b;
                        // `manager.C` gets the handle and the combination of the drag start with
                        // the running total, both through `h05.g`.
                        manager.C(handle, h05.g(dragStart.e, dragTotal.e));
                        boolean isStartHandle = this.flag;
                        int start;
                        // With `flag` set, `start` comes from the layout lookup of `manager.o()`
                        // and `end` keeps the current selection's low 32 bits. With `flag` clear,
                        // `start` keeps the high 32 bits and `end` comes from the layout. For
                        // example, packed `W` = (5 << 32) | 9 with `flag` set gives end 9; with
                        // `flag` clear it gives start 5.
                        if (isStartHandle) {
                            start = textLayout.g(manager.o());
                        } else {
                            long packedSelection = fieldState.f().W;
                            int rangeConstant = wt7.c;
                            start = (int) (packedSelection >> 32);
                        }
                        int end;
                        if (isStartHandle) {
                            long packedSelection = fieldState.f().W;
                            int rangeConstant = wt7.c;
                            end = (int) (packedSelection & 0xffffffffL);
                        } else {
                            end = textLayout.g(manager.o());
                        }
                        // The selection before the change is captured so the condition below can
                        // compare the old and new values through `wt7.d`.
                        long previousSelection = fieldState.f().W;
                        long newSelection = manager.D(fieldState.f(), start, end, isStartHandle, yg.S0, false, false, new SelectionLambda(9));
                        // The new selection is written only when `wt7.d` holds for the previous
                        // value or fails for the new one. If `wt7.d` is false for the old value
                        // and true for the new, the field is left unchanged.
                        if (wt7.d(previousSelection) || !wt7.d(newSelection)) {
                            fieldState.m(newSelection);
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    xo2 onDone = (xo2) tertiary;
                    ip2 onResult = (ip2) secondary;
                    String text = (String) quaternary;
                    cs4 state = (cs4) primary;
                    gr2 composer = (gr2) first;
                    int changed = (Integer) second;
                    // Same `V` gate as elsewhere: when `changed & 3` equals 2 the ternary yields
                    // `noFlag`, which is false.
                    if (composer.V(changed & 1, (changed & 3) != 2 ? true : noFlag)) {
                        boolean enabled = this.flag;
                        // All five captured values are keys. Because `|` evaluates every call,
                        // each of the five checks runs on every pass, and any one reporting a
                        // change rebuilds `ClientActionLambda`.
                        boolean keysChanged = composer.h(enabled) | composer.g(onDone) | composer.g(onResult) | composer.g(text) | composer.g(state);
                        Object action = composer.Q();
                        if (keysChanged || action == empty) {
                            ClientActionLambda clientAction = new ClientActionLambda(enabled, onDone, onResult, text, state);
                            composer.n0(clientAction);
                            action = clientAction;
                        }
                        xo2 onClick = (xo2) action;
                        r75 buttonDefaults = rj0.a;
                        // The button's colours come from `rj0.a` using colour field `w` of the
                        // scheme read through `d41.a`. Its content is
                        // `ComposeLambdaHelper6(enabled, 8)`, so the label also depends on `flag`.
                        s58.b(onClick, null, false, null, rj0.a(((b41) composer.k(d41.a)).w, 0L, composer, 14), null, null, null,
                                m31.M(1892609723, new ComposeLambdaHelper6(enabled, 8), composer), composer, 805306368, 494);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 6:
                {
                    np2 onConfirm = (np2) secondary;
                    cs4 firstState = (cs4) primary;
                    cs4 secondState = (cs4) tertiary;
                    String key = (String) quaternary;
                    gr2 composer = (gr2) first;
                    int changed = (Integer) second;
                    // Confirm button for case 6. Its action is keyed on the callback, both states
                    // and the key string.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        boolean keysChanged = composer.g(onConfirm) | composer.g(firstState) | composer.g(secondState) | composer.g(key);
                        Object action = composer.Q();
                        cs4 inputState;
                        // `inputState` ends up as `secondState` on both paths. The rebuild path
                        // assigns it inside the constructor's argument list.
                        if (!keysChanged && action != empty) {
                            inputState = secondState;
                        } else {
                            ActionLambda confirmAction = new ActionLambda(onConfirm, key, firstState, inputState = secondState, 8);
                            composer.n0(confirmAction);
                            action = confirmAction;
                        }
                        // The button is enabled only when `flag` is false and `oe7.C0` returns
                        // false for the input state's current value. The content helper receives
                        // the same state and `flag`.
                        ft2.v((xo2) action, null, !flag && !oe7.C0((String) inputState.getValue()), null,
                                m31.M(-1762228670, new ComposeLambdaHelper5(8, inputState, flag), composer), composer, 24576, 10);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 5:
                {
                    cs4 portState = (cs4) primary;
                    Context context = (Context) secondary;
                    cs4 settingsState = (cs4) tertiary;
                    ActionOwner owner = (ActionOwner) quaternary;
                    gr2 composer = (gr2) first;
                    int changed = (Integer) second;
                    // Port editor row for case 5: a network icon, the port field, a reset action
                    // and an apply action, laid out with 10-unit spacing and vertical centring.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // The row modifier starts from `modifier`, is passed through `g27.e` with
                        // 1.0F and `g27.i` with 76.0F, then padded through `ff3.D0` with 16 and
                        // 10.
                        so4 rowModifier = ff3.D0(g27.i(g27.e(modifier, 1.0F), 76.0F, 0.0F, 2), 16.0F, 10.0F);
                        ka0 centerVertically = yg.e0;
                        d56 rowPolicy = c56.a(new q10(10.0F, true, new l10(0)), centerVertically, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        oc5 localMap = composer.m();
                        so4 materialized = fc0.H(composer, rowModifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(yg.p0, composer, rowPolicy);
                        oy2.K(yg.o0, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        oy2.K(yg.q0, composer, keyHash);
                        oy2.I(composer, yg.r0);
                        oy2.K(yg.n0, composer, materialized);
                        so4 iconModifier = g27.l(modifier, 20.0F);
                        long iconTint = ((b41) composer.k(d41.a)).a;
                        IconKindKt.AppIcon(IconKind.Network, iconModifier, iconTint, composer, 54, 0);
                        // Parses the current text with `ve7.k0`. A null result means no number was
                        // obtained, and the port is then invalid.
                        Integer parsedPort = ve7.k0((String) portState.getValue());
                        boolean validPort;
                        if (parsedPort != null) {
                            int port = parsedPort;
                            // Only ports 1024 to 65535 are accepted. For example, 8080 is valid,
                            // while 80 and 70000 are not.
                            if (1024 <= port && port < 65536) {
                                validPort = true;
                            } else {
                                validPort = false;
                            }
                        } else {
                            validPort = false;
                        }
                        String portText = (String) portState.getValue();
                        // The field is marked as an error only when `oe7.C0` is false for the text
                        // and the port is not valid. Text for which `oe7.C0` holds never shows the
                        // error.
                        boolean isError = !oe7.C0((String) portState.getValue()) && !validPort;
                        cq3 keyboardOptions = new cq3(3, 0, 123);
                        sw3 weight = new sw3(1.0F, true);
                        // The text setter is rebuilt when `portState` reports a change, so edits
                        // always go to the current state holder.
                        boolean portChanged = composer.g(portState);
                        Object onPortChange = composer.Q();
                        if (portChanged || onPortChange == empty) {
                            onPortChange = new TextStateSetter(11, portState);
                            composer.n0(onPortChange);
                        }
                        // The trailing content passed to the field is built from `portState` and
                        // `validPort`, so it is redrawn with the current validity.
                        vu2.a(portText, (ip2) onPortChange, weight, false, false, null, AppComposableSingletons.portLabel, null, null, null,
                                m31.M(-879265925, new ComposeLambdaHelper5(3, portState, validPort), composer), isError, null, keyboardOptions, null, true, 0, 0, null, null,
                                composer, 1572864, 12779904, 8212408);
                        // The reset action is keyed on the context by `composer.i` and on the
                        // settings state by `composer.g`. The `ContextStateAction` holds both.
                        boolean resetChanged = composer.i(context) | composer.g(settingsState);
                        Object resetAction = composer.Q();
                        if (resetChanged || resetAction == empty) {
                            resetAction = new ContextStateAction(7, settingsState, context);
                            composer.n0(resetAction);
                        }
                        ft2.x((xo2) resetAction, null, false, null, null, null, null, AppComposableSingletons.portResetContent, composer, 12582912, 126);
                        // The apply action is rebuilt when the owner or the port state changes,
                        // and captures both.
                        boolean applyChanged = composer.i(owner) | composer.g(portState);
                        Object applyAction = composer.Q();
                        if (applyChanged || applyAction == empty) {
                            applyAction = new OwnerStateAction(owner, portState, 0);
                            composer.n0(applyAction);
                        }
                        // Apply is enabled only when `flag` is false, the port is valid, and
                        // `ff3.P` returns false for the entered text against the saved port
                        // written with `String.valueOf`. A saved port of 2121 is compared as the
                        // text "2121".
                        ft2.x((xo2) applyAction, null,
                                !flag && validPort && !ff3.P((String) portState.getValue(), String.valueOf(((FtpServerState) settingsState.getValue()).port)),
                                null, null, null, null, AppComposableSingletons.portApplyContent, composer, 12582912, 122);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 4:
                {
                    cs4 usernameDialogState = (cs4) primary;
                    cs4 passwordDialogState = (cs4) tertiary;
                    cs4 settingsState = (cs4) secondary;
                    ActionOwner owner = (ActionOwner) quaternary;
                    gr2 composer = (gr2) first;
                    int changed = (Integer) second;
                    // Settings list for case 4. Four rows come from `FtpServerState`, separated by
                    // `mn0.d` calls that use colour `B` at alpha 0.5. Each row reads
                    // `settingsState.getValue()` afresh.
                    if (composer.V(changed & 1, (changed & 3) != 2 ? true : noFlag)) {
                        String username = ((FtpServerState) settingsState.getValue()).username;
                        // The username row's click action is keyed on `usernameDialogState`.
                        // `ActionDispatcher4` code 28 serves this row and 29 the password row.
                        boolean usernameChanged = composer.g(usernameDialogState);
                        Object openUsername = composer.Q();
                        if (usernameChanged || openUsername == empty) {
                            openUsername = new ActionDispatcher4(28, usernameDialogState);
                            composer.n0(openUsername);
                        }
                        xo2 onUsernameClick = (xo2) openUsername;
                        SettingsPageKt.ClickableSettingRow(IconKind.Admin, "登录用户名",
                                "FTP 客户端连接时使用的用户名", username, onUsernameClick,
                                null, composer, 438, 32);
                        l22 colorSchemeLocal = d41.a;
                        mn0.d(null, 0.0F, s31.b(0.5F, ((b41) composer.k(colorSchemeLocal)).B), composer, 0, 3);
                        // `passwordSet` is checked before `usesSshPassword`. With `passwordSet`
                        // false and `usesSshPassword` true, the SSH-password subtitle and the
                        // value "同 SSH 密码" are shown. With both false, the no-password texts are
                        // shown.
                        String passwordSubtitle = ((FtpServerState) settingsState.getValue()).passwordSet
                                ? "密码已单独配置并加密保存，点击修改或清除"
                                : ((FtpServerState) settingsState.getValue()).usesSshPassword
                                ? "未单独设置，已自动使用 SSH 登录密码"
                                : "未设置密码（免密登录，客户端密码留空或填任意内容即可）";
                        String passwordValue = ((FtpServerState) settingsState.getValue()).passwordSet ? "已设置"
                                : ((FtpServerState) settingsState.getValue()).usesSshPassword ? "同 SSH 密码" : "免密";
                        boolean passwordChanged = composer.g(passwordDialogState);
                        Object openPassword = composer.Q();
                        if (passwordChanged || openPassword == empty) {
                            openPassword = new ActionDispatcher4(29, passwordDialogState);
                            composer.n0(openPassword);
                        }
                        xo2 onPasswordClick = (xo2) openPassword;
                        SettingsPageKt.ClickableSettingRow(IconKind.Key, "登录密码", passwordSubtitle, passwordValue, onPasswordClick, null, composer, 54, 32);
                        mn0.d(null, 0.0F, s31.b(0.5F, ((b41) composer.k(colorSchemeLocal)).B), composer, 0, 3);
                        String anonymousSubtitle = ((FtpServerState) settingsState.getValue()).anonymousAccess
                                ? "外部客户端无需用户名/密码即可登录"
                                : "要求输入用户名与密码认证";
                        // The anonymous and read-only rows receive a trailing switch instead of a
                        // click action. Both are built by `ComposeLambdaHelper4` from the owner,
                        // `flag` and the settings state, and differ only in the last argument (1
                        // and 2).
                        i61 anonymousSwitch = m31.M(1099676424, new ComposeLambdaHelper4(owner, flag, settingsState, 1), composer);
                        SettingsPageKt.ClickableSettingRow(IconKind.Shield, "允许匿名访问", anonymousSubtitle, null, null, anonymousSwitch, composer, 196662, 24);
                        mn0.d(null, 0.0F, s31.b(0.5F, ((b41) composer.k(colorSchemeLocal)).B), composer, 0, 3);
                        // Subtitle follows `readOnly`: the first text when it is true, the
                        // read-write text otherwise.
                        String readOnlySubtitle = ((FtpServerState) settingsState.getValue()).readOnly
                                ? "只读模式生效：禁止外部写入、修改、重命名或删除文件"
                                : "读写模式：允许外部自由上传、重命名与删除文件";
                        i61 readOnlySwitch = m31.M(-1562393143, new ComposeLambdaHelper4(owner, flag, settingsState, 2), composer);
                        SettingsPageKt.ClickableSettingRow(IconKind.Storage, "只读保护模式", readOnlySubtitle, null, null, readOnlySwitch, composer, 196662, 24);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 3:
                {
                    Collection entries = (List) secondary;
                    mp2 onSubmit = (mp2) quaternary;
                    cs4 firstState = (cs4) primary;
                    cs4 secondState = (cs4) tertiary;
                    gr2 composer = (gr2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // The submit button appears only when `flag` is false and the list has
                        // entries. For example, `flag` false with two entries shows it, while
                        // `flag` true or an empty list opens and closes an empty group instead.
                        if (!flag && !entries.isEmpty()) {
                            composer.e0(-1451205214);
                            boolean submitChanged = composer.g(onSubmit);
                            Object submitAction = composer.Q();
                            if (submitChanged || submitAction == empty) {
                                // `ComposeLambdaHelper3` is keyed only on `onSubmit`. The two
                                // states it captures are not checked, so it is rebuilt only when
                                // the callback changes.
                                submitAction = new ComposeLambdaHelper3(onSubmit, firstState, secondState, 0);
                                composer.n0(submitAction);
                            }
                            ft2.q((xo2) submitAction, null, false, false, null, v46.b(8.0F), null, null, CleanupStatusCardKt.applyButtonContent, composer, 100663296,
                                    222);
                            composer.r(false);
                        } else {
                            composer.e0(-1450963042);
                            composer.r(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 2:
                {
                    List list = (List) primary;
                    xo2 onClick = (xo2) tertiary;
                    ip2 firstCallback = (ip2) secondary;
                    ip2 secondCallback = (ip2) quaternary;
                    gr2 composer = (gr2) first;
                    ((Integer) second).getClass();
                    int changedFlags = ft2.y0(1);
                    ListHelper.ListSection(list, this.flag, onClick, firstCallback, secondCallback, composer, changedFlags);
                    return unit;
                }
            case 1:
                {
                    McpServerConfig config = (McpServerConfig) primary;
                    McpStatus status = (McpStatus) tertiary;
                    ip2 onEdit = (ip2) secondary;
                    mp2 onToggle = (mp2) quaternary;
                    gr2 composer = (gr2) first;
                    int changed = (Integer) second;
                    // Server row for case 1. An outer row holds a weighted column (title row and
                    // subtitle) and an actions row with an edit surface and a switch. Nodes are
                    // opened with `h0` and closed by matching `r(true)` calls further down.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        po4 baseModifier = po4.e;
                        so4 rowModifier = ff3.D0(baseModifier, 14.0F, 10.0F);
                        ka0 centerVertically = yg.e0;
                        d56 rowPolicy = c56.a(new q10(12.0F, true, new l10(0)), centerVertically, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        oc5 localMap = composer.m();
                        so4 materialized = fc0.H(composer, rowModifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        ez setMeasurePolicy = yg.p0;
                        oy2.K(setMeasurePolicy, composer, rowPolicy);
                        ez setLocalMap = yg.o0;
                        oy2.K(setLocalMap, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        ez setKeyHash = yg.q0;
                        oy2.K(setKeyHash, composer, keyHash);
                        d3 applyKeyHash = yg.r0;
                        oy2.I(composer, applyKeyHash);
                        ez setModifier = yg.n0;
                        // Here `s5.e` receives the materialized modifier and `setModifier` in
                        // place of a separate `oy2.K` call. Its result becomes the modifier of the
                        // inner column.
                        sw3 weighted = s5.e(composer, materialized, setModifier, 1.0F, true);
                        o41 columnPolicy = m41.a(ge4.c, yg.g0, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        oc5 columnLocalMap = composer.m();
                        so4 columnModifier = fc0.H(composer, weighted);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, columnPolicy);
                        oy2.K(setLocalMap, composer, columnLocalMap);
                        // `fa1.j` takes the key hash together with both key-hash setters, standing
                        // in for the separate `oy2.K` and `oy2.I` pair used by the outer row.
                        fa1.j(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, columnModifier);
                        d56 titleRowPolicy = c56.a(new q10(6.0F, true, new l10(0)), centerVertically, composer, 54);
                        int titleKeyHash = Long.hashCode(composer.T);
                        oc5 titleLocalMap = composer.m();
                        so4 titleModifier = fc0.H(composer, baseModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, titleRowPolicy);
                        oy2.K(setLocalMap, composer, titleLocalMap);
                        fa1.j(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, titleModifier);
                        String name = config.name;
                        String subtitle = config.description;
                        boolean enabled = config.enabled;
                        fu7 nameStyle = fu7.a(yg.m(composer).k, 0L, 0L, ql2.X, null, 0L, 0L, null, null, 16777211);
                        it7.b(name, null, yg.k(composer).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0,
                                0, 131066);
                        McpStatus offline = McpStatus.OFFLINE;
                        McpStatus online = McpStatus.ONLINE;
                        McpStatus checking = McpStatus.CHECKING;
                        int groupKey;
                        int labelRes;
                        // Disabled takes priority over the status, then checking, online and
                        // offline are tested in that order, and any other status gives the unknown
                        // label. For example, `enabled` false with `ONLINE` still yields the
                        // disabled label.
                        if (!enabled) {
                            groupKey = -1666464439;
                            labelRes = R.string.chat_mcp_state_disabled;
                        } else if (status == checking) {
                            groupKey = -1666459799;
                            labelRes = R.string.chat_mcp_state_checking;
                        } else if (status == online) {
                            groupKey = -1666455225;
                            labelRes = R.string.chat_mcp_state_online;
                        } else if (status == offline) {
                            groupKey = -1666450680;
                            labelRes = R.string.chat_mcp_state_offline;
                        } else {
                            groupKey = -1666447224;
                            labelRes = R.string.chat_mcp_state_unknown;
                        }
                        // `s5.j` is given the group key chosen together with the label, so each
                        // label path has its own key.
                        String stateLabel = s5.j(composer, groupKey, labelRes, composer, false);
                        boolean labelChanged = composer.g(stateLabel);
                        Object semantics = composer.Q();
                        // The semantics lambda is rebuilt whenever the label text changes, keeping
                        // the dot's semantics in line with the visible state.
                        if (labelChanged || semantics == empty) {
                            semantics = new ActionDispatcher2(stateLabel, 1);
                            composer.n0(semantics);
                        }
                        // The dot modifier applies the semantics through `ij6.a`, a size of 9.0F
                        // through `g27.l`, and `v46.a` through `ff3.Z`.
                        so4 dotModifier = ff3.Z(g27.l(ij6.a(baseModifier, false, (ip2) semantics), 9.0F), v46.a);
                        long dotColor;
                        // Dot colour follows the same priority as the label. Each branch opens its
                        // own `e0` group and closes it, except the online branch, whose group key
                        // and fixed colour value go to `s5.b` instead.
                        if (!enabled) {
                            composer.e0(-1666424249);
                            dotColor = yg.k(composer).B;
                            composer.r(false);
                        } else if (status == checking) {
                            composer.e0(-1666419487);
                            dotColor = yg.k(composer).j;
                            composer.r(false);
                        } else if (status == online) {
                            dotColor = s5.b(-1666415798, 4281236786L, composer, false);
                        } else if (status == offline) {
                            composer.e0(-1666410978);
                            dotColor = yg.k(composer).w;
                            composer.r(false);
                        } else {
                            composer.e0(-1666407648);
                            dotColor = yg.k(composer).A;
                            composer.r(false);
                        }
                        rc0.a(m31.j(dotModifier, dotColor, ff3.f), composer, 0);
                        long badgeColor = yg.k(composer).l;
                        // Badge surface with a 6-unit shape and colour field `l`. Its content is
                        // built from the config through `ComposeLambdaHelper2`.
                        yh7.a(null, v46.b(6.0F), badgeColor, 0L, 0.0F, 0.0F, null, m31.M(1509342260, new ComposeLambdaHelper2(config, 0), composer),
                                composer, 12582912, 121);
                        // Closes the title row. The subtitle that follows belongs to the column.
                        composer.r(true);
                        // An empty-looking description, as judged by `oe7.C0`, falls back to the
                        // endpoint. If that also satisfies `oe7.C0`, the else path emits an empty
                        // group and no subtitle.
                        if (oe7.C0(subtitle)) {
                            subtitle = config.endpoint;
                        }
                        if (!oe7.C0(subtitle)) {
                            composer.e0(44876271);
                            // The subtitle is drawn with a text style at size 11 through `vu2.t`
                            // and the colour field `s`, and with a top offset of 2.0F.
                            fu7 subtitleStyle = fu7.a(yg.m(composer).l, 0L, vu2.t(11), null, rk2.d, 0L, 0L, null, null, 16777181);
                            long subtitleColor = yg.k(composer).s;
                            it7.b(subtitle, ff3.G0(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null, 0L, null, null, 0L, 2,
                                    false, 1, 0, null, subtitleStyle, composer, 48, 24960, 110584);
                            composer.r(false);
                        } else {
                            composer.e0(45688781);
                            composer.r(false);
                        }
                        // Closes the weighted column, leaving the outer row open for the actions
                        // row.
                        composer.r(true);
                        d56 actionsPolicy = c56.a(new q10(8.0F, true, new l10(0)), centerVertically, composer, 54);
                        int actionsKeyHash = Long.hashCode(composer.T);
                        oc5 actionsLocalMap = composer.m();
                        so4 actionsModifier = fc0.H(composer, baseModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, actionsPolicy);
                        oy2.K(setLocalMap, composer, actionsLocalMap);
                        fa1.j(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, actionsModifier);
                        u46 buttonShape = v46.b(8.0F);
                        long buttonColor;
                        // Both colour choices depend on `flag`. The two `e0` branches share one
                        // `r(false)` after the `if`, so each path still closes exactly one group.
                        if (flag) {
                            composer.e0(-2051422060);
                            buttonColor = yg.k(composer).l;
                        } else {
                            composer.e0(-2051420486);
                            buttonColor = yg.k(composer).H;
                        }
                        composer.r(false);
                        long borderBase;
                        float borderAlpha;
                        // The border base and alpha change together: colour `j` at 0.5 when `flag`
                        // is set, colour `B` at 0.4 otherwise, combined through `s31.b`.
                        if (flag) {
                            composer.e0(-2051411371);
                            borderBase = yg.k(composer).j;
                            borderAlpha = 0.5F;
                        } else {
                            composer.e0(-2051409291);
                            borderBase = yg.k(composer).B;
                            borderAlpha = 0.4F;
                        }
                        long borderColor = s31.b(borderAlpha, borderBase);
                        composer.r(false);
                        sb0 border = zj.a(0.8F, borderColor);
                        r23 indication = je3.a;
                        em4 buttonModifier = em4.e;
                        // The edit action captures both `onEdit` and the config and is rebuilt
                        // when either changes. It is wired to the surface through `ff3.Y`.
                        boolean editChanged = composer.g(onEdit) | composer.i(config);
                        Object editAction = composer.Q();
                        if (editChanged || editAction == empty) {
                            editAction = new CallbackAction(19, onEdit, config);
                            composer.n0(editAction);
                        }
                        yh7.a(ff3.Y(buttonModifier, false, null, (xo2) editAction, 15), buttonShape, buttonColor, 0L, 0.0F, 0.0F, border,
                                m31.M(-1340071234, new ComposeLambdaHelper(flag, 5), composer), composer, 12582912, 56);
                        // The switch's checked value is read from `config.enabled`, the same field
                        // that decides the disabled label and dot colour above.
                        boolean checked = config.enabled;
                        boolean toggleChanged = composer.g(onToggle) | composer.i(config);
                        Object onCheckedChange = composer.Q();
                        if (toggleChanged || onCheckedChange == empty) {
                            // `ToggleCallback(5, ...)` forwards switch changes to `onToggle`
                            // together with the config and is rebuilt when either key changes.
                            onCheckedChange = new ToggleCallback(5, onToggle, config);
                            composer.n0(onCheckedChange);
                        }
                        ft2.B(checked, (ip2) onCheckedChange, null, false, q15.x(yg.k(composer).b, yg.k(composer).a, composer), composer, 0, 44);
                        // The two `r(true)` calls close the actions row and then the outer row, in
                        // reverse order of opening.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 0:
                {
                    cs4 firstState = (cs4) primary;
                    cs4 secondState = (cs4) tertiary;
                    cs4 thirdState = (cs4) secondary;
                    cs4 fourthState = (cs4) quaternary;
                    gr2 composer = (gr2) first;
                    int changed = (Integer) second;
                    // Form for case 0: a column with 8-unit spacing holding four text fields, each
                    // bound to its own `cs4` state.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        o41 columnPolicy = m41.a(new q10(8.0F, true, new l10(0)), yg.g0, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        oc5 localMap = composer.m();
                        so4 materialized = fc0.H(composer, modifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(yg.p0, composer, columnPolicy);
                        oy2.K(yg.o0, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        oy2.K(yg.q0, composer, keyHash);
                        oy2.I(composer, yg.r0);
                        oy2.K(yg.n0, composer, materialized);
                        String firstValue = (String) firstState.getValue();
                        boolean firstChanged = composer.g(firstState);
                        Object firstSetter = composer.Q();
                        if (firstChanged || firstSetter == empty) {
                            // Each field's setter is an `ActionDispatcher` with its own code (23
                            // to 26) and is rebuilt only when its own state changes.
                            firstSetter = new ActionDispatcher(23, firstState);
                            composer.n0(firstSetter);
                        }
                        vu2.a(firstValue, (ip2) firstSetter, null, false, false, null, TextFieldSingletons.firstFieldLabel, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                        String secondValue = (String) secondState.getValue();
                        boolean secondChanged = composer.g(secondState);
                        Object secondSetter = composer.Q();
                        if (secondChanged || secondSetter == empty) {
                            secondSetter = new ActionDispatcher(24, secondState);
                            composer.n0(secondSetter);
                        }
                        vu2.a(secondValue, (ip2) secondSetter, null, false, false, null, TextFieldSingletons.secondFieldLabel, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                        String thirdValue = (String) thirdState.getValue();
                        boolean thirdChanged = composer.g(thirdState);
                        Object thirdSetter = composer.Q();
                        if (thirdChanged || thirdSetter == empty) {
                            thirdSetter = new ActionDispatcher(25, thirdState);
                            composer.n0(thirdSetter);
                        }
                        boolean showError;
                        // `showError` is read from `flag` once, inside the argument list. It feeds
                        // both the trailing helper and the error argument, so the two always
                        // agree.
                        vu2.a(thirdValue, (ip2) thirdSetter, null, false, false, null, TextFieldSingletons.thirdFieldLabel, TextFieldSingletons.thirdFieldPlaceholder, null, null,
                                m31.M(480700353, new ComposeLambdaHelper(showError = this.flag, 2), composer), showError, null, null, null, true, 0, 0, null, null,
                                composer, 14155776, 12583296, 8245052);
                        String fourthValue = (String) fourthState.getValue();
                        boolean fourthChanged = composer.g(fourthState);
                        Object fourthSetter = composer.Q();
                        if (fourthChanged || fourthSetter == empty) {
                            fourthSetter = new ActionDispatcher(26, fourthState);
                            composer.n0(fourthSetter);
                        }
                        // The fourth field has a label and a placeholder but no error flag. Its
                        // error argument is the literal false.
                        vu2.a(fourthValue, (ip2) fourthSetter, null, false, false, null, TextFieldSingletons.fourthFieldLabel, TextFieldSingletons.fourthFieldPlaceholder, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, composer, 14155776, 12582912, 8257340);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds branch 3. The entries list goes to `secondary`, the submit callback to `quaternary`
     * and the two states to `primary` and `tertiary`, matching the casts in case 3.
     */
    public ComposeBlockLambda(final boolean busy, final List list, final mp2 onSubmit, final cs4 firstState, final cs4 secondState) {
        this.selector = 3;
        this.flag = busy;
        this.secondary = list;
        this.quaternary = onSubmit;
        this.primary = firstState;
        this.tertiary = secondState;
    }
}
