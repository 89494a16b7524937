/*
 * Renders several screen fragments from one class: each constructor fills the same seven untyped
 * slots in its own layout and stores a fixed branch number, and invoke casts the slots back and
 * draws that branch's content. One branch shows a logging status panel with a size readout, an
 * on/off switch and refresh, export and clear buttons. Another groups raw run events into numbered
 * rounds before listing them. The rest show a category chip row over a filtered list, content
 * builders under list padding, a pair of gated tonal buttons and a six-row action menu. Each
 * branch builds its click handlers and content objects only when their inputs report a change or
 * the stored object is the w81.a marker, and hands each new one to n0.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import top.meltador.taixu.harness.AssistantText;
import top.meltador.taixu.harness.ToolCall;
import top.meltador.taixu.harness.ToolResult;
import top.meltador.taixu.harness.UserMessage;

/**
 * One instance draws one fragment, chosen at construction; invoke always returns p88.a, so callers
 * get no result beyond the drawing itself.
 */
public final class AgentDebugLogScreen implements np2 {
    /**
     * Selects the invoke branch: 0 and 3 come from the constructor that takes an explicit id, 1,
     * 2, 4, 5 and 6 are fixed by their constructors, and 7 or any unmatched id falls into the
     * default menu branch.
     */
    public final int switchId;
    /**
     * The seven slots carry no fixed meaning; each constructor decides which argument lands in
     * which slot, and the matching invoke branch must cast them back in that same layout or the
     * casts fail with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Menu variant: the expanded-flag state goes to sixth and the three option states to seventh,
     * fifth and second, while the three callbacks go to third, fourth and first, matching the
     * reads in the default branch.
     */
    public AgentDebugLogScreen(cs4 menuExpanded, cs4 optionOneState, cs4 optionTwoState, cs4 optionThreeState,
            xo2 optionFourAction, ip2 optionFiveAction, xo2 optionSixAction) {
        this.switchId = 7;
        this.sixth = menuExpanded;
        this.seventh = optionOneState;
        this.fifth = optionTwoState;
        this.second = optionThreeState;
        this.third = optionFourAction;
        this.fourth = optionFiveAction;
        this.first = optionSixAction;
    }

    /**
     * Logging panel variant, read by renderLogPanel: the host, three display states and the
     * context fill the first five slots in order and the two remaining states go to sixth and
     * seventh.
     */
    public AgentDebugLogScreen(CoroutineHost coroutineHost, ta7 flagState, ta7 logEntriesState, ta7 sessionKeyState,
            Context context, cs4 selectedSessionState, cs4 timeRangeState) {
        this.switchId = 5;
        this.first = coroutineHost;
        this.second = flagState;
        this.third = logEntriesState;
        this.fourth = sessionKeyState;
        this.fifth = context;
        this.sixth = selectedSessionState;
        this.seventh = timeRangeState;
    }

    /**
     * Variant for branch 2; the holder stored in first must really be a ChatViewModel, because
     * that branch casts it to one before building its content.
     */
    public AgentDebugLogScreen(cs4 primaryState, String key, CoroutineScopeHolder holder, cs4 secondaryState,
            Context context, xo2 onDone, cs4 tertiaryState) {
        this.switchId = 2;
        this.sixth = primaryState;
        this.third = key;
        this.first = holder;
        this.second = secondaryState;
        this.fourth = context;
        this.fifth = onDone;
        this.seventh = tertiaryState;
    }

    /**
     * Variant for branch 6: busyState and statusState go to second and third, which feed the
     * enable rule of both tonal buttons, while the holder and four states feed the second button's
     * action.
     */
    public AgentDebugLogScreen(CoroutineScopeHolder holder, cs4 firstState, cs4 secondState, cs4 thirdState,
            cs4 fourthState, ta7 busyState, ta7 statusState) {
        this.switchId = 6;
        this.first = holder;
        this.sixth = firstState;
        this.seventh = secondState;
        this.fifth = thirdState;
        this.fourth = fourthState;
        this.second = busyState;
        this.third = statusState;
    }

    /**
     * Variant for branch 1: phrases is the list whose emptiness picks between the empty view and
     * the list, categories supplies the chip row, and selectedCategory and filterState are the
     * states the chips and the clear button change.
     */
    public AgentDebugLogScreen(List phrases, CoroutineScopeHolder holder, cs4 firstState, cs4 secondState,
            List categories, cs4 selectedCategory, cs4 filterState) {
        this.switchId = 1;
        this.second = phrases;
        this.first = holder;
        this.sixth = firstState;
        this.seventh = secondState;
        this.third = categories;
        this.fifth = selectedCategory;
        this.fourth = filterState;
    }

    /**
     * Variant for branch 4: events is the ordered stream to group into rounds and items is the
     * pool the grouping looks up calls, results, texts and user messages in; the three lists and
     * three callbacks are passed through to the list content.
     */
    public AgentDebugLogScreen(List events, List items, List firstList, ip2 firstCallback, List secondList,
            ip2 secondCallback, ip2 thirdCallback) {
        this.switchId = 4;
        this.second = events;
        this.third = items;
        this.fourth = firstList;
        this.first = firstCallback;
        this.sixth = secondList;
        this.seventh = secondCallback;
        this.fifth = thirdCallback;
    }

    /**
     * Shared by branches 0 and 3 and by any other id passed in; branch 0 reads fifth as its third
     * state and seventh as its second, which matches the default layout, while with id 3 the
     * secondState argument lands in fifth and is read there as fourthFlag.
     */
    public AgentDebugLogScreen(cs4 firstFlag, CoroutineScopeHolder holder, cs4 secondFlag, cs4 thirdFlag,
            cs4 firstState, cs4 secondState, cs4 thirdState, int switchId) {
        this.switchId = switchId;
        this.second = firstFlag;
        this.first = holder;
        this.third = secondFlag;
        this.fourth = thirdFlag;
        this.sixth = firstState;
        // Variant 3 stores the last two states in swapped slots
        switch (switchId) {
            case 3:
                this.fifth = secondState;
                this.seventh = thirdState;
                return;
            default:
                this.seventh = secondState;
                this.fifth = thirdState;
                return;
        }
    }

    /**
     * Draws the logging panel: a header row with an icon, a text column with a title, status line
     * and optional file line, and the switch; the button row follows only in some states; it uses
     * obj2 as the composer and obj3 as the change bits.
     */
    private final Object renderLogPanel(Object obj, Object obj2, Object obj3) {
        ez setModifier = yg.n0;
        d3 applyKeyHash = yg.r0;
        ez setKeyHash = yg.q0;
        ez setLocals = yg.o0;
        ez setMeasurePolicy = yg.p0;
        CoroutineHost coroutineHost = (CoroutineHost) this.first;
        ta7 flagState = (ta7) this.second;
        ta7 logEntriesState = (ta7) this.third;
        ta7 sessionKeyState = (ta7) this.fourth;
        Context context = (Context) this.fifth;
        cs4 selectedSessionState = (cs4) this.sixth;
        cs4 filteredEntriesState = (cs4) this.seventh;
        gr2 composer = (gr2) obj2;
        int changed = (Integer) obj3;
        // The body runs only when V returns true; the second argument is false just when bit 4 is
        // set and bit 0 is clear, for example changed 16 gives false and 17 gives true, and
        // otherwise only Y is called.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            ka0 centerVertically = yg.e0;
            // Each container here follows the same sequence: read T and m(), call fc0.H, call h0,
            // pick l or q0 by S, then apply the measure policy, locals, key hash and modifier in
            // that order; each one opened this way has a matching r(true) later.
            d56 headerPolicy = c56.a(new q10(12.0F, true, new l10(0)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            oc5 locals = composer.m();
            po4 companion = po4.e;
            so4 headerModifier = fc0.H(composer, companion);
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, headerPolicy);
            oy2.K(setLocals, composer, locals);
            fa1.j(keyHash, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, headerModifier);
            AppComponents.AppIcon(IconKind.Shield, null, 0L, 0.0F, composer, 6, 14);
            sw3 textWeight = new sw3(1.0F, true);
            o41 textColumnPolicy = m41.a(ge4.c, yg.g0, composer, 0);
            int keyHash1 = Long.hashCode(composer.T);
            oc5 locals1 = composer.m();
            so4 textColumnModifier = fc0.H(composer, textWeight);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, textColumnPolicy);
            oy2.K(setLocals, composer, locals1);
            fa1.j(keyHash1, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, textColumnModifier);
            mn0.e("智能体本地调试日志", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    ((d78) composer.k(f78.a)).h, composer, 6, 0, 65534);
            String messages;
            // The status line depends on flagState: when true it shows the size held in
            // logEntriesState in the enabled wording, otherwise a fixed disabled message.
            if ((Boolean) flagState.getValue()) {
                long fileSize = ((Number) logEntriesState.getValue()).longValue();
                String sizeText;
                // Sizes under 1024 keep the whole number with a " B" suffix and skip the scaling,
                // so 512 shows as bytes with no decimal.
                if (fileSize < 1024L) {
                    sizeText = rh3.g(fileSize, " B");
                } else {
                    List units = m31.C(new String[]{"KB", "MB", "GB", "TB"});
                    double size = fileSize;
                    // Starting at -1 is safe because this branch only runs for sizes of at least
                    // 1024, so the loop runs once or more and leaves the index at 0 or above.
                    int unitIndex = -1;
                    // Scale down by 1024 until the value fits the largest fitting unit
                    for (; size >= 1024.0 && unitIndex < units.size() - 1; size /= 1024.0, unitIndex++) {}
                    // Example: 1536 divides once to 1.5 at index 0 and prints 1.5 KB; 5242880
                    // divides twice to 5.0 MB; 2^50 stops at index 3 because the bound forbids
                    // going past TB, and prints 1024.0 TB.
                    sizeText = String.format("%.1f %s",
                            Arrays.copyOf(new Object[]{Double.valueOf(size), units.get(unitIndex)}, 2));
                }
                // String.format with no locale uses the default locale, so the decimal separator
                // in sizeText may be a comma on some devices.
                messages = di5.l("已启用（文件大小：", sizeText, "）");
            } else {
                messages = "已关闭（不写入本地日志文件）";
            }
            l22 typographyLocal = f78.a;
            fu7 body = ((d78) composer.k(typographyLocal)).l;
            l22 colorsLocal = d41.a;
            mn0.e(messages, null, ((b41) composer.k(colorsLocal)).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, body,
                    composer, 0, 0, 65530);
            // The log file line is added only when oe7.C0 rejects the current string; both
            // branches call e0 with distinct constants and then r(false), so the calls stay paired
            // whichever branch runs.
            if (!oe7.C0((String) sessionKeyState.getValue())) {
                composer.e0(-635280664);
                String truncate = og6.g("日志文件：", (String) sessionKeyState.getValue());
                fu7 micro = ((d78) composer.k(typographyLocal)).o;
                mn0.e(truncate, null, ((b41) composer.k(colorsLocal)).s, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        micro, composer, 0, 0, 65530);
                composer.r(false);
            } else {
                composer.e0(-635010778);
                composer.r(false);
            }
            composer.r(true);
            boolean loggingEnabled = (Boolean) flagState.getValue();
            boolean hostChanged = composer.i(coroutineHost);
            Object toggleValue = composer.Q();
            te8 empty = w81.a;
            // The switch handler wraps the host's setAgentLoggingEnabled(Z)V; it is rebuilt only
            // when the host reports a change or no handler is stored yet, so the switch keeps one
            // handler across passes with the same host.
            if (hostChanged || toggleValue == empty) {
                ChatActionHandler toggleHandler = new ChatActionHandler(1, coroutineHost, CoroutineHost.class,
                        "setAgentLoggingEnabled", "setAgentLoggingEnabled(Z)V", 0, 22);
                composer.n0(toggleHandler);
                toggleValue = toggleHandler;
            }
            AppComponents.AppSwitch(loggingEnabled, (ip2) toggleValue, null, false, null, composer, 0, 60);
            composer.r(true);
            // The button row is skipped only when logging is off and the size is 0 or less; for
            // example, logging off with 2048 bytes left still shows the buttons so the file can be
            // exported or cleared.
            if (!(Boolean) flagState.getValue() && ((Number) logEntriesState.getValue()).longValue() <= 0L) {
                composer.e0(1901228844);
                composer.r(false);
            } else {
                composer.e0(1899750826);
                wl6.e(composer, g27.g(companion, 12.0F));
                d56 buttonRowPolicy = c56.a(new q10(10.0F, true, new l10(0)), yg.d0, composer, 6);
                int keyHash2 = Long.hashCode(composer.T);
                oc5 locals2 = composer.m();
                so4 buttonRowModifier = fc0.H(composer, companion);
                composer.h0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                oy2.K(setMeasurePolicy, composer, buttonRowPolicy);
                oy2.K(setLocals, composer, locals2);
                fa1.j(keyHash2, composer, setKeyHash, composer, applyKeyHash);
                oy2.K(setModifier, composer, buttonRowModifier);
                boolean refreshChanged = composer.i(coroutineHost);
                Object refreshValue = composer.Q();
                if (refreshChanged || refreshValue == empty) {
                    // The refresh action captures the host and the two states from sixth and
                    // seventh, so a new host means a new action while changes to those two states
                    // alone do not rebuild it.
                    refreshValue = new RefreshAction(coroutineHost, selectedSessionState, filteredEntriesState, 1);
                    composer.n0(refreshValue);
                }
                xo2 activateSession = (xo2) refreshValue;
                if (!(1.0F > 0.0)) {
                    ua3.a("invalid weight; must be greater than zero");
                }
                AppComponents.AppOutlinedButton(activateSession,
                        new sw3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null, null, null, null,
                        ComposableSingletons.refreshButtonContent, composer, 12582912, 124);
                // Export depends on both the host and the context, so a change to either one
                // rebuilds the action.
                boolean exportChanged = composer.i(coroutineHost) | composer.i(context);
                Object exportValue = composer.Q();
                if (exportChanged || exportValue == empty) {
                    exportValue = new ExportLogsAction(29, coroutineHost, context);
                    composer.n0(exportValue);
                }
                xo2 exportSessionLogs = (xo2) exportValue;
                if (!(1.0F > 0.0)) {
                    ua3.a("invalid weight; must be greater than zero");
                }
                AppComponents.AppOutlinedButton(exportSessionLogs,
                        new sw3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null, null, null, null,
                        ComposableSingletons.exportButtonContent, composer, 12582912, 124);
                boolean clearChanged = composer.i(coroutineHost);
                Object clearSessions = composer.Q();
                if (clearChanged || clearSessions == empty) {
                    // The clear action wraps the host's clearAgentLogs()V, with the same rebuild
                    // rule as the switch handler.
                    ClearLogsAction clearAction = new ClearLogsAction(0, coroutineHost, CoroutineHost.class,
                            "clearAgentLogs", "clearAgentLogs()V", 0, 27);
                    composer.n0(clearAction);
                    clearSessions = clearAction;
                }
                AppComponents.AppTextButton(1572864, 62, null, (xo2) clearSessions,
                        ComposableSingletons.clearLogsButtonContent, composer, null, null, null, false);
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Reads every slot once into locals and dispatches on switchId; each branch casts the slots it
     * needs and the shared arguments: obj2 as the composer, obj3 as the change bits and, where
     * used, obj as the padding value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int switchId = this.switchId;
        po4 companion = po4.e;
        Unit unit = p88.a;
        te8 empty = w81.a;
        Object firstValue = this.first;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object fifthValue = this.fifth;
        Object seventhValue = this.seventh;
        Object sixthValue = this.sixth;
        switch (switchId) {
            case 0:
                {
                    ta7 firstFlag = (ta7) secondValue;
                    CoroutineScopeHolder holder = (CoroutineScopeHolder) firstValue;
                    ta7 secondFlag = (ta7) thirdValue;
                    ta7 thirdFlag = (ta7) fourthValue;
                    cs4 firstState = (cs4) sixthValue;
                    cs4 secondState = (cs4) seventhValue;
                    cs4 thirdState = (cs4) fifthValue;
                    p75 padding = (p75) obj;
                    gr2 composer = (gr2) obj2;
                    int changed = (Integer) obj3;
                    // When bits 1 and 2 of changed are both clear, the padding's own check decides
                    // them: 4 if g(padding) is true, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(padding) ? 4 : 2;
                    }
                    // Here the mask adds bit 1: for example changed 0 with g false becomes 2, and
                    // 2 differs from 18, so the body runs; changed 16 with g false becomes 18 and
                    // goes to Y.
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        so4 listModifier = ff3.E0(ff3.B0(g27.c, padding), 16.0F, 0.0F, 2);
                        l10 alignment = new l10(0);
                        q10 verticalSpacer = new q10(10.0F, true, alignment);
                        // The builder is recreated when any of the three flags or the holder
                        // reports a change, or when nothing is stored yet; it receives all seven
                        // values, including the three cs4 states.
                        boolean dirty = composer.g(firstFlag) | composer.i(holder) | composer.g(secondFlag)
                                | composer.g(thirdFlag);
                        Object content = composer.Q();
                        if (dirty || content == empty) {
                            McpPanelBuilder builder = new McpPanelBuilder(firstFlag, holder, firstState, secondState,
                                    secondFlag, thirdState, thirdFlag);
                            composer.n0(builder);
                            content = builder;
                        }
                        wl6.b(listModifier, null, null, verticalSpacer, null, null, false, null, (ip2) content,
                                composer, 24576, 494);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    ez setModifier = yg.n0;
                    d3 applyKeyHash = yg.r0;
                    ez setKeyHash = yg.q0;
                    ez setLocals = yg.o0;
                    ez setMeasurePolicy = yg.p0;
                    List phrases = (List) secondValue;
                    CoroutineScopeHolder holder = (CoroutineScopeHolder) firstValue;
                    cs4 firstState = (cs4) sixthValue;
                    cs4 secondState = (cs4) seventhValue;
                    Iterable categories = (List) thirdValue;
                    cs4 selectedCategory = (cs4) fifthValue;
                    cs4 filterState = (cs4) fourthValue;
                    p75 padding = (p75) obj;
                    gr2 composer = (gr2) obj2;
                    int changed = (Integer) obj3;
                    if ((changed & 6) == 0) {
                        changed |= composer.g(padding) ? 4 : 2;
                    }
                    // Branch 1 stacks a horizontally scrolled chip row above either an empty-state
                    // box or the phrase list, inside a column padded by the incoming padding.
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        so4 columnModifier = ff3.B0(g27.c, padding);
                        o41 columnPolicy = m41.a(ge4.c, yg.g0, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        oc5 locals = composer.m();
                        so4 columnMaterialized = fc0.H(composer, columnModifier);
                        composer.h0();
                        boolean inserting = composer.S;
                        mi3 nodeFactory = aw3.L0;
                        if (inserting) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, columnPolicy);
                        oy2.K(setLocals, composer, locals);
                        fa1.j(keyHash, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, columnMaterialized);
                        so4 chipRowModifier = ff3.D0(s58.e0(g27.e(companion, 1.0F), s58.c0(composer), false), 16.0F,
                                8.0F);
                        l10 alignment = new l10(0);
                        d56 chipRowPolicy = c56.a(new q10(8.0F, true, alignment), yg.d0, composer, 6);
                        int keyHash1 = Long.hashCode(composer.T);
                        oc5 locals1 = composer.m();
                        so4 chipRowMaterialized = fc0.H(composer, chipRowModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, chipRowPolicy);
                        oy2.K(setLocals, composer, locals1);
                        fa1.j(keyHash1, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, chipRowMaterialized);
                        composer.e0(-4963416);
                        // One chip per category pair: the pair's e is the key written to the
                        // selected category and its U is the text shown; the loop is wrapped in an
                        // e0 and r(false) pair.
                        for (w85 option : (Iterable<w85>) categories) {
                            String key = (String) option.e;
                            String label = (String) option.U;
                            // A chip counts as selected when ff3.P matches the current
                            // selectedCategory value against this chip's key.
                            boolean selected = ff3.P((String) selectedCategory.getValue(), key);
                            // The click action is keyed on this chip's key and the category state,
                            // so each chip keeps its own action and a changed key rebuilds only
                            // that chip's action.
                            boolean selectionChanged = composer.g(selectedCategory) | composer.g(key);
                            Object selectValue = composer.Q();
                            if (selectionChanged || selectValue == empty) {
                                selectValue = new SelectSettingAction(key, selectedCategory, 1);
                                composer.n0(selectValue);
                            }
                            xo2 selectAction = (xo2) selectValue;
                            i61 labelContent = m31.M(758755464, new SelectableText(label, selected, 7, (byte) 0),
                                    composer);
                            l22 colorsLocal = d41.a;
                            d01.d(selected, selectAction, labelContent, null, false, null, null,
                                    nn0.A(((b41) composer.k(colorsLocal)).c, ((b41) composer.k(colorsLocal)).d,
                                            composer),
                                    null, null, composer, 384, 3832);
                        }
                        composer.r(false);
                        composer.r(true);
                        // The phrase list's emptiness picks the layout: an empty list shows a
                        // centered icon, a message and a button that runs ClearFilterAction on
                        // filterState; any other list shows the lazy list.
                        if (phrases.isEmpty()) {
                            composer.e0(1882482695);
                            so4 boxModifier = ff3.C0(g27.c, 24.0F);
                            zi4 boxPolicy = rc0.c(yg.Y, false);
                            int keyHash2 = Long.hashCode(composer.T);
                            oc5 locals2 = composer.m();
                            so4 boxMaterialized = fc0.H(composer, boxModifier);
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(setMeasurePolicy, composer, boxPolicy);
                            oy2.K(setLocals, composer, locals2);
                            fa1.j(keyHash2, composer, setKeyHash, composer, applyKeyHash);
                            oy2.K(setModifier, composer, boxMaterialized);
                            ja0 centerHorizontally = yg.h0;
                            l10 emptyAlignment = new l10(0);
                            o41 emptyColumnPolicy = m41.a(new q10(10.0F, true, emptyAlignment), centerHorizontally,
                                    composer, 54);
                            int keyHash3 = Long.hashCode(composer.T);
                            oc5 locals3 = composer.m();
                            so4 emptyColumnMaterialized = fc0.H(composer, companion);
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(setMeasurePolicy, composer, emptyColumnPolicy);
                            oy2.K(setLocals, composer, locals3);
                            fa1.j(keyHash3, composer, setKeyHash, composer, applyKeyHash);
                            oy2.K(setModifier, composer, emptyColumnMaterialized);
                            so4 iconModifier = g27.l(companion, 48.0F);
                            l22 colorsLocal = d41.a;
                            long iconColor = s31.b(0.4F, ((b41) composer.k(colorsLocal)).s);
                            AppRefresh.Icon(IconKind.Chat, iconModifier, iconColor, composer, 54, 0);
                            fu7 textStyle = ((d78) composer.k(f78.a)).k;
                            it7.b("暂无匹配的快捷短语", null, ((b41) composer.k(colorsLocal)).s,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0,
                                    131066);
                            // The clear button depends only on filterState, because
                            // ClearFilterAction captures nothing else.
                            boolean filterChanged = composer.g(filterState);
                            Object clearValue = composer.Q();
                            if (filterChanged || clearValue == empty) {
                                clearValue = new ClearFilterAction(1, filterState);
                                composer.n0(clearValue);
                            }
                            AppComponents.AppFilledButton((xo2) clearValue, null, false, false, null, null, null, null,
                                    EmptyStateSingletons.clearFilterButtonContent, composer, 100663296, 254);
                            rh3.m(composer, true, true, false);
                        } else {
                            composer.e0(1883616768);
                            rf2 fillSize = g27.c;
                            // Padding order is 16 left, 8 top, 16 right and 88 bottom, so the last
                            // row can scroll clear of anything drawn over the list's lower edge.
                            r75 listPadding = new r75(16.0F, 8.0F, 16.0F, 88.0F);
                            l10 listAlignment = new l10(0);
                            q10 verticalSpacer = new q10(10.0F, true, listAlignment);
                            // The list content is rebuilt when the phrases or the holder report a
                            // change by i, or either state reports one by g.
                            boolean listChanged = composer.i(phrases) | composer.i(holder) | composer.g(firstState)
                                    | composer.g(secondState);
                            Object listContent = composer.Q();
                            if (listChanged || listContent == empty) {
                                listContent = new LogListContent(phrases, holder, firstState, secondState, 11);
                                composer.n0(listContent);
                            }
                            wl6.b(fillSize, null, listPadding, verticalSpacer, null, null, false, null,
                                    (ip2) listContent, composer, 24582, 490);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 2:
                {
                    cs4 primaryState = (cs4) sixthValue;
                    String key = (String) thirdValue;
                    CoroutineScopeHolder holder = (CoroutineScopeHolder) firstValue;
                    ta7 secondaryState = (ta7) secondValue;
                    Context context = (Context) fourthValue;
                    xo2 onDone = (xo2) fifthValue;
                    cs4 tertiaryState = (cs4) seventhValue;
                    p75 padding = (p75) obj;
                    gr2 composer = (gr2) obj2;
                    int changed = (Integer) obj3;
                    if ((changed & 6) == 0) {
                        changed |= composer.g(padding) ? 4 : 2;
                    }
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        so4 listModifier = ff3.B0(g27.c, padding);
                        r75 contentPadding = new r75(16.0F, 12.0F, 16.0F, 12.0F);
                        l10 alignment = new l10(0);
                        q10 verticalSpacer = new q10(16.0F, true, alignment);
                        // The builder depends on all seven inputs, so a change in any of them,
                        // including the string key or the callback, gives a new builder.
                        boolean dirty = composer.g(primaryState) | composer.g(key) | composer.i(holder)
                                | composer.g(secondaryState) | composer.i(context) | composer.g(onDone)
                                | composer.g(tertiaryState);
                        Object content = composer.Q();
                        if (dirty || content == empty) {
                            // The holder is cast to ChatViewModel here, so this branch throws
                            // ClassCastException if another CoroutineScopeHolder was passed in.
                            McpPanelBuilder builder = new McpPanelBuilder(key, primaryState, (ChatViewModel) holder, context,
                                    secondaryState, onDone, tertiaryState);
                            composer.n0(builder);
                            content = builder;
                        }
                        wl6.b(listModifier, null, contentPadding, verticalSpacer, null, null, false, null,
                                (ip2) content, composer, 24960, 490);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 3:
                {
                    ta7 firstFlag = (ta7) secondValue;
                    CoroutineScopeHolder holder = (CoroutineScopeHolder) firstValue;
                    ta7 secondFlag = (ta7) thirdValue;
                    ta7 thirdFlag = (ta7) fourthValue;
                    cs4 firstState = (cs4) sixthValue;
                    // With id 3 the constructor put its secondState argument in fifth, so the
                    // value read here as fourthFlag is that argument.
                    ta7 fourthFlag = (ta7) fifthValue;
                    cs4 secondState = (cs4) seventhValue;
                    p75 padding = (p75) obj;
                    gr2 composer = (gr2) obj2;
                    int changed = (Integer) obj3;
                    if ((changed & 6) == 0) {
                        changed |= composer.g(padding) ? 4 : 2;
                    }
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        so4 listModifier = ff3.B0(g27.c, padding);
                        r75 contentPadding = new r75(16.0F, 12.0F, 16.0F, 12.0F);
                        l10 alignment = new l10(0);
                        q10 verticalSpacer = new q10(16.0F, true, alignment);
                        boolean dirty = composer.g(firstFlag) | composer.i(holder) | composer.g(secondFlag)
                                | composer.g(thirdFlag) | composer.g(firstState) | composer.g(fourthFlag)
                                | composer.g(secondState);
                        Object content = composer.Q();
                        if (dirty || content == empty) {
                            McpPanelBuilder builder = new McpPanelBuilder(holder, firstFlag, secondFlag, thirdFlag,
                                    firstState, fourthFlag, secondState);
                            composer.n0(builder);
                            content = builder;
                        }
                        wl6.b(listModifier, null, contentPadding, verticalSpacer, null, null, false, null,
                                (ip2) content, composer, 24960, 490);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 4:
                {
                    List events = (List) secondValue;
                    Iterable items = (List) thirdValue;
                    List firstList = (List) fourthValue;
                    ip2 firstCallback = (ip2) firstValue;
                    List secondList = (List) sixthValue;
                    ip2 secondCallback = (ip2) seventhValue;
                    ip2 thirdCallback = (ip2) fifthValue;
                    gr2 composer = (gr2) obj2;
                    int changed = (Integer) obj3;
                    // Branch 4 turns the event stream into rounds, caches that grouping, and draws
                    // a list whose content gets the rounds, the leftover events and the
                    // pass-through lists and callbacks.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // The grouping is recomputed only when events or items change or nothing
                        // is stored, so redraws that change only the callbacks or saved list
                        // states reuse the cached pair.
                        boolean dataChanged = composer.g(events) | composer.g(items);
                        Object grouped = composer.Q();
                        if (dataChanged || grouped == empty) {
                            ArrayList results = new ArrayList<>();
                            for (Object item : items) {
                                if (item instanceof ToolResult) {
                                    results.add(item);
                                }
                            }
                            // The map is sized from pd4.A0 on m31.q(results, 10), raised to at
                            // least 16 so small inputs still get a 16-slot table.
                            int resultCapacity = pd4.A0(m31.q(results, 10));
                            int resultMapSize = resultCapacity < 16 ? 16 : resultCapacity;
                            LinkedHashMap resultsById = new LinkedHashMap<>(resultMapSize);
                            for (Object item : results) {
                                // A duplicate call id keeps the later result as its value but
                                // stays at the first one's insertion position, as LinkedHashMap
                                // put does; the same holds for the call and text maps below.
                                resultsById.put(((ToolResult) item).getCallId(), item);
                            }
                            ArrayList calls = new ArrayList<>();
                            for (Object item : items) {
                                if (item instanceof ToolCall) {
                                    calls.add(item);
                                }
                            }
                            int callCapacity = pd4.A0(m31.q(calls, 10));
                            int callMapSize = callCapacity < 16 ? 16 : callCapacity;
                            LinkedHashMap callsById = new LinkedHashMap<>(callMapSize);
                            for (Object item : calls) {
                                callsById.put(((ToolCall) item).getId(), item);
                            }
                            ArrayList texts = new ArrayList<>();
                            for (Object item : items) {
                                if (item instanceof AssistantText) {
                                    texts.add(item);
                                }
                            }
                            int textCapacity = pd4.A0(m31.q(texts, 10));
                            int textMapSize = textCapacity < 16 ? 16 : textCapacity;
                            LinkedHashMap textsByRequestId = new LinkedHashMap<>(textMapSize);
                            for (Object item : texts) {
                                textsByRequestId.put(((AssistantText) item).requestId, item);
                            }
                            // User messages keep their order in items; the round start logic picks
                            // from this list by timestamp or by turn index.
                            ArrayList userMessages = new ArrayList<>();
                            for (Object item : items) {
                                if (item instanceof UserMessage) {
                                    userMessages.add(item);
                                }
                            }
                            // rounds collects one RoundEntry per run start; otherEvents keeps
                            // events of any other type in stream order.
                            ArrayList rounds = new ArrayList<>();
                            ArrayList otherEvents = new ArrayList<>();
                            rv5 currentRound = new rv5();
                            // Maps call ids to positions in the current round's entries list; it
                            // is cleared on each run start because its positions only make sense
                            // in that round's list.
                            LinkedHashMap toolIndexById = new LinkedHashMap<>();
                            // Group events into rounds; events of unknown kind are collected separately
                            Iterator iterator = events.iterator();
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                ToolEntry toolEntry = null;
                                if (!hasNext) {
                                    break;
                                }
                                HarnessHashable event = (HarnessHashable) iterator.next();
                                // A run start opens a new round and makes it the current one in
                                // currentRound.e, so the events after it attach there until the
                                // next start.
                                if (event instanceof RunStartEvent) {
                                    RunStartEvent startEvent = (RunStartEvent) event;
                                    int turnIndex = startEvent.turnIndex;
                                    long timestamp = startEvent.timestamp;
                                    ArrayList earlierMessages = new ArrayList<>();
                                    for (Object item : userMessages) {
                                        if (((UserMessage) item).timestamp <= timestamp) {
                                            earlierMessages.add(item);
                                        }
                                    }
                                    // The round's message is first what l31.w0 picks from the
                                    // messages sent at or before the run's timestamp; if that
                                    // gives null, l31.p0 tries the turn index, and if that is also
                                    // null, l31.w0 over all messages.
                                    UserMessage message = (UserMessage) l31.w0(earlierMessages);
                                    if (message == null) {
                                        message = (UserMessage) l31.p0(userMessages, turnIndex);
                                        if (message == null) {
                                            message = (UserMessage) l31.w0(userMessages);
                                        }
                                    }
                                    // This number counts only rounds added so far; the pass after
                                    // the loop renumbers every round by its final position.
                                    int roundNumber = rounds.size() + 1;
                                    RoundEntry round = new RoundEntry(turnIndex, roundNumber, message);
                                    rounds.add(round);
                                    currentRound.e = round;
                                    toolIndexById.clear();
                                } else if (event instanceof AssistantEvent) {
                                    // Events before the first run start still need a round, so the
                                    // entry list comes from RoundBuilder.currentRound, which gets
                                    // currentRound, rounds and the user messages.
                                    ArrayList entries = RoundBuilder.currentRound(currentRound, rounds,
                                            userMessages).entries;
                                    AssistantEvent assistantEvent = (AssistantEvent) event;
                                    long timestamp = assistantEvent.timestamp;
                                    String requestId = assistantEvent.requestId;
                                    // A null request id is stored in the entry as an empty string,
                                    // while the text lookup below still uses the raw value.
                                    String requestIdText = requestId == null ? "" : requestId;
                                    long inputTokens = assistantEvent.inputTokens;
                                    long outputTokens = assistantEvent.outputTokens;
                                    // The text is paired by request id; an event with no matching
                                    // AssistantText gets a null text.
                                    AssistantText text = (AssistantText) textsByRequestId.get(requestId);
                                    entries.add(new AssistantEntry(timestamp, requestIdText, inputTokens, outputTokens,
                                            text));
                                } else if (event instanceof ToolCallEvent) {
                                    ArrayList entries = RoundBuilder.currentRound(currentRound, rounds,
                                            userMessages).entries;
                                    ToolCallEvent callEvent = (ToolCallEvent) event;
                                    String callId = callEvent.callId;
                                    long timestamp = callEvent.timestamp;
                                    String toolName = callEvent.toolName;
                                    ToolCall call = (ToolCall) callsById.get(callId);
                                    ToolResult result = (ToolResult) resultsById.get(callId);
                                    entries.add(new ToolEntry(timestamp, callId, toolName, call, result));
                                    // Records the new entry's position so a later result event for
                                    // the same call id in this round updates this entry instead of
                                    // adding one.
                                    toolIndexById.put(callId, entries.size() - 1);
                                } else if (event instanceof ToolResultEvent) {
                                    ArrayList entries = RoundBuilder.currentRound(currentRound, rounds,
                                            userMessages).entries;
                                    ToolResultEvent resultEvent = (ToolResultEvent) event;
                                    String callId = resultEvent.callId;
                                    Number index = (Integer) toolIndexById.get(callId);
                                    LogEntry existing;
                                    // Example: a call c1 saved at position 2 makes a result for c1
                                    // fetch entry 2 and attach to it; an id with no position, or a
                                    // position holding another entry type, leaves toolEntry null.
                                    if (index != null) {
                                        existing = (LogEntry) l31.p0(entries, index.intValue());
                                    } else {
                                        existing = null;
                                    }
                                    if (existing instanceof ToolEntry) {
                                        toolEntry = (ToolEntry) existing;
                                    }
                                    // A result with no matching call entry in this round still
                                    // gets an entry of its own, built from the result event and
                                    // the looked-up call and result, and its position is recorded
                                    // as well.
                                    if (toolEntry == null) {
                                        long timestamp = resultEvent.timestamp;
                                        String entryCallId = resultEvent.callId;
                                        String toolName = resultEvent.toolName;
                                        ToolCall call = (ToolCall) callsById.get(entryCallId);
                                        ToolResult result = (ToolResult) resultsById.get(callId);
                                        toolEntry = new ToolEntry(timestamp, entryCallId, toolName, call, result);
                                        entries.add(toolEntry);
                                        toolIndexById.put(callId, entries.size() - 1);
                                    }
                                    // Whether found or just built, the entry receives the result
                                    // event, so every handled result event ends attached to
                                    // exactly one tool entry.
                                    toolEntry.resultEvent = resultEvent;
                                } else if (event instanceof ErrorEvent) {
                                    // Errors become note entries in the current round, keeping
                                    // their timestamp, request id and message.
                                    ArrayList entries = RoundBuilder.currentRound(currentRound, rounds,
                                            userMessages).entries;
                                    ErrorEvent errorEvent = (ErrorEvent) event;
                                    long timestamp = errorEvent.timestamp;
                                    String requestId = errorEvent.requestId;
                                    String message = errorEvent.message;
                                    entries.add(new NoteEntry(timestamp, requestId, message));
                                } else {
                                    otherEvents.add(event);
                                }
                            }
                            // Renumber rounds by their final position
                            int position = 0;
                            for (Object round : rounds) {
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    m31.R();
                                    throw null;
                                }
                                ((RoundEntry) round).number = nextPosition;
                                position = nextPosition;
                            }
                            // The grouping is cached as one pair: e holds the rounds and U the
                            // events that matched no known type, and the reads just below take the
                            // two parts in that order.
                            w85 computed = new w85(rounds, otherEvents);
                            composer.n0(computed);
                            grouped = computed;
                        }
                        w85 pair = (w85) grouped;
                        List groupedRounds = (List) pair.e;
                        List ungroupedEvents = (List) pair.U;
                        Object[] noInputs = new Object[0];
                        Object firstSaver = composer.Q();
                        // Each saver object is built only once, when nothing is stored; 25 and 26
                        // select two different ListSaver behaviors.
                        if (firstSaver == empty) {
                            firstSaver = new ListSaver(25);
                            composer.n0(firstSaver);
                        }
                        // ar2.L gets an empty input array, so nothing here forces the two
                        // resulting states to reset across passes.
                        cs4 listInsert = (cs4) ar2.L(noInputs, (xo2) firstSaver, composer, 48);
                        Object[] noInputs1 = new Object[0];
                        Object secondSaver = composer.Q();
                        if (secondSaver == empty) {
                            secondSaver = new ListSaver(26);
                            composer.n0(secondSaver);
                        }
                        cs4 contentLister = (cs4) ar2.L(noInputs1, (xo2) secondSaver, composer, 48);
                        so4 listModifier = g27.e(companion, 1.0F);
                        r75 contentPadding = ff3.M(2, 32.0F);
                        l10 alignment = new l10(0);
                        q10 verticalSpacer = new q10(8.0F, true, alignment);
                        // The content args are rebuilt when any of the ten values they capture
                        // report a change, including the cached rounds and leftover events, so a
                        // new grouping also means new content.
                        boolean contentChanged = composer.i(firstList) | composer.g(listInsert)
                                | composer.g(firstCallback) | composer.i(secondList) | composer.g(contentLister)
                                | composer.g(secondCallback) | composer.i(events) | composer.i(groupedRounds)
                                | composer.g(thirdCallback) | composer.i(ungroupedEvents);
                        Object content = composer.Q();
                        if (contentChanged || content == empty) {
                            LogListContentArgs args = new LogListContentArgs(events, groupedRounds, ungroupedEvents,
                                    firstList, listInsert, firstCallback, secondList, contentLister, secondCallback,
                                    thirdCallback);
                            composer.n0(args);
                            content = args;
                        }
                        wl6.b(listModifier, null, contentPadding, verticalSpacer, null, null, false, null,
                                (ip2) content, composer, 24966, 490);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 5:
                // The logging panel is long, so this branch hands the same three arguments to
                // renderLogPanel and returns its result.
                return renderLogPanel(obj, obj2, obj3);
            case 6:
                {
                    CoroutineScopeHolder holder = (CoroutineScopeHolder) firstValue;
                    cs4 firstState = (cs4) sixthValue;
                    cs4 secondState = (cs4) seventhValue;
                    cs4 thirdState = (cs4) fifthValue;
                    cs4 fourthState = (cs4) fourthValue;
                    ta7 busyState = (ta7) secondValue;
                    ta7 statusState = (ta7) thirdValue;
                    gr2 composer = (gr2) obj2;
                    int changed = (Integer) obj3;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        boolean holderChanged = composer.i(holder);
                        Object firstAction = composer.Q();
                        if (holderChanged || firstAction == empty) {
                            // The holder is cast to ChatViewModel, so this branch needs that type;
                            // the handler is rebuilt only when the holder changes.
                            firstAction = new ThemeActionHandler((ChatViewModel) holder, 14);
                            composer.n0(firstAction);
                        }
                        // Both buttons share one enable rule: busyState must be false and
                        // statusState must hold RuntimeStatus.Ready. Any other value, including null,
                        // disables them.
                        AppComponents.AppTonalButton((xo2) firstAction, null,
                                !(Boolean) busyState.getValue() && statusState.getValue() instanceof RuntimeStatus.Ready,
                                null, ButtonIcons.firstButtonContent, composer, 24576, 10);
                        // The second action depends on the holder and all four states, so a change
                        // in any of them rebuilds the runner.
                        boolean dirty = composer.i(holder) | composer.g(firstState) | composer.g(secondState)
                                | composer.g(thirdState) | composer.g(fourthState);
                        Object secondAction = composer.Q();
                        if (dirty || secondAction == empty) {
                            UiActionRunner runner = new UiActionRunner((Object) holder, firstState,
                                    (Object) secondState, (Object) thirdState, (Object) fourthState, 5);
                            composer.n0(runner);
                            secondAction = runner;
                        }
                        AppComponents.AppTonalButton((xo2) secondAction, null,
                                !(Boolean) busyState.getValue() && statusState.getValue() instanceof RuntimeStatus.Ready,
                                null, ButtonIcons.secondButtonContent, composer, 24576, 10);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Also reached by any id with no case of its own, such as an id passed to the last
            // constructor other than 0 or 3, which then reads the slots in the menu layout.
            default:
                {
                    cs4 menuExpanded = (cs4) sixthValue;
                    cs4 optionOneState = (cs4) seventhValue;
                    cs4 optionTwoState = (cs4) fifthValue;
                    cs4 optionThreeState = (cs4) secondValue;
                    xo2 optionFourAction = (xo2) thirdValue;
                    ip2 optionFiveAction = (ip2) fourthValue;
                    xo2 optionSixAction = (xo2) firstValue;
                    gr2 composer = (gr2) obj2;
                    int changed = (Integer) obj3;
                    // Six menu rows are drawn in a fixed order; each row's click handler captures
                    // menuExpanded with that row's own state or callback, so the click can act on
                    // both.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        i61 optionOneText = ComposableSingletons.menuOptionOneText;
                        // Each row is rebuilt only when the menu flag or its own input changes;
                        // the trailing number in each action's constructor tells that class which
                        // behavior to run.
                        boolean optionOneChanged = composer.g(menuExpanded) | composer.g(optionOneState);
                        Object optionOneClick = composer.Q();
                        if (optionOneChanged || optionOneClick == empty) {
                            optionOneClick = new StatesAction(menuExpanded, optionOneState, 12);
                            composer.n0(optionOneClick);
                        }
                        ActionRowFactory.ActionRow(optionOneText, (xo2) optionOneClick, null,
                                ComposableSingletons.menuOptionOneIcon, false, null, null, composer, 3078, 500);
                        i61 optionTwoText = ComposableSingletons.menuOptionTwoText;
                        boolean optionTwoChanged = composer.g(menuExpanded) | composer.g(optionTwoState);
                        Object optionTwoClick = composer.Q();
                        if (optionTwoChanged || optionTwoClick == empty) {
                            optionTwoClick = new StatesAction(menuExpanded, optionTwoState, 13);
                            composer.n0(optionTwoClick);
                        }
                        ActionRowFactory.ActionRow(optionTwoText, (xo2) optionTwoClick, null,
                                ComposableSingletons.menuOptionTwoIcon, false, null, null, composer, 3078, 500);
                        i61 optionThreeText = ComposableSingletons.menuOptionThreeText;
                        boolean optionThreeChanged = composer.g(menuExpanded) | composer.g(optionThreeState);
                        Object optionThreeClick = composer.Q();
                        if (optionThreeChanged || optionThreeClick == empty) {
                            optionThreeClick = new StatesAction(menuExpanded, optionThreeState, 14);
                            composer.n0(optionThreeClick);
                        }
                        ActionRowFactory.ActionRow(optionThreeText, (xo2) optionThreeClick, null,
                                ComposableSingletons.menuOptionThreeIcon, false, null, null, composer, 3078, 500);
                        i61 optionFourText = ComposableSingletons.menuOptionFourText;
                        boolean optionFourChanged = composer.g(menuExpanded) | composer.g(optionFourAction);
                        Object optionFourClick = composer.Q();
                        if (optionFourChanged || optionFourClick == empty) {
                            // Options four and six share CallbackAndStateAction with tags 20 and
                            // 21, while option five uses ValueCallbackAndStateAction because its
                            // callback takes an argument.
                            optionFourClick = new CallbackAndStateAction(optionFourAction, menuExpanded, 20);
                            composer.n0(optionFourClick);
                        }
                        ActionRowFactory.ActionRow(optionFourText, (xo2) optionFourClick, null,
                                ComposableSingletons.menuOptionFourIcon, false, null, null, composer, 3078, 500);
                        i61 optionFiveText = ComposableSingletons.menuOptionFiveText;
                        boolean optionFiveChanged = composer.g(menuExpanded) | composer.g(optionFiveAction);
                        Object optionFiveClick = composer.Q();
                        if (optionFiveChanged || optionFiveClick == empty) {
                            optionFiveClick = new ValueCallbackAndStateAction(optionFiveAction, menuExpanded, 20);
                            composer.n0(optionFiveClick);
                        }
                        ActionRowFactory.ActionRow(optionFiveText, (xo2) optionFiveClick, null,
                                ComposableSingletons.menuOptionFiveIcon, false, null, null, composer, 3078, 500);
                        i61 optionSixText = ComposableSingletons.menuOptionSixText;
                        boolean optionSixChanged = composer.g(menuExpanded) | composer.g(optionSixAction);
                        Object optionSixClick = composer.Q();
                        if (optionSixChanged || optionSixClick == empty) {
                            optionSixClick = new CallbackAndStateAction(optionSixAction, menuExpanded, 21);
                            composer.n0(optionSixClick);
                        }
                        ActionRowFactory.ActionRow(optionSixText, (xo2) optionSixClick, null,
                                ComposableSingletons.menuOptionSixIcon, false, null, null, composer, 3078, 500);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }
}
