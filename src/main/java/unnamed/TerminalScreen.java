/*
 * Composes the terminal screen as one column: a header bar with three coloured dots, a title and
 * ABI label and copy and paste actions; then an output box; then a hidden text field that passes
 * keys and typed text to the TerminalViewModel. Each layout node repeats the same steps: start it,
 * create it when the composer is inserting or reuse it otherwise, set its policy, local map, hash
 * and modifier, emit its children, and close it with r(true). The output box shows a message with
 * a button when titleValueState holds text, otherwise the line list once some line has text,
 * otherwise a starting placeholder. Callbacks live in composer slots and are rebuilt only when
 * their keyed inputs change.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import top.meltador.taixu.R;

/**
 * Holds the values and states captured from the enclosing screen; the three long fields are
 * colours passed on to text and list calls.
 */
public final class TerminalScreen implements mp2 {
    public final long backgroundColor;
    public final TerminalViewModel viewModel;
    public final ta7 titleState;
    public final xo2 onCopy;
    public final cs4 sessionsState;
    public final cs4 selectedState;
    public final q95 tapState;
    public final long surfaceColor;
    public final String sessionName;
    public final ta7 titleValueState;
    public final q95 longPressState;
    public final q95 dragState;
    public final ak2 focusRequester;
    public final j04 sheetState;
    public final i67 scrollState;
    public final long textColor;
    public final cs4 inputState;
    public final cs4 listState;
    public final cs4 deleteState;
    public final xo2 onPaste;

    /**
     * Parameter order differs from field order: fg becomes textColor, col becomes surfaceColor,
     * ssList becomes sessionsState and l becomes listState.
     */
    public TerminalScreen(long background, TerminalViewModel vm, ta7 title, xo2 copy, long fg, xo2 paste, q95 tap, q95 lp, q95 drag, i67 sc, j04 ss, cs4 ssList, cs4 sel, long col, ak2 fr, ta7 tv, String sn, cs4 input, cs4 l, cs4 del) {
        this.backgroundColor = background;
        this.viewModel = vm;
        this.titleState = title;
        this.onCopy = copy;
        this.textColor = fg;
        this.onPaste = paste;
        this.tapState = tap;
        this.longPressState = lp;
        this.dragState = drag;
        this.scrollState = sc;
        this.sheetState = ss;
        this.sessionsState = ssList;
        this.selectedState = sel;
        this.surfaceColor = col;
        this.focusRequester = fr;
        this.titleValueState = tv;
        this.sessionName = sn;
        this.inputState = input;
        this.listState = l;
        this.deleteState = del;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        gr2 composer = (gr2) obj;
        int intValue = (Integer) obj2;
        // A false result means nothing needs composing, so Y skips the group and Unit is returned
        // without emitting nodes.
        boolean shouldCompose = composer.V(intValue & 1, (intValue & 3) != 2);
        Unit unit = p88.a;
        if (!shouldCompose) {
            composer.Y();
            return unit;
        }
        n10 verticalArrangement = ge4.c;
        ja0 horizontalAlignment = yg.g0;
        // The column policy from the vertical arrangement and horizontal alignment; the same
        // alignment is reused for the message column below.
        o41 columnPolicy = m41.a(verticalArrangement, horizontalAlignment, composer, 0);
        // The composer's current key hash, stored on the node so it can be matched again on later
        // passes.
        int hash = Long.hashCode(composer.T);
        oc5 localMap = composer.m();
        po4 modifier = po4.e;
        so4 columnModifier = fc0.H(composer, modifier);
        // Opens the node; a new one is made through nodeFactory while the composer is inserting,
        // and q0 reuses the existing one.
        composer.h0();
        boolean inserting = composer.S;
        mi3 nodeFactory = aw3.L0;
        if (inserting) {
            composer.l(nodeFactory);
        } else {
            composer.q0();
        }
        // Policy, local map and hash are applied before the modifier, and every later node keeps
        // this order.
        ez setPolicy = yg.p0;
        oy2.K(setPolicy, composer, columnPolicy);
        ez setLocalMap = yg.o0;
        oy2.K(setLocalMap, composer, localMap);
        ez setHash = yg.q0;
        oy2.K(setHash, composer, Integer.valueOf(hash));
        d3 reuseHash = yg.r0;
        oy2.I(composer, reuseHash);
        ez setModifier = yg.n0;
        oy2.K(setModifier, composer, columnModifier);

        // Header bar
        so4 headerModifier = ff3.D0(m31.j(g27.e(modifier, 1.0f), this.backgroundColor, ff3.f), 12.0f, 8.0f);
        d56 headerPolicy = c56.a(ge4.a, yg.e0, composer, 48);
        int hash2 = Long.hashCode(composer.T);
        oc5 localMap2 = composer.m();
        so4 headerNodeModifier = fc0.H(composer, headerModifier);
        composer.h0();
        if (composer.S) {
            composer.l(nodeFactory);
        } else {
            composer.q0();
        }
        oy2.K(setPolicy, composer, headerPolicy);
        oy2.K(setLocalMap, composer, localMap2);
        // fa1.j does the hash and reuse steps in one call, using the same setHash and reuseHash as
        // the column did separately.
        fa1.j(hash2, composer, setHash, composer, reuseHash);
        oy2.K(setModifier, composer, headerNodeModifier);

        // Three colored dots
        ka0 centerVertically = yg.d0;
        // A row that spaces its children 6 apart and centres them vertically.
        d56 dotsPolicy = c56.a(new q10(6.0f, true, new l10(0)), centerVertically, composer, 6);
        int hash3 = Long.hashCode(composer.T);
        oc5 localMap3 = composer.m();
        so4 dotsNodeModifier = fc0.H(composer, modifier);
        composer.h0();
        if (composer.S) {
            composer.l(nodeFactory);
        } else {
            composer.q0();
        }
        oy2.K(setPolicy, composer, dotsPolicy);
        oy2.K(setLocalMap, composer, localMap3);
        fa1.j(hash3, composer, setHash, composer, reuseHash);
        oy2.K(setModifier, composer, dotsNodeModifier);
        // Three dots, each in a fixed colour; r(true) below closes this row.
        ic0.w(s58.e(4294914918L), composer, 6);
        ic0.w(s58.e(4294947584L), composer, 6);
        ic0.w(s58.e(4278249078L), composer, 6);
        composer.r(true);

        // The title is cut by oe7.f1 at " (" and upper-cased with Locale.ROOT, so the result does
        // not depend on the device language.
        String title = oe7.f1((String) this.titleState.getValue(), " (");
        Locale locale = Locale.ROOT;
        String upperCase = title.toUpperCase(locale);
        String[] strArr = Build.SUPPORTED_ABIS;
        String abi = (String) n20.q0(strArr);
        String abiName;
        // When n20.q0 gives null for the ABI list, the header shows UNKNOWN instead.
        if (abi != null) {
            abiName = abi.toUpperCase(locale);
        } else {
            abiName = "UNKNOWN";
        }
        // Formats the header resource with two arguments: the upper-cased title first, then the
        // ABI name.
        String headerText = ft2.r0(R.string.terminal_pty_header, new Object[]{upperCase, abiName}, composer);
        // Weight 1 gives the header text the row space that the dots and actions leave.
        sw3 weight = new sw3(1.0f, true);
        l22 typographyKey = f78.a;
        fu7 labelStyle = ((d78) composer.k(typographyKey)).o;
        long b = vu2.t(1);
        es2 fontFamily = rk2.d;
        fu7 headerStyle = fu7.a(labelStyle, 0L, 0L, ql2.X, fontFamily, b, 0L, null, null, 16777051);
        l22 colorsKey = d41.a;
        it7.b(headerText, weight, ((b41) composer.k(colorsKey)).a, 0L, null, null, 0L, null, new wn7(3), 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 130040);

        // Copy / paste actions
        d56 actionsPolicy = c56.a(new q10(6.0f, true, new l10(0)), centerVertically, composer, 6);
        int hash4 = Long.hashCode(composer.T);
        oc5 localMap4 = composer.m();
        so4 actionsNodeModifier = fc0.H(composer, modifier);
        composer.h0();
        if (composer.S) {
            composer.l(nodeFactory);
        } else {
            composer.q0();
        }
        oy2.K(setPolicy, composer, actionsPolicy);
        oy2.K(setLocalMap, composer, localMap4);
        fa1.j(hash4, composer, setHash, composer, reuseHash);
        oy2.K(setModifier, composer, actionsNodeModifier);
        String copyText = ft2.q0(R.string.terminal_copy, composer);
        r23 indication = je3.a;
        em4 base = em4.e;
        // Both actions share one modifier chain: a rounded 4 shape, a click handler (onCopy here,
        // onPaste below) and 6 by 2 padding.
        so4 copyModifier = ff3.D0(ff3.Y(ff3.Z(base, v46.b(4.0f)), false, null, this.onCopy, 15), 6.0f, 2.0f);
        fu7 copyStyle = ((d78) composer.k(typographyKey)).o;
        long j = this.textColor;
        // Drawn in textColor at 0.6 through s31.b, and the paste label uses the same colour.
        it7.b(copyText, copyModifier, s31.b(0.6f, j), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, copyStyle, composer, 0, 0, 131064);
        String pasteText = ft2.q0(R.string.terminal_paste, composer);
        so4 pasteModifier = ff3.D0(ff3.Y(ff3.Z(base, v46.b(4.0f)), false, null, this.onPaste, 15), 6.0f, 2.0f);
        fu7 pasteStyle = ((d78) composer.k(typographyKey)).o;
        it7.b(pasteText, pasteModifier, s31.b(0.6f, j), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pasteStyle, composer, 0, 0, 131064);
        composer.r(true);
        // The first r(true) closes the actions row and the second closes the header bar.
        composer.r(true);

        // Terminal output area
        so4 fill = g27.e(new sw3(1.0f, true), 1.0f);
        TerminalViewModel terminalViewModel = this.viewModel;
        boolean viewModelChanged = composer.i(terminalViewModel);
        Object pointerHandler = composer.Q();
        q95 tap = this.tapState;
        te8 empty = w81.a;
        // Keyed on the view model only; tapState is captured but is not a key, so changing it
        // alone keeps the old handler.
        if (viewModelChanged || pointerHandler == empty) {
            pointerHandler = new TerminalPointerHandler(3, terminalViewModel, tap);
            composer.n0(pointerHandler);
        }
        so4 pointerModifier = gi7.a(fill, unit, (PointerInputEventHandler) pointerHandler);
        Object gestureAction = composer.Q();
        // No keys here, so this gesture action is built once and kept for the life of the slot.
        if (gestureAction == empty) {
            gestureAction = new SaveAction(3, this.longPressState, this.dragState);
            composer.n0(gestureAction);
        }
        so4 boxModifier = hk5.N(pointerModifier, (ip2) gestureAction);
        zi4 boxPolicy = rc0.c(yg.U, false);
        int hash5 = Long.hashCode(composer.T);
        oc5 localMap5 = composer.m();
        so4 boxNodeModifier = fc0.H(composer, boxModifier);
        composer.h0();
        if (composer.S) {
            composer.l(nodeFactory);
        } else {
            composer.q0();
        }
        oy2.K(setPolicy, composer, boxPolicy);
        oy2.K(setLocalMap, composer, localMap5);
        fa1.j(hash5, composer, setHash, composer, reuseHash);
        oy2.K(setModifier, composer, boxNodeModifier);
        ta7 titleValue = this.titleValueState;
        String str2 = (String) titleValue.getValue();
        ak2 focusRequester = this.focusRequester;
        // A non-null title value switches to the message view; the e0 group keys keep each
        // branch's slots apart when the branch changes.
        if (str2 != null) {
            composer.e0(-681249318);
            so4 messageModifier = ff3.C0(g27.e(modifier, 1.0f), 12.0f);
            o41 messagePolicy = m41.a(new q10(10.0f, true, new l10(0)), horizontalAlignment, composer, 6);
            int hash6 = Long.hashCode(composer.T);
            oc5 localMap6 = composer.m();
            so4 messageNodeModifier = fc0.H(composer, messageModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setPolicy, composer, messagePolicy);
            oy2.K(setLocalMap, composer, localMap6);
            fa1.j(hash6, composer, setHash, composer, reuseHash);
            oy2.K(setModifier, composer, messageNodeModifier);
            String message = (String) titleValue.getValue();
            // The value is read again here, and null falls back to "" so the text call always gets
            // a string.
            String messageText = message == null ? "" : message;
            it7.b(messageText, null, ((b41) composer.k(colorsKey)).w, 0L, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262010);
            boolean vmChanged = composer.i(terminalViewModel);
            String str3 = this.sessionName;
            boolean changed = vmChanged | composer.g(str3);
            Object buttonAction = composer.Q();
            // Rebuilt when either the view model or sessionName changes, so the button acts on the
            // current session.
            if (changed || buttonAction == empty) {
                buttonAction = new ActionDispatcher(8, terminalViewModel, str3);
                composer.n0(buttonAction);
            }
            ft2.q((xo2) buttonAction, null, false, false, new r75(16.0f, 8.0f, 16.0f, 8.0f), null, null, null, TerminalSingletons.buttonContent, composer, 100687872, 238);
            composer.r(true);
            // r(true) closes the message column and r(false) ends the branch group.
            composer.r(false);
        } else {
            cs4 lines = this.sessionsState;
            // Show the output list only once some line has content
            boolean hasOutput = false;
            // The scan stops at the first non-empty line, so for lines "" and "ls" it is true at
            // the second; an empty list, or one where every line is empty, keeps the placeholder.
            if (!((List) lines.getValue()).isEmpty()) {
                Iterator iterator = ((List) lines.getValue()).iterator();
                while (iterator.hasNext()) {
                    if (!((TerminalLine) iterator.next()).text.isEmpty()) {
                        hasOutput = true;
                        break;
                    }
                }
            }
            if (hasOutput) {
                composer.e0(-681197152);
                rf2 fillMaxSize = g27.c;
                i67 scrollState = this.scrollState;
                boolean scrollChanged = composer.g(scrollState);
                Object focusAction = composer.Q();
                // Keyed on scrollState only, so a click on the list moves focus to the hidden
                // input through focusRequester.
                if (scrollChanged || focusAction == empty) {
                    focusAction = new FocusInputAction(focusRequester, scrollState, this.inputState, 10);
                    composer.n0(focusAction);
                }
                so4 listModifier = ff3.D0(ff3.Y(fillMaxSize, false, null, (xo2) focusAction, 15), 12.0f, 8.0f);
                cs4 selected = this.selectedState;
                // Rebuilt when the lines, the selection, surfaceColor or textColor change.
                boolean changed = composer.g(lines) | composer.g(selected) | composer.f(this.surfaceColor) | composer.f(j);
                Object listContent = composer.Q();
                if (changed || listContent == empty) {
                    listContent = new TerminalLinesContent(lines, this.surfaceColor, j, selected, tap);
                    composer.n0(listContent);
                }
                wl6.b(listModifier, this.sheetState, null, null, null, null, false, null, (ip2) listContent, composer, 0, 508);
                composer.r(false);
            } else {
                composer.e0(-681210268);
                // The starting text is drawn in the theme's s colour at half strength and padded
                // by 12.
                it7.b(ft2.q0(R.string.terminal_starting, composer), ff3.C0(modifier, 12.0f), s31.b(0.5f, ((b41) composer.k(d41.a)).s), 0L, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262008);
                composer.r(false);
            }
        }

        // Invisible input field that receives keyboard input
        cs4 input = this.listState;
        // listState holds the ws7 value of the hidden field, and that same state goes to the key
        // handler and both input callbacks.
        ws7 inputValue = (ws7) input.getValue();
        so4 inputBase = g27.l(modifier, 1.0f);
        la0 bottomAlignment = yg.a0;
        // Aligned to the bottom of the box and bound to focusRequester, the same requester the
        // list's click action uses.
        so4 inputModifier = s58.G(c78.f(wc0.a.a(inputBase, bottomAlignment), 0.0f), focusRequester);
        Object focusListener = composer.Q();
        // Built once with deleteState and then kept, since no keys are checked.
        if (focusListener == empty) {
            focusListener = new InputFocusListener(3, this.deleteState);
            composer.n0(focusListener);
        }
        so4 focusModifier = m31.H(inputModifier, (ip2) focusListener);
        boolean keyChanged = composer.i(terminalViewModel);
        Object keyHandler = composer.Q();
        if (keyChanged || keyHandler == empty) {
            // Rebuilt when the view model changes, so keys always go to the current one.
            keyHandler = new TerminalKeyHandler(10, terminalViewModel, input);
            composer.n0(keyHandler);
        }
        so4 keyModifier = zj.A(focusModifier, (ip2) keyHandler);
        long transparent = s31.f;
        // Text colour and cursor brush are both transparent, so typed characters are never drawn.
        fu7 textStyle = new fu7(transparent, vu2.t(14), null, 0L, 0, 0, 0L, null, 16777212);
        m67 cursorBrush = new m67(transparent);
        cq3 keyboardOptions = new cq3(1, 4, 112);
        boolean actionChanged = composer.i(terminalViewModel);
        Object keyboardAction = composer.Q();
        if (actionChanged || keyboardAction == empty) {
            // One callback class serves two roles: mode 1 here handles the keyboard action, and
            // mode 2 below handles value changes.
            keyboardAction = new TerminalInputCallback(terminalViewModel, input, 1);
            composer.n0(keyboardAction);
        }
        aq3 keyboardActions = new aq3(null, (ip2) keyboardAction, 31);
        boolean valueChanged = composer.i(terminalViewModel);
        Object onValueChange = composer.Q();
        if (valueChanged || onValueChange == empty) {
            onValueChange = new TerminalInputCallback(terminalViewModel, input, 2);
            composer.n0(onValueChange);
        }
        n90.c(inputValue, (ip2) onValueChange, keyModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush, TerminalSingletons.inputDecoration, composer, 102432768, 221184, 15896);
        composer.r(true);
        // The first r(true) closes the output box and the second closes the outer column.
        composer.r(true);
        return unit;
    }
}
