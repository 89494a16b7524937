/*
 * Renders one of many screen bodies through a single three-argument invoke. Each constructor
 * stores six values in the fields first to sixth and fixes variant, and invoke switches on variant
 * to run the matching body, either inline or through a private render method. Which field holds
 * which value depends on the constructor, so each body casts the fields back to the types its own
 * constructor stored. Every body builds a test from its int flags and passes it to composer.V,
 * calling composer.Y when that fails. Callbacks follow one pattern: the object from composer.Q is
 * used unless the g or i checks on its inputs report true or it equals w81.a, in which case a new
 * one is built and passed to composer.n0.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState;
import top.meltador.taixu.harness.HarnessTool;
import top.meltador.taixu.harness.ToolCall;

/**
 * Composable content lambda shared by several screens; {@code variant} selects which body is rendered.
 */
public final class ScreenContentRenderer implements np2 {
    /**
     * Selects the body that invoke runs. The values 0 to 13 pick the numbered cases, and any other
     * value falls to the default status body. The dedicated constructors fix 0, 1, 2, 3, 4, 5, 7,
     * 12 and 13. The values 6, 8, 9, 10 and 11, and the default, are reached only through the
     * constructor that takes variant as an argument.
     */
    public final int variant;
    /**
     * The six value fields have no fixed meaning. Each constructor places its arguments in a
     * different order; the variant 4 constructor, for example, puts its actions in fourth to sixth
     * and its states in first to third. A body must read the fields in the same arrangement its
     * constructor wrote them, or its casts fail.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Variant 4, rendered by renderActionItems. The three actions go to fourth, fifth and sixth,
     * and the two per-button states go to first and second. sharedState goes to third, and all
     * five buttons capture it.
     */
    public ScreenContentRenderer(xo2 firstAction, xo2 secondAction, xo2 thirdAction, cs4 firstState, cs4 secondState,
            cs4 sharedState) {
        variant = 4;
        fourth = firstAction;
        fifth = secondAction;
        sixth = thirdAction;
        first = firstState;
        second = secondState;
        third = sharedState;
    }

    /**
     * Variant 7, rendered by renderModelSelector. onClose is stored in third and onSelect in
     * fourth, with the view model in fifth and the models state in sixth. firstState and
     * secondState feed the two nn4 callbacks, which are built only once.
     */
    public ScreenContentRenderer(xo2 onClose, ip2 onSelect, ModelSettingsViewModel viewModel, cs4 modelsState,
            cs4 firstState, cs4 secondState) {
        variant = 7;
        third = onClose;
        fourth = onSelect;
        fifth = viewModel;
        sixth = modelsState;
        first = firstState;
        second = secondState;
    }

    /**
     * Variant 2. The parameter order differs from the field order: the first parameter lands in
     * fourth and the last in third. invoke reads the fields back the same way and passes first,
     * second, fourth, fifth, sixth and third to as0, in that order.
     */
    public ScreenContentRenderer(cs4 fourthState, cs4 firstState, cs4 secondState, cs4 fifthState, cs4 sixthState,
            cs4 thirdState) {
        variant = 2;
        fourth = fourthState;
        first = firstState;
        second = secondState;
        fifth = fifthState;
        sixth = sixthState;
        third = thirdState;
    }

    /**
     * Variant 0. The Context goes to fifth and the items list to sixth. The four states occupy
     * first, second, third and fourth, matching the casts in invoke case 0.
     */
    public ScreenContentRenderer(cs4 firstState, cs4 secondState, cs4 thirdState, Context context, List items,
            cs4 fourthState) {
        variant = 0;
        first = firstState;
        second = secondState;
        third = thirdState;
        fifth = context;
        sixth = items;
        fourth = fourthState;
    }

    /**
     * Variant 1, the workflow screen. detailState is kept in third, the controller in fourth and
     * runtimeState in fifth. invoke chooses between the editor, the list and the run view from the
     * current values held by third and fifth.
     */
    public ScreenContentRenderer(cs4 detailState, WorkflowController controller, cs4 runtimeState, cs4 extraState,
            cs4 workflowsState, cs4 historyState) {
        variant = 1;
        third = detailState;
        fourth = controller;
        fifth = runtimeState;
        first = extraState;
        second = workflowsState;
        sixth = historyState;
    }

    /**
     * Stores all six values in field order and keeps the given variant unchanged. This is the only
     * way to build variants 6, 8, 9, 10, 11 and the default status body. Callers must supply, in
     * the order first to sixth, exactly the types those bodies cast to; otherwise a non-null value
     * of the wrong type throws ClassCastException when invoke runs.
     */
    public ScreenContentRenderer(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Variant 3, the ADB card. connected is kept apart from connectionState and only decides the
     * tint of the terminal badge. The status text, chip text, colours and progress bar all come
     * from connectionState, busyState and scanState.
     */
    public ScreenContentRenderer(AdbConnected connected, cs4 connectionState, ta7 busyState, ta7 scanState,
            SettingsViewModel viewModel, ta7 notificationState) {
        variant = 3;
        second = connected;
        first = connectionState;
        third = busyState;
        fourth = scanState;
        fifth = viewModel;
        sixth = notificationState;
    }

    /**
     * Variant 5, rendered by renderWrappedContent. content goes to fifth and is the value the
     * wrappers from entries are built around. key in third is handed to r42.a together with the er
     * effect.
     */
    public ScreenContentRenderer(Set firstSet, Object key, Set secondSet, cs4 state, List entries, cu4 content) {
        variant = 5;
        second = firstSet;
        third = key;
        fourth = secondSet;
        first = state;
        sixth = entries;
        fifth = content;
    }

    /**
     * Variant 12, rendered by renderToolCallStatus. label is only a fallback: whenever toolCall is
     * non-null, the body replaces it with a text built from the call's tool and arguments.
     */
    public ScreenContentRenderer(ToolCall toolCall, String label, cs4 expandedState, xo2 onClick, ja3 progressState,
            s95 extra) {
        variant = 12;
        second = toolCall;
        third = label;
        first = expandedState;
        fourth = onClick;
        fifth = progressState;
        sixth = extra;
    }

    /**
     * Variant 13, rendered by renderBindingRow. title and entry supply the two text lines, and
     * binding may be null. options and onSelect are handed, together with menuState, to the
     * dropdown content.
     */
    public ScreenContentRenderer(String title, WorkshopEntry entry, WorkshopBinding binding, cs4 menuState,
            ip2 onSelect, ArrayList options) {
        variant = 13;
        second = title;
        third = entry;
        fourth = binding;
        first = menuState;
        fifth = onSelect;
        sixth = options;
    }

    /**
     * Lays out five icon actions in a fixed order. The first three wrap one action each, from
     * fourth to sixth, together with sharedState in an is0 tagged 1, 2 and 3. The last two pair
     * sharedState with firstState or secondState in an ob tagged 3 and 4. Each callback is rebuilt
     * only when the g check on its own action or state reports true; a change of sharedState alone
     * triggers no rebuild.
     */
    private final Object renderActionItems(Object receiver, Object composerObj, Object flags) {
        xo2 firstAction = (xo2) fourth;
        xo2 secondAction = (xo2) fifth;
        xo2 thirdAction = (xo2) sixth;
        cs4 firstState = (cs4) first;
        cs4 secondState = (cs4) second;
        cs4 sharedState = (cs4) third;
        gr2 composer = (gr2) composerObj;
        int intValue = (Integer) flags;
        // The 0x11 mask keeps bits 1 and 16, and the second argument is false only when bit 16 is
        // set and bit 1 is clear. For example, flags 16 give 16 & 0x11 = 16, so the result is
        // false; flags 17 give 17, so it is true. Every body in this class that takes no receiver
        // opens with this same test.
        if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
            i61 firstIcon = fn3.f0;
            boolean firstChanged = composer.g(firstAction);
            Object firstCallback = composer.Q();
            // empty holds w81.a, the value that every result of composer.Q is compared against to
            // decide whether a callback must be built from scratch.
            te8 empty = w81.a;
            if (firstChanged || firstCallback == empty) {
                firstCallback = new is0(firstAction, sharedState, 1);
                composer.n0(firstCallback);
            }
            // All five icon calls pass the same trailing values: null, false, three nulls, the
            // composer, 3078 and 500. The buttons therefore differ only in the icon, the callback
            // and the fn3 field in the fourth position.
            ln.b(firstIcon, (xo2) firstCallback, null, fn3.g0, false, null, null, composer, 3078, 500);
            i61 secondIcon = fn3.h0;
            boolean secondChanged = composer.g(secondAction);
            Object secondCallback = composer.Q();
            if (secondChanged || secondCallback == empty) {
                secondCallback = new is0(secondAction, sharedState, 2);
                composer.n0(secondCallback);
            }
            ln.b(secondIcon, (xo2) secondCallback, null, fn3.i0, false, null, null, composer, 3078, 500);
            i61 thirdIcon = fn3.j0;
            boolean thirdChanged = composer.g(thirdAction);
            Object thirdCallback = composer.Q();
            if (thirdChanged || thirdCallback == empty) {
                thirdCallback = new is0(thirdAction, sharedState, 3);
                composer.n0(thirdCallback);
            }
            ln.b(thirdIcon, (xo2) thirdCallback, null, fn3.k0, false, null, null, composer, 3078, 500);
            i61 fourthIcon = fn3.l0;
            // From here on, the change check watches the per-button state rather than an action.
            // sharedState is captured by ob but never checked, so only firstState or secondState
            // decides whether the callback is rebuilt.
            boolean fourthChanged = composer.g(firstState);
            Object fourthCallback = composer.Q();
            if (fourthChanged || fourthCallback == empty) {
                fourthCallback = new ob(sharedState, firstState, 3);
                composer.n0(fourthCallback);
            }
            ln.b(fourthIcon, (xo2) fourthCallback, null, fn3.m0, false, null, null, composer, 3078, 500);
            i61 fifthIcon = fn3.n0;
            boolean fifthChanged = composer.g(secondState);
            Object fifthCallback = composer.Q();
            if (fifthChanged || fifthCallback == empty) {
                fifthCallback = new ob(sharedState, secondState, 4);
                composer.n0(fifthCallback);
            }
            ln.b(fifthIcon, (xo2) fifthCallback, null, fn3.o0, false, null, null, composer, 3078, 500);
        } else {
            // When the test fails, no buttons are emitted and only composer.Y is called. The
            // method still returns p88.a.
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Runs an effect tied to the key, then renders content nested inside each distinct wrapper
     * taken from entries. The er effect tagged 3 captures both sets, the key and state. It is
     * rebuilt when the i checks on either set or the key, or the g check on state, report true.
     */
    private final Object renderWrappedContent(Object receiver, Object composerObj, Object flags) {
        Set firstSet = (Set) second;
        Set secondSet = (Set) fourth;
        cs4 state = (cs4) first;
        List entries = (List) sixth;
        cu4 content = (cu4) fifth;
        gr2 composer = (gr2) composerObj;
        int intValue = (Integer) flags;
        if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
            boolean setChanged = composer.i(firstSet);
            Object key = third;
            // The single | operator matters here. With ||, an early true result would skip the
            // later i and g calls, so those checks would not run on that pass.
            boolean changed = composer.i(key) | setChanged | composer.i(secondSet) | composer.g(state);
            Object effect = composer.Q();
            if (changed || effect == w81.a) {
                er effectBlock = new er(firstSet, key, secondSet, state, 3);
                composer.n0(effectBlock);
                effect = effectBlock;
            }
            // r42.a receives the key and the er effect, in that order, before any wrapping starts.
            // The effect is therefore set up even when entries is empty.
            r42.a(key, (ip2) effect, composer);
            // This e0 with 358947325 is matched by the r(false) after the wrapping loop, just
            // before content.a runs.
            composer.e0(358947325);
            // Drop duplicate wrappers, keeping the first occurrence of each.
            List distinct;
            // RandomAccess lists are scanned by index with an xr4 sized to the list, and an entry
            // is kept when seen.a returns true for it. Any other kind of list goes to l31.i0
            // instead. An empty entries list gives an empty distinct list, so the loop below is
            // skipped and content is rendered unwrapped.
            if (entries instanceof RandomAccess) {
                xr4 seen = new xr4(entries.size());
                ArrayList unique = new ArrayList<>(entries.size());
                distinct = unique;
                int size = entries.size();
                for (int index = 0; index < size; index++) {
                    Object entry = entries.get(index);
                    if (seen.a(entry)) {
                        unique.add(entry);
                    }
                }
            } else {
                distinct = l31.i0(entries);
            }
            // Wrap the content from the innermost wrapper outwards.
            if (!distinct.isEmpty()) {
                // Iterating from the end makes the first distinct entry the outermost. For [A, B,
                // C], the loop wraps C first, then B, then A, giving A around B around C around
                // the original content. Each y15 captures the content value from before its own
                // step.
                ListIterator iterator = distinct.listIterator(distinct.size());
                while (iterator.hasPrevious()) {
                    eu4 wrapper = (eu4) iterator.previous();
                    content = new cu4(content, m31.M(-330823412, new y15(13, wrapper, content), composer));
                }
            }
            composer.r(false);
            // content now refers to the outermost cu4, or to the original content if distinct was
            // empty. Its a method is called with 0 as the flags.
            content.a(0, composer);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Draws a column holding three text fields (registry address, key address and public key), a
     * fixed hint text, a row with a primary and a secondary button, and an optional status
     * message. Edits go back to the three cs4 states through fv0 callbacks tagged 2, 3 and 4. The
     * primary button runs an ok over the view model and all three states; the secondary button
     * calls updateRegistry on the view model.
     */
    private final Object renderRegistryForm(Object receiver, Object composerObj, Object flags) {
        cs4 registryUrlState = (cs4) first;
        cs4 keyUrlState = (cs4) second;
        cs4 publicKeyState = (cs4) third;
        SettingsViewModel viewModel = (SettingsViewModel) fourth;
        ta7 messageState = (ta7) fifth;
        ta7 errorState = (ta7) sixth;
        gr2 composer = (gr2) composerObj;
        int intValue = (Integer) flags;
        if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
            // Column policy: spacing 12 built with q10 and l10(0), and alignment yg.g0. The button
            // row below uses the same construction with 9 and yg.d0.
            o41 columnPolicy = m41.a(new q10(12.0F, true, new l10(0)), yg.g0, composer, 6);
            // The node setup that follows takes a key from composer.T, a local map from m and a
            // modifier from fc0.H. It then calls l with the node factory when S is true and q0
            // otherwise, followed by the oy2 setters. The first node in each method sets the key
            // through three separate steps, while nested nodes use fa1.j for them.
            int compositeKey = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            po4 baseModifier = po4.e;
            so4 materialized = fc0.H(composer, baseModifier);
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ez setMeasurePolicy = yg.p0;
            oy2.K(setMeasurePolicy, composer, columnPolicy);
            ez setLocalMap = yg.o0;
            oy2.K(setLocalMap, composer, localMap);
            Integer keyBoxed = compositeKey;
            ez setCompositeKey = yg.q0;
            oy2.K(setCompositeKey, composer, keyBoxed);
            d3 reuseCheck = yg.r0;
            oy2.I(composer, reuseCheck);
            ez setModifier = yg.n0;
            oy2.K(setModifier, composer, materialized);
            boolean registryHttps = ve7.g0(oe7.l1((String) registryUrlState.getValue()).toString(), "https://", false);
            boolean keyHttps = ve7.g0(oe7.l1((String) keyUrlState.getValue()).toString(), "https://", false);
            boolean keyBlank = oe7.C0((String) publicKeyState.getValue());
            String registryUrl = (String) registryUrlState.getValue();
            boolean hasKey = !keyBlank;
            boolean registryError = false;
            so4 registryFieldModifier = g27.e(baseModifier, 1.0F);
            // registryError is true only when the C0 test on the raw registry text is false and
            // registryHttps is false. A text for which C0 is true is never flagged. keyUrlError
            // below follows the same rule for the key address.
            if (!oe7.C0((String) registryUrlState.getValue()) && !registryHttps) {
                registryError = true;
            }
            boolean registryChanged = composer.g(registryUrlState);
            Object registryCallback = composer.Q();
            te8 empty = w81.a;
            if (registryChanged || registryCallback == empty) {
                registryCallback = new fv0(2, registryUrlState);
                composer.n0(registryCallback);
            }
            // The label in the seventh position is fn3.M0, and the slot before the error flag is a
            // ct0 tagged 1 that receives registryHttps. The fixed true before 0, 0, and the masks
            // 1573248, 12583296 and 8245176, are shared with the key address field.
            vu2.a(registryUrl, (ip2) registryCallback, registryFieldModifier, false, false, null, fn3.M0, null, null,
                    null, m31.M(413093878, new ct0(1, registryUrlState, registryHttps), composer), registryError, null,
                    null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8245176);
            String keyUrl = (String) keyUrlState.getValue();
            so4 keyFieldModifier = g27.e(baseModifier, 1.0F);
            boolean keyUrlError = !oe7.C0((String) keyUrlState.getValue()) && !keyHttps;
            boolean keyChanged = composer.g(keyUrlState);
            Object keyCallback = composer.Q();
            if (keyChanged || keyCallback == empty) {
                keyCallback = new fv0(3, keyUrlState);
                composer.n0(keyCallback);
            }
            // The key address field has the same call shape as the registry field, with fn3.N0, a
            // ct0 tagged 2 over keyHttps, and keyUrlError as the error flag.
            vu2.a(keyUrl, (ip2) keyCallback, keyFieldModifier, false, false, null, fn3.N0, null, null, null,
                    m31.M(983450655, new ct0(2, keyUrlState, keyHttps), composer), keyUrlError, null, null, null, true,
                    0, 0, null, null, composer, 1573248, 12583296, 8245176);
            String publicKey = (String) publicKeyState.getValue();
            so4 publicKeyModifier = g27.e(baseModifier, 1.0F);
            boolean publicKeyChanged = composer.g(publicKeyState);
            Object publicKeyCallback = composer.Q();
            if (publicKeyChanged || publicKeyCallback == empty) {
                publicKeyCallback = new fv0(4, publicKeyState);
                composer.n0(publicKeyCallback);
            }
            // The public key field differs from the two address fields in several ways. Its error
            // flag is keyBlank, and its slot content is a yb tagged 8 over hasKey. Its group after
            // the error flag ends in false, 0 and 2, and its masks are 805306752 and 7851960.
            vu2.a(publicKey, (ip2) publicKeyCallback, publicKeyModifier, false, false, null, fn3.O0, null, null, null,
                    m31.M(-349348546, new yb(hasKey, 8), composer), keyBlank, null, null, null, false, 0, 2, null,
                    null, composer, 1573248, 805306752, 7851960);
            fu7 hintStyle = ((d78) composer.k(f78.a)).o;
            // Fixed hint text shown under the fields. It uses style o from the d78 read via f78.a
            // and colour s from the b41 read via d41.a, and depends on no state.
            mn0.e("\u63d0\u793a\uff1a\u80fd\u63a7\u5236\u6e05\u5355\u5730\u5740\u7684\u4eba\u4e5f\u80fd\u63d0\u4f9b\u516c\u94a5\uff0c\u81ea\u586b\u5bc6\u94a5\u53ea\u7528\u4e8e\u9632\u4f20\u8f93\u635f\u574f/\u6821\u9a8c\u5185\u5bb9\u4e00\u81f4\u6027\uff0c\u4e0d\u80fd\u63d0\u4f9b\u7aef\u5230\u7aef\u9632\u7be1\u6539\u3002\u5982\u9700\u771f\u6b63\u7684\u4fe1\u4efb\u951a\uff0c\u8bf7\u5728 APK \u5185\u7f6e\u56fa\u5b9a\u516c\u94a5\u3002",
                    null, ((b41) composer.k(d41.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, hintStyle, composer, 6,
                    0, 65530);
            d56 rowPolicy = c56.a(new q10(9.0F, true, new l10(0)), yg.d0, composer, 6);
            int rowKey = Long.hashCode(composer.T);
            oc5 rowLocalMap = composer.m();
            so4 rowMaterialized = fc0.H(composer, baseModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, rowPolicy);
            oy2.K(setLocalMap, composer, rowLocalMap);
            fa1.j(rowKey, composer, setCompositeKey, composer, reuseCheck);
            oy2.K(setModifier, composer, rowMaterialized);
            // The save action is rebuilt when the view model (i check) or any of the three states
            // (g checks) changes, since ok captures all four values.
            boolean saveChanged = composer.i(viewModel) | composer.g(registryUrlState) | composer.g(keyUrlState)
                    | composer.g(publicKeyState);
            Object saveCallback = composer.Q();
            if (saveChanged || saveCallback == empty) {
                ok saveAction = new ok(viewModel, registryUrlState, keyUrlState, publicKeyState, 4);
                composer.n0(saveAction);
                saveCallback = saveAction;
            }
            // onSave is passed to PrimaryButton with the enabled flag canSave and label fn3.P0.
            // Its masks are 100663296 and 250.
            xo2 onSave = (xo2) saveCallback;
            // Both addresses must be https and a public key must be present.
            boolean canSave = registryHttps && keyHttps && !keyBlank;
            SettingsComponentsKt.PrimaryButton(onSave, null, canSave, false, null, null, null, null, fn3.P0, composer,
                    100663296, 250);
            boolean viewModelChanged = composer.i(viewModel);
            Object updateCallback = composer.Q();
            if (viewModelChanged || updateCallback == empty) {
                // updateRef is a p7 bound to SettingsViewModel.updateRegistry with the descriptor
                // "updateRegistry()V". It depends only on the view model, so composer.i(viewModel)
                // alone decides whether it is rebuilt.
                p7 updateRef = new p7(0, viewModel, SettingsViewModel.class, "updateRegistry", "updateRegistry()V", 0,
                        24);
                composer.n0(updateRef);
                updateCallback = updateRef;
            }
            // The enabled expression repeats canSave, so both buttons are enabled in exactly the
            // same cases. With both https flags true and keyBlank false, both are enabled; if any
            // one of the three conditions fails, both are disabled.
            SettingsComponentsKt.SecondaryButton((xo2) (ln3) updateCallback, null,
                    registryHttps && keyHttps && !keyBlank, null, null, null, null, fn3.Q0, composer, 12582912, 122);
            // This r(true) pairs with the row's h0 above. The last r(true) pairs with the column's
            // h0, so the message calls fall after the row is finished and before the column is.
            composer.r(true);
            String message = (String) messageState.getValue();
            // Both branches call e0 with adjacent keys, -1047284597 and -1047284596, and share the
            // r(false) after the if. Each pass therefore makes exactly one e0 call, matched by
            // that r(false). StatusMessage receives errorState's Boolean as its third argument.
            if (message == null) {
                composer.e0(-1047284597);
            } else {
                composer.e0(-1047284596);
                SettingsComponentsKt.StatusMessage(message, null, (Boolean) errorState.getValue(), null, composer, 0,
                        10);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Renders ModelSelector inside the receiver padding. Unlike the bodies without a receiver, it
     * first folds a change result for the padding into the flags before running the V test.
     */
    private final Object renderModelSelector(Object receiver, Object composerObj, Object flags) {
        xo2 onClose = (xo2) third;
        ip2 onSelect = (ip2) fourth;
        ModelSettingsViewModel viewModel = (ModelSettingsViewModel) fifth;
        ta7 modelsState = (ta7) sixth;
        cs4 firstState = (cs4) first;
        cs4 secondState = (cs4) second;
        p75 padding = (p75) receiver;
        gr2 composer = (gr2) composerObj;
        int intValue = (Integer) flags;
        // When (flags & 6) is 0, 4 is ORed in if g(padding) is true and 2 otherwise; the 0x13 mask
        // then keeps bits 1, 2 and 16. Flags 16 with g false become 18, and 18 & 0x13 = 18, so
        // only Y runs. With g true they become 20, and 20 & 0x13 = 16, so the body runs. Flags 18
        // pass through unchanged and skip the body.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(padding) ? 4 : 2;
        }
        if (composer.V(intValue & 1, (intValue & 0x13) != 18)) {
            so4 modifier = ff3.B0(po4.e, padding);
            List models = (List) modelsState.getValue();
            boolean selectChanged = composer.g(onSelect);
            Object selectCallback = composer.Q();
            te8 empty = w81.a;
            if (selectChanged || selectCallback == empty) {
                // si0 tagged 13 wraps onSelect and is rebuilt when g(onSelect) is true.
                // ModelSelector receives this wrapper as its pick callback, not onSelect itself.
                selectCallback = new si0(13, onSelect);
                composer.n0(selectCallback);
            }
            ip2 onPick = (ip2) selectCallback;
            boolean viewModelChanged = composer.i(viewModel);
            Object activeCallback = composer.Q();
            if (viewModelChanged || activeCallback == empty) {
                // ix3 is bound to ModelSettingsViewModel.setActiveModel, which takes a String. It
                // is rebuilt only when i(viewModel) is true.
                ix3 setActiveRef = new ix3(1, viewModel, ModelSettingsViewModel.class, "setActiveModel",
                        "setActiveModel(Ljava/lang/String;)V", 0, 8);
                composer.n0(setActiveRef);
                activeCallback = setActiveRef;
            }
            ip2 onSetActive = (ip2) (ln3) activeCallback;
            // The two nn4 callbacks, tagged 13 and 14, have no change check. They are built only
            // when Q returns w81.a, so they keep the firstState and secondState seen on that pass
            // even if later passes carry other state objects.
            Object firstCallback = composer.Q();
            if (firstCallback == empty) {
                firstCallback = new nn4(13, firstState);
                composer.n0(firstCallback);
            }
            ip2 onFirst = (ip2) firstCallback;
            Object secondCallback = composer.Q();
            if (secondCallback == empty) {
                secondCallback = new nn4(14, secondState);
                composer.n0(secondCallback);
            }
            // modifier is po4.e with the receiver padding applied through ff3.B0. models is the
            // current value of modelsState, and 1769472 is passed as the flags.
            ModelSelectorKt.ModelSelector(modifier, models, onClose, onPick, onSetActive, onFirst, (ip2) secondCallback,
                    composer, 1769472);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Shows a section title and a SettingsCard. The card content is a vs0 tagged 9 over the four
     * actions and two ta7 states, read from first to sixth in order, so the general constructor
     * must supply them in that order.
     */
    private final Object renderModelSection(Object receiver, Object composerObj, Object flags) {
        xo2 firstAction = (xo2) first;
        xo2 secondAction = (xo2) second;
        xo2 thirdAction = (xo2) third;
        xo2 fourthAction = (xo2) fourth;
        ta7 firstState = (ta7) fifth;
        ta7 secondState = (ta7) sixth;
        gr2 composer = (gr2) composerObj;
        int intValue = (Integer) flags;
        if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
            // The title style is the d78 field m copied through fu7.a with ql2.X and mask
            // 16777211. The same style, colour s and the ff3.G0 padding of 4 with mask 6 are used
            // by the tools section and by case 8.
            fu7 titleStyle = fu7.a(((d78) composer.k(f78.a)).m, 0L, 0L, ql2.X, null, 0L, 0L, null, null, 16777211);
            long titleColor = ((b41) composer.k(d41.a)).s;
            q15.d("\u6a21\u578b\u6863\u6848\u4e0e\u63d0\u4f9b\u5546", ff3.G0(po4.e, 4.0F, 0.0F, 0.0F, 4.0F, 6),
                    titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0,
                    65528);
            SettingsCardKt.SettingsCard(m31.M(2128036294,
                    new vs0(firstAction, secondAction, thirdAction, fourthAction, firstState, secondState, 9),
                    composer), composer, 6);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Same layout as renderModelSection, with its own fixed title text. Its five actions and one
     * state are wrapped in a vs0 tagged 8, again read from first to sixth in order.
     */
    private final Object renderToolsSection(Object receiver, Object composerObj, Object flags) {
        xo2 firstAction = (xo2) first;
        xo2 secondAction = (xo2) second;
        xo2 thirdAction = (xo2) third;
        xo2 fourthAction = (xo2) fourth;
        xo2 fifthAction = (xo2) fifth;
        ta7 state = (ta7) sixth;
        gr2 composer = (gr2) composerObj;
        int intValue = (Integer) flags;
        if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
            fu7 titleStyle = fu7.a(((d78) composer.k(f78.a)).m, 0L, 0L, ql2.X, null, 0L, 0L, null, null, 16777211);
            long titleColor = ((b41) composer.k(d41.a)).s;
            q15.d("\u5de5\u5177\u4e0e\u63d2\u4ef6\u751f\u6001", ff3.G0(po4.e, 4.0F, 0.0F, 0.0F, 4.0F, 6),
                    titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0,
                    65528);
            SettingsCardKt.SettingsCard(m31.M(-1070006659,
                    new vs0(firstAction, secondAction, thirdAction, fourthAction, fifthAction, state, 8), composer),
                    composer, 6);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Renders one item. The yc0 receiver is folded into the flags the same way a padding receiver
     * is. item.b is then handed to currentHolder, cast to hd1, before itemContent is invoked with
     * a du5 that bundles the item with the stored style, label, animation and extras. The b call
     * runs on every pass that takes the body, always ahead of the content.
     */
    private final Object renderItemEntry(Object receiver, Object composerObj, Object flags) {
        i27 currentHolder = (i27) first;
        i61 itemContent = (i61) second;
        v30 itemStyle = (v30) third;
        String label = (String) fourth;
        ah itemAnimation = (ah) fifth;
        ge1 itemExtras = (ge1) sixth;
        yc0 item = (yc0) receiver;
        gr2 composer = (gr2) composerObj;
        int intValue = (Integer) flags;
        // Same receiver rule as renderModelSelector: 4 or 2 is ORed in from g(item) only when
        // (flags & 6) is 0, and the 0x13 test follows.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(item) ? 4 : 2;
        }
        if (composer.V(intValue & 1, (intValue & 0x13) != 18)) {
            ((hd1) currentHolder).b(item.b);
            itemContent.invoke(new du5(item, itemStyle, label, itemAnimation, itemExtras), composer,
                    Integer.valueOf(0));
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Builds a clickable status chip for a tool call. It picks an icon and an accent colour from
     * the tool and composes a one-line label from the call's JSON arguments. These are passed,
     * with onClick, progressState and extra, to a py0 content inside yh7.b. Tapping the surface
     * itself runs an fd7 over expandedState.
     */
    private final Object renderToolCallStatus(Object receiver, Object composerObj, Object flags) {
        ToolCall call = (ToolCall) second;
        String label = (String) third;
        cs4 expandedState = (cs4) first;
        xo2 onClick = (xo2) fourth;
        ta7 progressState = (ta7) fifth;
        s95 extra = (s95) sixth;
        gr2 composer = (gr2) composerObj;
        int intValue = (Integer) flags;
        if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
            HarnessTool tool;
            if (call != null) {
                tool = call.getTool();
            } else {
                tool = null;
            }
            int mapped = -1;
            RefreshKind icon;
            // Icons are chosen from the pw7 switch-map value, not the raw ordinal. Map values 1
            // and 2 give Terminal, 3 to 5 give Document and 6 gives Brain. Any other value,
            // including -1 for a null call or tool, gives Speed.
            switch (tool == null ? -1 : pw7.$SwitchMap$top$meltador$taixu$harness$HarnessTool[tool.ordinal()]) {
                case 1:
                case 2:
                    icon = AppIcon.Terminal;
                    break;
                case 3:
                case 4:
                case 5:
                    icon = AppIcon.Document;
                    break;
                case 6:
                    icon = AppIcon.Brain;
                    break;
                default:
                    icon = AppIcon.Speed;
                    break;
            }
            // mapped stays -1 when tool is null, which sends the colour choice into the theme
            // branch.
            if (tool != null) {
                mapped = pw7.$SwitchMap$top$meltador$taixu$harness$HarnessTool[tool.ordinal()];
            }
            long accent;
            int groupKey;
            long argb;
            // Accent colours by map value: 1 or 2 use 4278248959L, 4 or 5 use 4279286145L, and 6
            // uses 4287323382L, each through s5.b with its own group key. Every other value,
            // including 3 and -1, takes field a of the b41 from d41.a inside its own e0 and
            // r(false) pair. A map value of 3 therefore gets the Document icon but the theme
            // colour.
            if (mapped != 1 && mapped != 2) {
                if (mapped != 4 && mapped != 5) {
                    if (mapped != 6) {
                        composer.e0(-2066178173);
                        accent = ((b41) composer.k(d41.a)).a;
                        composer.r(false);
                    } else {
                        groupKey = -2066180211;
                        argb = 4287323382L;
                        accent = s5.b(groupKey, argb, composer, false);
                    }
                } else {
                    groupKey = -2066181939;
                    argb = 4279286145L;
                    accent = s5.b(groupKey, argb, composer, false);
                }
            } else {
                groupKey = -2066184147;
                argb = 4278248959L;
                accent = s5.b(groupKey, argb, composer, false);
            }
            // Short description of the running tool call, built from its arguments.
            if (call != null) {
                // Unlike the icon and colour, the label switches on the raw ordinal: 0 is read, 1
                // write, 2 edit, 3 bash, 4 process and 13 subagent. Anything else becomes the
                // lower-cased enum name followed by ": active". Whenever call is non-null, the
                // label passed to the constructor is replaced in every branch.
                HarnessTool activeTool = call.getTool();
                JsonObject arguments = call.getArguments();
                int ordinal = activeTool.ordinal();
                // path defaults to "file". A read, write or edit call without a usable path
                // argument is therefore labelled "read: file", "write: file" or "edit: file".
                String path = "file";
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 13) {
                                        // Locale.ROOT keeps the lower-casing independent of the
                                        // device locale, so a name such as ABC always becomes
                                        // "abc: active" regardless of language settings.
                                        String toolName = activeTool.name().toLowerCase(Locale.ROOT);
                                        label = toolName.concat(": active");
                                    } else {
                                        // Ordinal 13: if the prompt argument gives non-null text
                                        // through ki3.k(...).b(), that text is passed through
                                        // oe7.i1 with 30. Otherwise the summary is "task", giving
                                        // "subagent: task".
                                        JsonElement prompt = (JsonElement) arguments.get("prompt");
                                        String promptText;
                                        String summary;
                                        if (prompt != null && (promptText = ki3.k(prompt).b()) != null) {
                                            summary = oe7.i1(30, promptText);
                                        } else {
                                            summary = "task";
                                        }
                                        label = "subagent: ".concat(summary);
                                    }
                                } else {
                                    // Ordinal 4: the action defaults to "process" and the id to
                                    // the empty string when either argument is absent or yields
                                    // null. og6.h then receives "process[", the action, "]: " and
                                    // the id, in that order.
                                    JsonElement action = (JsonElement) arguments.get("action");
                                    String actionName;
                                    if (action == null || (actionName = ki3.k(action).b()) == null) {
                                        actionName = "process";
                                    }
                                    JsonElement processIdValue = (JsonElement) arguments.get("id");
                                    String processId;
                                    if (processIdValue == null || (processId = ki3.k(processIdValue).b()) == null) {
                                        processId = "";
                                    }
                                    label = og6.h("process[", actionName, "]: ", processId);
                                }
                            } else {
                                // Ordinal 3: when no command text is found, the whole arguments
                                // object's toString is used instead. Either text goes through
                                // oe7.i1 with 40 before "bash: " is prepended.
                                JsonElement command = (JsonElement) arguments.get("command");
                                String commandText;
                                if (command == null || (commandText = ki3.k(command).b()) == null) {
                                    commandText = arguments.toString();
                                }
                                label = "bash: ".concat(oe7.i1(40, commandText));
                            }
                        } else {
                            JsonElement pathValue = (JsonElement) arguments.get("path");
                            if (pathValue != null) {
                                String pathText = ki3.k(pathValue).b();
                                if (pathText != null) {
                                    path = pathText;
                                }
                            }
                            label = "edit: ".concat(path);
                        }
                    } else {
                        JsonElement pathValue = (JsonElement) arguments.get("path");
                        if (pathValue != null) {
                            String pathText = ki3.k(pathValue).b();
                            if (pathText != null) {
                                path = pathText;
                            }
                        }
                        label = "write: ".concat(path);
                    }
                } else {
                    JsonElement pathValue = (JsonElement) arguments.get("path");
                    if (pathValue != null) {
                        String pathText = ki3.k(pathValue).b();
                        if (pathText != null) {
                            path = pathText;
                        }
                    }
                    label = "read: ".concat(path);
                }
            }
            // label can be null here only when call was null and the constructor received a null
            // label; in that case R.string.chat_thinking is read via s5.j. The else branch makes
            // an empty e0 and r(false) pair with a different key.
            if (label == null) {
                label = s5.j(composer, -2066174750, R.string.chat_thinking, composer, false);
            } else {
                composer.e0(-2066176579);
                composer.r(false);
            }
            // The surface uses shape v46.b(8), a background of colour field H with 0.6 through
            // s31.b, and a border zj.a(0.5) of field B with 0.35. Its modifier is full width via
            // g27.e, then ff3.D0 with 4 and 1.5.
            u46 shape = v46.b(8.0F);
            l22 colorSchemeLocal = d41.a;
            long background = s31.b(0.6F, ((b41) composer.k(colorSchemeLocal)).H);
            sb0 border = zj.a(0.5F, s31.b(0.35F, ((b41) composer.k(colorSchemeLocal)).B));
            so4 modifier = ff3.D0(g27.e(po4.e, 1.0F), 4.0F, 1.5F);
            Object toggleCallback = composer.Q();
            // fd7 tagged 11 over expandedState is built only when Q returns w81.a and has no
            // change check, so it keeps the expandedState object from that first pass.
            if (toggleCallback == w81.a) {
                toggleCallback = new fd7(11, expandedState);
                composer.n0(toggleCallback);
            }
            yh7.b((xo2) toggleCallback, modifier, false, shape, background, 0L, 0.0F, 0.0F, border, null,
                    m31.M(1912866865, new py0(onClick, accent, icon, label, progressState, extra), composer), composer,
                    54, 740);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Draws a full-width row: a weighted column with the title and a summary line, a chevron icon
     * of size 20, and a dropdown whose open flag is menuState. The dropdown content is an hi1 over
     * onSelect, options and the same state object the dismiss callback uses.
     */
    private final Object renderBindingRow(Object receiver, Object composerObj, Object flags) {
        String title = (String) second;
        WorkshopEntry entry = (WorkshopEntry) third;
        WorkshopBinding binding = (WorkshopBinding) fourth;
        cs4 menuState = (cs4) first;
        ip2 onSelect = (ip2) fifth;
        ArrayList options = (ArrayList) sixth;
        gr2 composer = (gr2) composerObj;
        int intValue = (Integer) flags;
        if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
            po4 baseModifier = po4.e;
            so4 rowModifier = g27.e(baseModifier, 1.0F);
            ka0 centerVertically = yg.e0;
            d56 rowPolicy = c56.a(ge4.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            oc5 rowLocalMap = composer.m();
            so4 rowMaterialized = fc0.H(composer, rowModifier);
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ez setMeasurePolicy = yg.p0;
            oy2.K(setMeasurePolicy, composer, rowPolicy);
            ez setLocalMap = yg.o0;
            oy2.K(setLocalMap, composer, rowLocalMap);
            Integer keyBoxed = rowKey;
            ez setCompositeKey = yg.q0;
            oy2.K(setCompositeKey, composer, keyBoxed);
            d3 reuseCheck = yg.r0;
            oy2.I(composer, reuseCheck);
            ez setModifier = yg.n0;
            // s5.e receives the row's materialized modifier with setModifier, 1.0F and true, and
            // returns the sw3 that the text column is built on.
            sw3 weight = s5.e(composer, rowMaterialized, setModifier, 1.0F, true);
            o41 columnPolicy = m41.a(ge4.c, yg.g0, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            oc5 columnLocalMap = composer.m();
            so4 columnMaterialized = fc0.H(composer, weight);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, columnPolicy);
            oy2.K(setLocalMap, composer, columnLocalMap);
            fa1.j(columnKey, composer, setCompositeKey, composer, reuseCheck);
            oy2.K(setModifier, composer, columnMaterialized);
            l22 typographyLocal = f78.a;
            fu7 titleStyle = ((d78) composer.k(typographyLocal)).i;
            it7.b(title, null, 0L, 0L, ql2.X, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    1572864, 0, 131006);
            // The subtitle joins entry.summary() and the binding name with the separator literal
            // through di5.l. bindingName falls back to R.string.workshop_binding_standard when
            // binding is null or its name is null.
            String summary = entry.summary();
            String bindingName;
            if (binding != null) {
                bindingName = binding.name;
            } else {
                bindingName = null;
            }
            if (bindingName == null) {
                bindingName = s5.j(composer, 233098179, R.string.workshop_binding_standard, composer, false);
            } else {
                composer.e0(233097621);
                composer.r(false);
            }
            String subtitle = di5.l(summary, " \u00b7 ", bindingName);
            fu7 subtitleStyle = ((d78) composer.k(typographyLocal)).l;
            it7.b(subtitle, null, ((b41) composer.k(d41.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, 0, 0, 131066);
            // This r(true) pairs with the column's h0. The chevron and dropdown below belong to
            // the row, which the final r(true) pairs with.
            composer.r(true);
            so4 iconModifier = g27.l(baseModifier, 20.0F);
            AppIconViewKt.AppIconView(AppIcon.ChevronRight, iconModifier, 0L, composer, 54, 4);
            boolean expanded = (Boolean) menuState.getValue();
            Object dismissCallback = composer.Q();
            cs4 stateRef;
            // pl8 tagged 29 is built once, when Q returns w81.a. stateRef is set on both paths, so
            // hi1 receives the same menuState either way.
            if (dismissCallback == w81.a) {
                dismissCallback = new pl8(29, stateRef = menuState);
                composer.n0(dismissCallback);
            } else {
                stateRef = menuState;
            }
            ln.a(expanded, (xo2) dismissCallback, null, 0L, null, null, null, 0L, 0.0F,
                    m31.M(1529629186, new hi1(onSelect, options, stateRef), composer), composer, 48);
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Dispatches on variant after loading all six fields into locals. Cases 0 to 3, 8 and the
     * default render inline; the other cases call the private render methods with the same three
     * arguments. receiver is a p75 padding in cases 0, 1, 2 and 7 and a yc0 item in 11, and is
     * unused elsewhere. composerObj must be a gr2 and flags an Integer.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        int variant = this.variant;
        po4 baseModifier = po4.e;
        te8 empty = w81.a;
        Unit unit = p88.a;
        Object sixthValue = sixth;
        Object fifthValue = fifth;
        Object fourthValue = fourth;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        // fallback is never reassigned. It appears only in case 8, where the expression with "?
        // true : fallback" reduces to the plain (flags & 0x11) != 16 test.
        boolean fallback = false;
        switch (variant) {
            case 0:
                {
                    cs4 firstState = (cs4) firstValue;
                    cs4 secondState = (cs4) secondValue;
                    cs4 thirdState = (cs4) thirdValue;
                    Context context = (Context) fifthValue;
                    List items = (List) sixthValue;
                    cs4 fourthState = (cs4) fourthValue;
                    p75 padding = (p75) receiver;
                    gr2 composer = (gr2) composerObj;
                    int intValue = (Integer) flags;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(padding) ? 4 : 2;
                    }
                    if (composer.V(intValue & 1, (intValue & 0x13) != 18)) {
                        so4 modifier = ff3.B0(g27.c, padding);
                        r75 contentPadding = new r75(16.0F, 12.0F, 16.0F, 12.0F);
                        q10 spacing = new q10(16.0F, true, new l10(0));
                        // as0 tagged 4 captures items, all four states and context, but
                        // fourthState is not among the checks. A new fourthState object alone
                        // therefore does not rebuild the list content; a change in the first three
                        // states, context or items does.
                        boolean changed = composer.g(firstState) | composer.g(secondState) | composer.g(thirdState)
                                | composer.i(context) | composer.i(items);
                        Object listCallback = composer.Q();
                        if (changed || listCallback == empty) {
                            as0 listContent = new as0(items, firstState, secondState, thirdState, fourthState, context,
                                    4);
                            composer.n0(listContent);
                            listCallback = listContent;
                        }
                        // The trailing 24960 and 490 are the same in case 2, whose list differs
                        // only in content padding, spacing and the as0 built for it.
                        wl6.b(modifier, null, contentPadding, spacing, null, null, false, null, (ip2) listCallback,
                                composer, 24960, 490);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    ta7 detailState = (ta7) thirdValue;
                    WorkflowController controller = (WorkflowController) fourthValue;
                    ta7 runtimeState = (ta7) fifthValue;
                    cs4 extraState = (cs4) firstValue;
                    ta7 workflowsState = (cs4) secondValue;
                    ta7 historyState = (ta7) sixthValue;
                    p75 padding = (p75) receiver;
                    gr2 composer = (gr2) composerObj;
                    int intValue = (Integer) flags;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(padding) ? 4 : 2;
                    }
                    if (composer.V(intValue & 1, (intValue & 0x13) != 18)) {
                        // Three exclusive views. A non-null WorkflowDetail shows the editor even
                        // if a run state exists. With no detail, a null runtime shows the list;
                        // otherwise the run view is shown. For example, a null detail with a
                        // non-null runtime selects the run view.
                        if ((WorkflowDetail) detailState.getValue() != null) {
                            // A workflow is open: show the editor.
                            composer.e0(709872078);
                            WorkflowDetail detail = (WorkflowDetail) detailState.getValue();
                            WorkflowRuntimeState runtime = (WorkflowRuntimeState) runtimeState.getValue();
                            // The close callback gc5 also captures detailState and extraState, so
                            // it is rebuilt when detailState or the controller changes. Every
                            // other editor callback depends only on the controller.
                            boolean closeChanged = composer.g(detailState) | composer.i(controller);
                            Object closeCallback = composer.Q();
                            if (closeChanged || closeCallback == empty) {
                                closeCallback = new gc5(controller, detailState, extraState, 19);
                                composer.n0(closeCallback);
                            }
                            xo2 onClose = (xo2) closeCallback;
                            boolean cancelChanged = composer.i(controller);
                            Object cancelCallback = composer.Q();
                            if (cancelChanged || cancelCallback == empty) {
                                // Each reference below binds one WorkflowController method by name
                                // and descriptor. In every one, the first int equals the method's
                                // parameter count, as with cancel (0), moveNode (3) and
                                // connectNodes (4). The trailing int differs between instances of
                                // the same type.
                                cancelCallback = new vg0(0, controller, WorkflowController.class, "cancel",
                                        "cancel()Lkotlin/Unit;", 8, 4);
                                composer.n0(cancelCallback);
                            }
                            xo2 onCancel = (xo2) cancelCallback;
                            boolean selectChanged = composer.i(controller);
                            Object selectCallback = composer.Q();
                            if (selectChanged || selectCallback == empty) {
                                selectCallback = new vn8(1, controller, WorkflowController.class, "selectNode",
                                        "selectNode(Ljava/lang/String;)V", 0, 4);
                                composer.n0(selectCallback);
                            }
                            // The cast after ln3 follows the parameter count. One-argument methods
                            // become ip2, two-argument mp2, three-argument np2 and four-argument
                            // op2, while methods without arguments become xo2.
                            ip2 onSelectNode = (ip2) (ln3) selectCallback;
                            boolean moveChanged = composer.i(controller);
                            Object moveCallback = composer.Q();
                            if (moveChanged || moveCallback == empty) {
                                moveCallback = new un8(3, controller, WorkflowController.class, "moveNode",
                                        "moveNode(Ljava/lang/String;FF)V", 0, 1);
                                composer.n0(moveCallback);
                            }
                            np2 onMoveNode = (np2) (ln3) moveCallback;
                            boolean beginChanged = composer.i(controller);
                            Object beginCallback = composer.Q();
                            if (beginChanged || beginCallback == empty) {
                                beginCallback = new vn8(1, controller, WorkflowController.class, "beginConnection",
                                        "beginConnection(Ljava/lang/String;)V", 0, 5);
                                composer.n0(beginCallback);
                            }
                            ip2 onBeginConnection = (ip2) (ln3) beginCallback;
                            boolean cancelConnectionChanged = composer.i(controller);
                            Object cancelConnectionCallback = composer.Q();
                            if (cancelConnectionChanged || cancelConnectionCallback == empty) {
                                cancelConnectionCallback = new wn8(0, controller, WorkflowController.class,
                                        "cancelConnection", "cancelConnection()V", 0, 2);
                                composer.n0(cancelConnectionCallback);
                            }
                            xo2 onCancelConnection = (xo2) (ln3) cancelConnectionCallback;
                            boolean connectChanged = composer.i(controller);
                            Object connectCallback = composer.Q();
                            if (connectChanged || connectCallback == empty) {
                                connectCallback = new vn8(1, controller, WorkflowController.class, "connectTo",
                                        "connectTo(Ljava/lang/String;)V", 0, 6);
                                composer.n0(connectCallback);
                            }
                            ip2 onConnectTo = (ip2) (ln3) connectCallback;
                            boolean addChanged = composer.i(controller);
                            Object addCallback = composer.Q();
                            if (addChanged || addCallback == empty) {
                                addCallback = new vn8(1, controller, WorkflowController.class, "addNode",
                                        "addNode(Ltop/meltador/taixu/core/model/workflow/WorkflowNodeType;)V", 0, 7);
                                composer.n0(addCallback);
                            }
                            ip2 onAddNode = (ip2) (ln3) addCallback;
                            boolean updateNodeChanged = composer.i(controller);
                            Object updateNodeCallback = composer.Q();
                            if (updateNodeChanged || updateNodeCallback == empty) {
                                updateNodeCallback = new vn8(1, controller, WorkflowController.class, "updateNode",
                                        "updateNode(Ltop/meltador/taixu/core/model/workflow/WorkflowNode;)V", 0, 8);
                                composer.n0(updateNodeCallback);
                            }
                            ip2 onUpdateNode = (ip2) (ln3) updateNodeCallback;
                            boolean metadataChanged = composer.i(controller);
                            Object metadataCallback = composer.Q();
                            if (metadataChanged || metadataCallback == empty) {
                                metadataCallback = new un8(3, controller, WorkflowController.class, "updateMetadata",
                                        "updateMetadata(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0,
                                        0);
                                composer.n0(metadataCallback);
                            }
                            np2 onUpdateMetadata = (np2) (ln3) metadataCallback;
                            boolean removeSelectedChanged = composer.i(controller);
                            Object removeSelectedCallback = composer.Q();
                            if (removeSelectedChanged || removeSelectedCallback == empty) {
                                removeSelectedCallback = new xd7(0, controller, WorkflowController.class,
                                        "removeSelectedNode", "removeSelectedNode()V", 0, 26);
                                composer.n0(removeSelectedCallback);
                            }
                            xo2 onRemoveSelectedNode = (xo2) (ln3) removeSelectedCallback;
                            boolean removeNodeChanged = composer.i(controller);
                            Object removeNodeCallback = composer.Q();
                            if (removeNodeChanged || removeNodeCallback == empty) {
                                removeNodeCallback = new ix3(1, controller, WorkflowController.class, "removeNode",
                                        "removeNode(Ljava/lang/String;)V", 0, 27);
                                composer.n0(removeNodeCallback);
                            }
                            ip2 onRemoveNode = (ip2) (ln3) removeNodeCallback;
                            boolean connectNodesChanged = composer.i(controller);
                            Object connectNodesCallback = composer.Q();
                            if (connectNodesChanged || connectNodesCallback == empty) {
                                connectNodesCallback = new bg0(4, 0, WorkflowController.class, controller,
                                        "connectNodes",
                                        "connectNodes(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
                                composer.n0(connectNodesCallback);
                            }
                            op2 onConnectNodes = (op2) (ln3) connectNodesCallback;
                            boolean disconnectChanged = composer.i(controller);
                            Object disconnectCallback = composer.Q();
                            if (disconnectChanged || disconnectCallback == empty) {
                                disconnectCallback = new zv0(2, controller, WorkflowController.class,
                                        "disconnectNodes", "disconnectNodes(Ljava/lang/String;Ljava/lang/String;)V",
                                        0, 11);
                                composer.n0(disconnectCallback);
                            }
                            mp2 onDisconnectNodes = (mp2) (ln3) disconnectCallback;
                            boolean disconnectAllChanged = composer.i(controller);
                            Object disconnectAllCallback = composer.Q();
                            if (disconnectAllChanged || disconnectAllCallback == empty) {
                                disconnectAllCallback = new ix3(1, controller, WorkflowController.class,
                                        "disconnectAllForNode", "disconnectAllForNode(Ljava/lang/String;)V", 0, 28);
                                composer.n0(disconnectAllCallback);
                            }
                            ip2 onDisconnectAll = (ip2) (ln3) disconnectAllCallback;
                            boolean updateEdgeChanged = composer.i(controller);
                            Object updateEdgeCallback = composer.Q();
                            if (updateEdgeChanged || updateEdgeCallback == empty) {
                                updateEdgeCallback = new ix3(1, controller, WorkflowController.class, "updateEdge",
                                        "updateEdge(Ltop/meltador/taixu/core/model/workflow/WorkflowEdge;)V", 0, 29);
                                composer.n0(updateEdgeCallback);
                            }
                            ip2 onUpdateEdge = (ip2) (ln3) updateEdgeCallback;
                            boolean removeEdgeChanged = composer.i(controller);
                            Object removeEdgeCallback = composer.Q();
                            if (removeEdgeChanged || removeEdgeCallback == empty) {
                                removeEdgeCallback = new vn8(1, controller, WorkflowController.class, "removeEdge",
                                        "removeEdge(Ljava/lang/String;)V", 0, 0);
                                composer.n0(removeEdgeCallback);
                            }
                            ip2 onRemoveEdge = (ip2) (ln3) removeEdgeCallback;
                            boolean undoChanged = composer.i(controller);
                            Object undoCallback = composer.Q();
                            if (undoChanged || undoCallback == empty) {
                                undoCallback = new xd7(0, controller, WorkflowController.class, "undoEdit",
                                        "undoEdit()V", 0, 27);
                                composer.n0(undoCallback);
                            }
                            xo2 onUndo = (xo2) (ln3) undoCallback;
                            boolean redoChanged = composer.i(controller);
                            Object redoCallback = composer.Q();
                            if (redoChanged || redoCallback == empty) {
                                redoCallback = new xd7(0, controller, WorkflowController.class, "redoEdit",
                                        "redoEdit()V", 0, 28);
                                composer.n0(redoCallback);
                            }
                            xo2 onRedo = (xo2) (ln3) redoCallback;
                            boolean saveChanged = composer.i(controller);
                            Object saveCallback = composer.Q();
                            if (saveChanged || saveCallback == empty) {
                                saveCallback = new xd7(0, controller, WorkflowController.class, "saveEditor",
                                        "saveEditor()V", 0, 29);
                                composer.n0(saveCallback);
                            }
                            xo2 onSave = (xo2) (ln3) saveCallback;
                            boolean layoutChanged = composer.i(controller);
                            Object layoutCallback = composer.Q();
                            if (layoutChanged || layoutCallback == empty) {
                                layoutCallback = new wn8(0, controller, WorkflowController.class, "autoLayout",
                                        "autoLayout()V", 0, 0);
                                composer.n0(layoutCallback);
                            }
                            // The editor's modifier is g27.c with only padding.d() applied, in the
                            // second float slot of ff3.G0 with mask 13. The list and run views
                            // instead pass the whole receiver padding through ff3.B0.
                            WorkflowEditorKt.WorkflowEditor(detail, runtime, onClose, onCancel, onSelectNode,
                                    onMoveNode, onBeginConnection, onCancelConnection, onConnectTo, onAddNode,
                                    onUpdateNode, onUpdateMetadata, onRemoveSelectedNode, onRemoveNode, onConnectNodes,
                                    onDisconnectNodes, onDisconnectAll, onUpdateEdge, onRemoveEdge, onUndo, onRedo,
                                    onSave, (xo2) (ln3) layoutCallback,
                                    ff3.G0(g27.c, 0.0F, padding.d(), 0.0F, 0.0F, 13), composer, 8);
                            composer.r(false);
                        } else if ((WorkflowRuntimeState) runtimeState.getValue() == null) {
                            // Nothing open or running: show the workflow list.
                            composer.e0(532736315);
                            // List view: the history, edit, delete and create references are
                            // rebuilt when i(controller) is true. The open callback, an id7 tagged
                            // 14 over extraState, is built once and is never rebuilt.
                            List workflows = (List) workflowsState.getValue();
                            List history = (List) historyState.getValue();
                            boolean historyChanged = composer.i(controller);
                            Object historyCallback = composer.Q();
                            if (historyChanged || historyCallback == empty) {
                                historyCallback = new vn8(1, controller, WorkflowController.class, "showHistory",
                                        "showHistory(Ltop/meltador/taixu/core/model/workflow/WorkflowRuntimeState;)V", 0,
                                        1);
                                composer.n0(historyCallback);
                            }
                            ln3 showHistoryRef = (ln3) historyCallback;
                            boolean editChanged = composer.i(controller);
                            Object editCallback = composer.Q();
                            if (editChanged || editCallback == empty) {
                                editCallback = new vn8(1, controller, WorkflowController.class, "edit",
                                        "edit(Ltop/meltador/taixu/core/model/workflow/WorkflowDefinition;)V", 0, 2);
                                composer.n0(editCallback);
                            }
                            ln3 editRef = (ln3) editCallback;
                            boolean deleteChanged = composer.i(controller);
                            Object deleteCallback = composer.Q();
                            if (deleteChanged || deleteCallback == empty) {
                                deleteCallback = new vn8(1, controller, WorkflowController.class, "deleteWorkflow",
                                        "deleteWorkflow(Ltop/meltador/taixu/core/model/workflow/WorkflowDefinition;)V", 0,
                                        3);
                                composer.n0(deleteCallback);
                            }
                            ln3 deleteRef = (ln3) deleteCallback;
                            boolean createChanged = composer.i(controller);
                            Object createCallback = composer.Q();
                            if (createChanged || createCallback == empty) {
                                createCallback = new wn8(0, controller, WorkflowController.class, "createWorkflow",
                                        "createWorkflow()V", 0, 1);
                                composer.n0(createCallback);
                            }
                            ln3 createRef = (ln3) createCallback;
                            so4 modifier = ff3.B0(g27.c, padding);
                            Object openCallback = composer.Q();
                            if (openCallback == empty) {
                                openCallback = new id7(14, extraState);
                                composer.n0(openCallback);
                            }
                            WorkflowListKt.WorkflowList(workflows, (ip2) openCallback, (ip2) editRef, (ip2) deleteRef,
                                    (xo2) createRef, history, (ip2) showHistoryRef, modifier, composer, 48);
                            composer.r(false);
                        } else {
                            // A run is in progress: show its state.
                            composer.e0(709935671);
                            WorkflowRuntimeState runtime = (WorkflowRuntimeState) runtimeState.getValue();
                            boolean cancelChanged = composer.i(controller);
                            Object cancelCallback = composer.Q();
                            if (cancelChanged || cancelCallback == empty) {
                                // The run view builds its own vg0 for cancel, with trailing 5,
                                // instead of reusing the editor's instance with trailing 4.
                                cancelCallback = new vg0(0, controller, WorkflowController.class, "cancel",
                                        "cancel()Lkotlin/Unit;", 8, 5);
                                composer.n0(cancelCallback);
                            }
                            WorkflowListKt.WorkflowRunView(runtime, (xo2) cancelCallback, ff3.B0(g27.c, padding),
                                    composer, 0);
                            composer.r(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 2:
                {
                    ta7 fourthState = (ta7) fourthValue;
                    cs4 firstState = (cs4) firstValue;
                    cs4 secondState = (cs4) secondValue;
                    ta7 fifthState = (ta7) fifthValue;
                    ta7 sixthState = (ta7) sixthValue;
                    cs4 thirdState = (cs4) thirdValue;
                    p75 padding = (p75) receiver;
                    gr2 composer = (gr2) composerObj;
                    int intValue = (Integer) flags;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(padding) ? 4 : 2;
                    }
                    if (composer.V(intValue & 1, (intValue & 0x13) != 18)) {
                        so4 modifier = ff3.B0(g27.c, padding);
                        r75 contentPadding = new r75(16.0F, 16.0F, 16.0F, 16.0F);
                        q10 spacing = new q10(12.0F, true, new l10(0));
                        // as0 tagged 5 receives firstState, secondState, fourthState, fifthState,
                        // sixthState and thirdState. thirdState is captured but is not among the g
                        // checks, so only the other five trigger a rebuild.
                        boolean changed = composer.g(fourthState) | composer.g(firstState) | composer.g(secondState)
                                | composer.g(fifthState) | composer.g(sixthState);
                        Object listCallback = composer.Q();
                        if (changed || listCallback == empty) {
                            as0 listContent = new as0(firstState, secondState, fourthState, fifthState, sixthState,
                                    thirdState, 5);
                            composer.n0(listContent);
                            listCallback = listContent;
                        }
                        wl6.b(modifier, null, contentPadding, spacing, null, null, false, null, (ip2) listCallback,
                                composer, 24960, 490);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 3:
                {
                    AdbConnected connected = (AdbConnected) secondValue;
                    ta7 connectionState = (cs4) firstValue;
                    ta7 busyState = (ta7) thirdValue;
                    ta7 scanState = (ta7) fourthValue;
                    SettingsViewModel viewModel = (SettingsViewModel) fifthValue;
                    ta7 notificationState = (ta7) sixthValue;
                    gr2 composer = (gr2) composerObj;
                    int intValue = (Integer) flags;
                    // This body receives no padding. It draws a full-width row with a terminal
                    // badge and a weighted column holding the title, the status text and the chip.
                    // The column continues with an optional loading bar, the mDNS counts and the
                    // notification switch row.
                    if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                        so4 rowModifier = g27.e(baseModifier, 1.0F);
                        ka0 centerVertically = yg.e0;
                        d56 rowPolicy = c56.a(new q10(12.0F, true, new l10(0)), centerVertically, composer, 54);
                        int rowKey = Long.hashCode(composer.T);
                        oc5 rowLocalMap = composer.m();
                        so4 rowMaterialized = fc0.H(composer, rowModifier);
                        composer.h0();
                        boolean inserting = composer.S;
                        mi3 nodeFactory = aw3.L0;
                        if (inserting) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        ez setMeasurePolicy = yg.p0;
                        oy2.K(setMeasurePolicy, composer, rowPolicy);
                        ez setLocalMap = yg.o0;
                        oy2.K(setLocalMap, composer, rowLocalMap);
                        Integer keyBoxed = rowKey;
                        ez setCompositeKey = yg.q0;
                        oy2.K(setCompositeKey, composer, keyBoxed);
                        d3 reuseCheck = yg.r0;
                        oy2.I(composer, reuseCheck);
                        ez setModifier = yg.n0;
                        oy2.K(setModifier, composer, rowMaterialized);
                        long iconTint;
                        // The badge tint follows the constructor's connected value, not
                        // connectionState. It uses field a of yg.k when connected is non-null and
                        // field s otherwise, each under its own e0 key with a shared r(false).
                        if (connected != null) {
                            composer.e0(524958097);
                            iconTint = yg.k(composer).a;
                        } else {
                            composer.e0(524959354);
                            iconTint = yg.k(composer).s;
                        }
                        composer.r(false);
                        SettingsComponentsKt.IconBadge(AppIcon.Terminal, null, iconTint, 0.0F, composer, 6, 10);
                        // The weight is the constant 1.0, so this check never calls ua3.a and the
                        // clamp against Float.MAX_VALUE leaves it at 1.0. The same holds for
                        // textWeight further down.
                        if (!(1.0F > 0.0)) {
                            ua3.a("invalid weight; must be greater than zero");
                        }
                        sw3 weight = new sw3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        q10 columnSpacing = new q10(2.0F, true, new l10(0));
                        ja0 startAlignment = yg.g0;
                        o41 columnPolicy = m41.a(columnSpacing, startAlignment, composer, 6);
                        int columnKey = Long.hashCode(composer.T);
                        oc5 columnLocalMap = composer.m();
                        so4 columnMaterialized = fc0.H(composer, weight);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, columnPolicy);
                        oy2.K(setLocalMap, composer, columnLocalMap);
                        fa1.j(columnKey, composer, setCompositeKey, composer, reuseCheck);
                        oy2.K(setModifier, composer, columnMaterialized);
                        mn0.e("\u5185\u7f6e\u65e0\u7ebf ADB \u5ba2\u6237\u7aef", null, 0L, 0L, null, 0L, 0L, 0, false,
                                0, 0, null, yg.m(composer).h, composer, 6, 0, 65534);
                        AdbConnectionState state = (AdbConnectionState) connectionState.getValue();
                        AdbIdle idle = AdbIdle.INSTANCE;
                        boolean isIdle = ff3.P(state, idle);
                        AdbPairing pairing = AdbPairing.INSTANCE;
                        AdbConnecting connecting = AdbConnecting.INSTANCE;
                        AdbDiscovering discovering = AdbDiscovering.INSTANCE;
                        render: {
                            String statusText;
                            // Status text per state: idle, discovering, pairing and connecting use
                            // fixed texts. A connected state shows a fixed prefix followed by its
                            // host and port, so host h with port 5555 gives "h:5555" after the
                            // prefix. A failed state shows its own message.
                            if (isIdle) {
                                statusText = "\u672a\u8fde\u63a5";
                            } else if (ff3.P(state, discovering)) {
                                statusText = "\u6b63\u5728\u901a\u8fc7 mDNS \u81ea\u52a8\u53d1\u73b0\u8c03\u8bd5\u7aef\u53e3\u2026";
                            } else if (ff3.P(state, pairing)) {
                                statusText = "\u6b63\u5728\u5b89\u5168\u914d\u5bf9\u2026";
                            } else if (ff3.P(state, connecting)) {
                                statusText = "\u6b63\u5728\u5efa\u7acb ADB \u8fde\u63a5\u2026";
                            } else if (state instanceof AdbConnected) {
                                AdbConnected current = (AdbConnected) state;
                                statusText = "\u5df2\u8fde\u63a5\uff1a" + current.host + ":" + current.port;
                            } else {
                                if (!(state instanceof AdbFailed)) {
                                    qa2.d();
                                    break render;
                                }
                                statusText = ((AdbFailed) state).message;
                            }
                            fu7 statusStyle = yg.m(composer).l;
                            long statusColor;
                            // connectionState is read again here, and the colour follows that
                            // value. A failed state uses field w and every other state uses field
                            // s.
                            if ((AdbConnectionState) connectionState.getValue() instanceof AdbFailed) {
                                composer.e0(-1541113713);
                                statusColor = yg.k(composer).w;
                                composer.r(false);
                            } else {
                                composer.e0(-1541013180);
                                statusColor = yg.k(composer).s;
                                composer.r(false);
                            }
                            mn0.e(statusText, null, statusColor, 0L, null, 0L, 0L, 2, false, 3, 0, null, statusStyle,
                                    composer, 0, 3120, 55290);
                            composer.r(true);
                            AdbConnectionState badgeState = (AdbConnectionState) connectionState.getValue();
                            String badgeText;
                            // The chip checks connected first and idle last. Its colour is field f
                            // for connected, w for failed and a for every other state, each inside
                            // its own e0 and r(false) pair.
                            if (badgeState instanceof AdbConnected) {
                                badgeText = "\u5df2\u8fde\u63a5";
                            } else if (ff3.P(badgeState, discovering)) {
                                badgeText = "\u63a2\u6d4b\u4e2d";
                            } else if (ff3.P(badgeState, pairing)) {
                                badgeText = "\u914d\u5bf9\u4e2d";
                            } else if (ff3.P(badgeState, connecting)) {
                                badgeText = "\u8fde\u63a5\u4e2d";
                            } else if (badgeState instanceof AdbFailed) {
                                badgeText = "\u5f02\u5e38";
                            } else {
                                if (!ff3.P(badgeState, idle)) {
                                    qa2.d();
                                    break render;
                                }
                                badgeText = "\u672a\u5c31\u7eea";
                            }
                            AdbConnectionState colorState = (AdbConnectionState) connectionState.getValue();
                            long badgeColor;
                            if (colorState instanceof AdbConnected) {
                                composer.e0(525030899);
                                badgeColor = yg.k(composer).f;
                                composer.r(false);
                            } else if (colorState instanceof AdbFailed) {
                                composer.e0(525034479);
                                badgeColor = yg.k(composer).w;
                                composer.r(false);
                            } else {
                                composer.e0(525036657);
                                badgeColor = yg.k(composer).a;
                                composer.r(false);
                            }
                            SettingsComponentsKt.StatusChip(badgeText, badgeColor, null, false, composer, 0, 12);
                            composer.r(true);
                            // Progress bar while busy, discovering or connecting.
                            if (!(Boolean) busyState.getValue()
                                    && !ff3.P((AdbConnectionState) connectionState.getValue(), discovering)
                                    && !ff3.P((AdbConnectionState) connectionState.getValue(), connecting)) {
                                composer.e0(702861012);
                                composer.r(false);
                            } else {
                                // The bar is preceded by a 10 spacer from wl6.e and g27.g, and
                                // another 10 spacer follows the if. Two spacers surround the bar
                                // when it shows, and only one appears when it does not.
                                composer.e0(702716862);
                                wl6.e(composer, g27.g(baseModifier, 10.0F));
                                SettingsComponentsKt.LoadingIndicator(null, g27.e(baseModifier, 1.0F), 0L, 0L,
                                        composer, 48, 13);
                                composer.r(false);
                            }
                            wl6.e(composer, g27.g(baseModifier, 10.0F));
                            // di5.g receives the pairing service count, the connect service count
                            // and three fixed text pieces. scanState is read once for each of the
                            // two lists.
                            String scanSummary = di5.g(((MdnsScanState) scanState.getValue()).pairingServices.size(),
                                    ((MdnsScanState) scanState.getValue()).connectServices.size(),
                                    "mDNS \u81ea\u52a8\u63a2\u6d4b\uff1a\u53d1\u73b0\u914d\u5bf9\u7aef\u70b9 ",
                                    " \u4e2a \u00b7 \u8fde\u63a5\u7aef\u70b9 ", " \u4e2a");
                            fu7 summaryStyle = yg.m(composer).o;
                            mn0.e(scanSummary, null, yg.k(composer).s, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                    summaryStyle, composer, 0, 0, 65530);
                            wl6.e(composer, g27.g(baseModifier, 12.0F));
                            so4 toggleRowModifier = g27.e(baseModifier, 1.0F);
                            d56 toggleRowPolicy = c56.a(ge4.f, centerVertically, composer, 54);
                            int toggleRowKey = Long.hashCode(composer.T);
                            oc5 toggleRowLocalMap = composer.m();
                            so4 toggleRowMaterialized = fc0.H(composer, toggleRowModifier);
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(setMeasurePolicy, composer, toggleRowPolicy);
                            oy2.K(setLocalMap, composer, toggleRowLocalMap);
                            fa1.j(toggleRowKey, composer, setCompositeKey, composer, reuseCheck);
                            oy2.K(setModifier, composer, toggleRowMaterialized);
                            float weightValue = 1.0F;
                            if (!(1.0F > 0.0)) {
                                ua3.a("invalid weight; must be greater than zero");
                            }
                            sw3 textWeight = new sw3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                            o41 textColumnPolicy = m41.a(ge4.c, startAlignment, composer, 0);
                            int textColumnKey = Long.hashCode(composer.T);
                            oc5 textColumnLocalMap = composer.m();
                            so4 textColumnMaterialized = fc0.H(composer, textWeight);
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(setMeasurePolicy, composer, textColumnPolicy);
                            oy2.K(setLocalMap, composer, textColumnLocalMap);
                            fa1.j(textColumnKey, composer, setCompositeKey, composer, reuseCheck);
                            oy2.K(setModifier, composer, textColumnMaterialized);
                            mn0.e("\u901a\u77e5\u680f\u914d\u5bf9\u52a9\u624b", null, 0L, 0L, null, 0L, 0L, 0, false,
                                    0, 0, null,
                                    fu7.a(yg.m(composer).k, 0L, 0L, ql2.X, null, 0L, 0L, null, null, 16777211),
                                    composer, 6, 0, 65534);
                            fu7 descriptionStyle = yg.m(composer).l;
                            mn0.e("\u5728\u7cfb\u7edf\u901a\u77e5\u680f\u5e38\u9a7b\u5c55\u793a\u914d\u5bf9\u7801\u8f93\u5165\u6846\uff0c\u652f\u6301\u514d\u5207\u5c4f\u5feb\u6377\u8f93\u5165",
                                    null, yg.k(composer).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, descriptionStyle,
                                    composer, 6, 0, 65530);
                            composer.r(true);
                            // The switch shows notificationState and calls
                            // setAdbNotificationEnabled on the view model through a p0 reference.
                            // That reference is rebuilt when i(viewModel) is true.
                            boolean notificationsEnabled = (Boolean) notificationState.getValue();
                            boolean viewModelChanged = composer.i(viewModel);
                            Object toggleCallback = composer.Q();
                            if (viewModelChanged || toggleCallback == empty) {
                                toggleCallback = new p0(1, viewModel, SettingsViewModel.class,
                                        "setAdbNotificationEnabled", "setAdbNotificationEnabled(Z)V", 0, 1);
                                composer.n0(toggleCallback);
                            }
                            mi7.a(notificationsEnabled, (ip2) (ln3) toggleCallback, null, false, null, composer, 0,
                                    124);
                            // These two r(true) calls pair with the h0 of the toggle row and of
                            // the outer row. The normal path returns right after them.
                            composer.r(true);
                            return unit;
                        }
                        unit = null;
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Cases 4 to 7 and 9 to 13 delegate to private methods that read the fields
            // themselves; the locals loaded above are not passed on.
            case 4:
                return renderActionItems(receiver, composerObj, flags);
            case 5:
                return renderWrappedContent(receiver, composerObj, flags);
            case 6:
                return renderRegistryForm(receiver, composerObj, flags);
            case 7:
                return renderModelSelector(receiver, composerObj, flags);
            case 8:
                {
                    // Developer section, built only through the general constructor. It uses the
                    // same title styling as renderModelSection and a SettingsCard over a vs0
                    // tagged 7. The vs0 receives the view model, an action and four states, read
                    // from first to sixth in order.
                    ModelSettingsViewModel viewModel = (ModelSettingsViewModel) firstValue;
                    xo2 action = (xo2) secondValue;
                    ta7 firstState = (ta7) thirdValue;
                    ta7 secondState = (ta7) fourthValue;
                    ta7 thirdState = (ta7) fifthValue;
                    ta7 fourthState = (ta7) sixthValue;
                    gr2 composer = (gr2) composerObj;
                    int intValue = (Integer) flags;
                    if (composer.V(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        fu7 titleStyle = fu7.a(((d78) composer.k(f78.a)).m, 0L, 0L, ql2.X, null, 0L, 0L, null, null,
                                16777211);
                        long titleColor = ((b41) composer.k(d41.a)).s;
                        q15.d("\u5f00\u53d1\u8005\u8c03\u8bd5\u4e0e\u63a7\u5236\u53f0",
                                ff3.G0(po4.e, 4.0F, 0.0F, 0.0F, 4.0F, 6), titleColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 54, 0, 65528);
                        SettingsCardKt.SettingsCard(m31.M(1716784225,
                                new vs0(viewModel, action, firstState, secondState, thirdState, fourthState, 7),
                                composer), composer, 6);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 9:
                return renderModelSection(receiver, composerObj, flags);
            case 10:
                return renderToolsSection(receiver, composerObj, flags);
            case 11:
                return renderItemEntry(receiver, composerObj, flags);
            case 12:
                return renderToolCallStatus(receiver, composerObj, flags);
            case 13:
                return renderBindingRow(receiver, composerObj, flags);
            default:
                {
                    // Status body for any variant above 13. It shows an optional message, then
                    // either a pending card, a result card or neither.
                    StatusViewModel viewModel = (StatusViewModel) firstValue;
                    ta7 messageState = (ta7) secondValue;
                    ta7 errorState = (ta7) thirdValue;
                    ta7 pendingState = (ta7) fourthValue;
                    ta7 hiddenState = (ta7) fifthValue;
                    ta7 resultState = (ta7) sixthValue;
                    gr2 composer = (gr2) composerObj;
                    int intValue = (Integer) flags;
                    if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                        String message = (String) messageState.getValue();
                        if (message == null) {
                            composer.e0(1129933016);
                            composer.r(false);
                        } else {
                            composer.e0(1129933017);
                            SettingsComponentsKt.StatusMessage(message, null, (Boolean) errorState.getValue(), null,
                                    composer, 0, 10);
                            composer.r(false);
                        }
                        // Pending wins: a non-null pending value with hidden false shows the
                        // clickable card even if a result exists. The result card needs pending
                        // null, a non-null result and hidden false. For example, pending null, a
                        // result present and hidden true show no card.
                        if ((String) pendingState.getValue() != null && !(Boolean) hiddenState.getValue()) {
                            composer.e0(1130310380);
                            long cardColor = ((b41) composer.k(d41.a)).c;
                            u46 shape = v46.b(12.0F);
                            so4 cardModifier = g27.e(baseModifier, 1.0F);
                            boolean viewModelChanged = composer.i(viewModel);
                            Object clickCallback = composer.Q();
                            if (viewModelChanged || clickCallback == empty) {
                                // m21 tagged 7 over the view model is the click action for the
                                // whole card, applied through ff3.Y with mask 15. The card body is
                                // an rn8 over the view model, pendingState and resultState.
                                clickCallback = new m21(viewModel, 7);
                                composer.n0(clickCallback);
                            }
                            yh7.a(ff3.Y(cardModifier, false, null, (xo2) clickCallback, 15), shape, cardColor, 0L,
                                    0.0F, 0.0F, null,
                                    m31.M(-252112723, new rn8(viewModel, pendingState, resultState, 8), composer),
                                    composer, 12582912, 120);
                            composer.r(false);
                        } else if ((String) pendingState.getValue() == null
                                && (CheckResult) resultState.getValue() != null
                                && !(Boolean) hiddenState.getValue()) {
                            composer.e0(1132560546);
                            CheckResult result = (CheckResult) resultState.getValue();
                            long cardColor;
                            // Only a success value for which ff3.P with Boolean.TRUE is true gets
                            // colour h; any other success value gets y. Both branches share the
                            // r(false) that follows.
                            if (ff3.P(result.success, Boolean.TRUE)) {
                                composer.e0(1006367401);
                                cardColor = ((b41) composer.k(d41.a)).h;
                            } else {
                                composer.e0(1006368997);
                                cardColor = ((b41) composer.k(d41.a)).y;
                            }
                            composer.r(false);
                            u46 shape = v46.b(12.0F);
                            yh7.a(g27.e(baseModifier, 1.0F), shape, cardColor, 0L, 0.0F, 0.0F, null,
                                    m31.M(-581958314, new gs8(result, viewModel, 0), composer), composer, 12582918,
                                    120);
                            composer.r(false);
                        } else {
                            // Neither card applies here, but an e0 with its own key is still
                            // paired with an r(false).
                            composer.e0(1135951915);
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
