/*
 * Renders several Compose UI pieces through one callable: each constructor fixes `kind` and fills
 * the ten `Object` slots, and `invoke` switches on `kind`, casts the slots back and emits the
 * matching UI. The pieces are a padded container whose content is a `LogLambda` (kinds 0 and 3), a
 * text viewer with banner, spinner, line-number gutter and status bar (1), a tool detail screen
 * (2), a logcat capture form (4), a sandbox section (5) and a toolbar of workspace actions (6,
 * reached through `default`). Every body follows the same shape: if `composer.V` on the `changed`
 * bits returns false it calls only `composer.Y`, and otherwise it emits its nodes and returns
 * `p88.a`. Handlers are built only when a key check reports a change or the slot holds the `w81.a`
 * marker, so each slot must hold the type its constructor stored, or the casts in `invoke` throw.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.ToolManifest;

/**
 * Several composable lambda bodies merged into one class; {@code kind} selects the body that
 * {@link #invoke} runs, and the ten captured values are stored in the generic slots below.
 */
public final class ToolWorkspaceLambda implements np2 {
    /**
     * Set to 6, 3, 4, 0, 2, 1 or 5 by the seven constructors. `invoke` routes 0 to 5 explicitly
     * and sends every other value, which here can only be 6, to the `default` branch.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on `kind`. Here it is the terminal-opening handler for 6,
     * the `ToolManifest` for 2, an action for 5 and a state for the other kinds.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds the `InstalledPackage` for kind 2, which may be null and then selects the loading or
     * not-found view. Kind 4 keeps the capture result here.
     */
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Holds the `ToolSession` for kind 4; a null session disables both logcat buttons. Kind 0
     * keeps a `ToolListState` here, kind 1 the `rs7` edited by the text field, and kind 2 the
     * error content callable.
     */
    public final Object eighth;
    /**
     * Holds a `String` for kinds 0, 1, 2 and 6, used as a title, tool key or workspace. Kind 4
     * keeps its `CoroutineHost` here, and kinds 3 and 5 keep a state.
     */
    public final Object ninth;
    public final Object tenth;

    /**
     * Kind 6, the toolbar. The parameter order differs from the slot order (`ninth` is second), so
     * the parameter names, not their positions, decide which slot `invoke` reads.
     */
    public ToolWorkspaceLambda(ip2 first, String ninth, ToolViewModel second, cs4 third, ta7 fourth, cs4 fifth, cs4 sixth, cs4 seventh, cs4 eighth, ta7 tenth) {

        this.kind = 6;

        this.first = first;
        this.ninth = ninth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.tenth = tenth;

    }

    // WorkspaceComposable's form of kind 6: its states as it declares them
    public ToolWorkspaceLambda(ip2 first, String ninth, ToolViewModel second, androidx.compose.runtime.MutableState third, ta7 fourth,
            androidx.compose.runtime.MutableState fifth, androidx.compose.runtime.MutableState sixth, androidx.compose.runtime.MutableState seventh,
            androidx.compose.runtime.MutableState eighth, ta7 tenth) {
        // Each `MutableState` is cast to `cs4` here, so a state of another type fails with
        // `ClassCastException` when the object is built rather than later inside `invoke`.
        this(first, ninth, second, (cs4) third, fourth, (cs4) fifth, (cs4) sixth, (cs4) seventh, (cs4) eighth, tenth);
    }

    /**
     * Kind 3: the ten values become both the keys and the constructor arguments of the `LogLambda`
     * built in case 3, whose argument order differs from this one.
     */
    public ToolWorkspaceLambda(cs4 fourth, xo2 third, xo2 fifth, cs4 sixth, cs4 tenth, SelectionState seventh, cs4 first, cs4 second, cs4 eighth, cs4 ninth) {

        this.kind = 3;

        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.tenth = tenth;
        this.seventh = seventh;
        this.first = first;
        this.second = second;
        this.eighth = eighth;
        this.ninth = ninth;

    }

    /**
     * Kind 4, the logcat panel. `ninth` is the host that receives the capture and clear requests,
     * and `eighth` is the session whose presence enables those buttons.
     */
    public ToolWorkspaceLambda(cs4 first, cs4 second, Context third, ta7 fourth, cs4 fifth, cs4 sixth, cs4 seventh, ToolSession eighth, CoroutineHost ninth, ta7 tenth) {

        this.kind = 4;

        this.first = first;
        this.second = second;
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
     * Kind 0: the same container as kind 3 with other spacing; all ten values are keys for the
     * `LogLambda` it builds.
     */
    public ToolWorkspaceLambda(cs4 fourth, ItemOverlay fifth, CoroutineScopeHolder seventh, cs4 tenth, cs4 first, cs4 second, ToolListState eighth, cs4 third, String ninth, ItemOverlay sixth) {

        this.kind = 0;

        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.tenth = tenth;
        this.first = first;
        this.second = second;
        this.eighth = eighth;
        this.third = third;
        this.ninth = ninth;
        this.sixth = sixth;

    }

    /**
     * Kind 2, the tool detail screen. `fourth` may be null while the tool is loading or missing,
     * and `first` may be null, in which case the manifest card is left out.
     */
    public ToolWorkspaceLambda(InstalledPackage fourth, cs4 tenth, ToolManifest first, ToolServiceController second, Context third, ip2 fifth, String ninth, cs4 sixth, cs4 seventh, np2 eighth) {

        this.kind = 2;

        this.fourth = fourth;
        this.tenth = tenth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.ninth = ninth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;

    }

    /**
     * Kind 1, the text viewer. `eighth` is the `rs7` bound to the editable text field; the other
     * slots are title, font size, wrap flag, message, loading flag, content, highlights and edited
     * flag.
     */
    public ToolWorkspaceLambda(String ninth, cs4 third, cs4 fifth, cs4 fourth, cs4 tenth, cs4 first, cs4 sixth, cs4 seventh, rs7 eighth, cs4 second) {

        this.kind = 1;

        this.ninth = ninth;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.tenth = tenth;
        this.first = first;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.second = second;

    }

    /**
     * Kind 5: all ten values are handed unchanged to the `dh4` content of the sandbox section.
     */
    public ToolWorkspaceLambda(xo2 tenth, xo2 first, xo2 second, xo2 third, xo2 fifth, xo2 sixth, cs4 seventh, xo2 eighth, ta7 fourth, cs4 ninth) {

        this.kind = 5;

        this.tenth = tenth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.fourth = fourth;
        this.ninth = ninth;

    }

    /**
     * Builds the logcat form inside a column scope. It emits a full-width field, a row of two
     * preset buttons, a row with two fields, another full-width field, a six-chip level picker, a
     * capture and clear row and, when there is a result, a result panel with a copy button. Every
     * handler is built only when its key check reports a change, so unchanged states reuse the
     * same handler object. It returns `p88.a`.
     */
    private final Object renderLogcatPanel(Object scopeArg, Object composerArg, Object changedArg) {
        // These five setters are applied, in the same order, to each nested row below after the
        // row's node is opened.
        ez setModifier = yg.n0;
        d3 applyKeyHash = yg.r0;
        ez setKeyHash = yg.q0;
        ez setLocals = yg.o0;
        ez setMeasurePolicy = yg.p0;
        cs4 firstInput = (cs4) first;
        cs4 secondInput = (cs4) second;
        Context context = (Context) third;
        ta7 captureResult = (ta7) fourth;
        cs4 fifthInput = (cs4) fifth;
        cs4 sixthInput = (cs4) sixth;
        cs4 levelState = (cs4) seventh;
        ToolSession session = (ToolSession) eighth;
        CoroutineHost logcatHost = (CoroutineHost) ninth;
        ta7 capturing = (ta7) tenth;
        // The scope is not otherwise used; calling `getClass()` on it makes a null scope throw
        // `NullPointerException` at once.
        p41 column = (p41) scopeArg;
        gr2 composer = (gr2) composerArg;
        int changed = (Integer) changedArg;
        ka0 verticalAlignment = yg.d0;
        column.getClass();
        // With `changed` = 0x10 the second argument is false, since 0x10 & 0x11 = 16; with 0x11 or
        // 0x01 it is true. When `V` returns false, the whole form is skipped and only
        // `composer.Y()` runs.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            String firstValue = (String) firstInput.getValue();
            boolean changedFirst = composer.g(firstInput);
            Object onFirstChange = composer.Q();
            te8 empty = w81.a;
            // The object read back from the composer is reused unless `g` reports that
            // `firstInput` changed or the slot still holds the empty marker; only then is a new
            // `d7` built and stored with `n0`.
            if (changedFirst || onFirstChange == empty) {
                // The tags 2 to 5 given to `d7` tell apart the handlers bound to the first, fifth,
                // sixth and second states.
                onFirstChange = new d7(2, firstInput);
                composer.n0(onFirstChange);
            }
            ip2 firstHandler = (ip2) onFirstChange;
            po4 modifier = po4.e;
            vu2.a(firstValue, firstHandler, g27.e(modifier, 1.0F), false, false, null, ef3.k, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            wl6.e(composer, g27.g(modifier, 6.0F));
            // Preset row with 6dp gaps, vertically aligned by `yg.d0`; every row below is built
            // the same way with its own spacing.
            d56 presetRowPolicy = c56.a(new q10(6.0F, true, new l10(0)), verticalAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            oc5 locals = composer.m();
            so4 presetRowModifier = fc0.H(composer, modifier);
            q81.b.getClass();
            // Each row follows the same sequence: `h0`, then `l(nodeFactory)` when `composer.S` is
            // set or `q0` otherwise, then the four setters, and a matching `composer.r(true)`
            // after the row's children.
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, presetRowPolicy);
            oy2.K(setLocals, composer, locals);
            fa1.j(keyHash, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, presetRowModifier);
            // Both preset handlers are keyed only on `firstInput`; `j7` tags 0 and 1 bind it to
            // the two different buttons.
            boolean changedFirstPreset = composer.g(firstInput);
            Object onFirstPreset = composer.Q();
            if (changedFirstPreset || onFirstPreset == empty) {
                onFirstPreset = new j7(0, firstInput);
                composer.n0(onFirstPreset);
            }
            // The two presets use different button functions (`ft2.u` and `ft2.x`) with identical
            // 8 by 2 padding, so they can differ in look but not in size.
            ft2.u((xo2) onFirstPreset, null, false, null, null, new r75(8.0F, 2.0F, 8.0F, 2.0F), ef3.l, composer, 14155776, 62);
            boolean changedSecondPreset = composer.g(firstInput);
            Object onSecondPreset = composer.Q();
            if (changedSecondPreset || onSecondPreset == empty) {
                onSecondPreset = new j7(1, firstInput);
                composer.n0(onSecondPreset);
            }
            ft2.x((xo2) onSecondPreset, null, false, null, null, null, new r75(8.0F, 2.0F, 8.0F, 2.0F), ef3.m, composer, 14155776, 62);
            // Closes the preset row opened at `h0`; leaving it out would place the following
            // spacer and fields inside that row.
            composer.r(true);
            wl6.e(composer, g27.g(modifier, 10.0F));
            so4 inputRowWidth = g27.e(modifier, 1.0F);
            // Row holding two fields side by side with 8dp gaps, filling the full width.
            d56 inputRowPolicy = c56.a(new q10(8.0F, true, new l10(0)), verticalAlignment, composer, 6);
            int inputRowKeyHash = Long.hashCode(composer.T);
            oc5 inputRowLocals = composer.m();
            so4 inputRowModifier = fc0.H(composer, inputRowWidth);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, inputRowPolicy);
            oy2.K(setLocals, composer, inputRowLocals);
            fa1.j(inputRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, inputRowModifier);
            String fifthValue = (String) fifthInput.getValue();
            boolean changedFifth = composer.g(fifthInput);
            Object onFifthChange = composer.Q();
            if (changedFifth || onFifthChange == empty) {
                onFifthChange = new d7(3, fifthInput);
                composer.n0(onFifthChange);
            }
            ip2 fifthHandler = (ip2) onFifthChange;
            f56 rowScope = f56.a;
            vu2.a(fifthValue, fifthHandler, rowScope.b(modifier, 1.0F, true), false, false, null, ef3.n, null, null, null, null, false, null,
                    null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
            String sixthValue = (String) sixthInput.getValue();
            boolean changedSixth = composer.g(sixthInput);
            Object onSixthChange = composer.Q();
            if (changedSixth || onSixthChange == empty) {
                onSixthChange = new d7(4, sixthInput);
                composer.n0(onSixthChange);
            }
            vu2.a(sixthValue, (ip2) onSixthChange, rowScope.b(modifier, 0.6F, true), false, false, null, ef3.o, null, null, null, null, false, null,
                    null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
            composer.r(true);
            wl6.e(composer, g27.g(modifier, 8.0F));
            // The second state drives a third, full-width field below the two-field row, bound to
            // its own `d7` tag 5 handler.
            String secondValue = (String) secondInput.getValue();
            boolean changedSecond = composer.g(secondInput);
            Object onSecondChange = composer.Q();
            if (changedSecond || onSecondChange == empty) {
                onSecondChange = new d7(5, secondInput);
                composer.n0(onSecondChange);
            }
            vu2.a(secondValue, (ip2) onSecondChange, g27.e(modifier, 1.0F), false, false, null, ef3.p, null, null, null, null, false, null,
                    null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            wl6.e(composer, g27.g(modifier, 10.0F));
            // Heading for the level picker ("日志等级"), styled with the theme's `n` text style and
            // the `s` colour.
            fu7 labelStyle = ((d78) composer.k(f78.a)).n;
            mn0.e("日志等级", null, ((b41) composer.k(d41.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 6, 0, 65530);
            wl6.e(composer, g27.g(modifier, 4.0F));
            so4 levelRowWidth = g27.e(modifier, 1.0F);
            d56 levelRowPolicy = c56.a(new q10(4.0F, true, new l10(0)), verticalAlignment, composer, 6);
            int levelRowKeyHash = Long.hashCode(composer.T);
            oc5 levelRowLocals = composer.m();
            so4 levelRowModifier = fc0.H(composer, levelRowWidth);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, levelRowPolicy);
            oy2.K(setLocals, composer, levelRowLocals);
            fa1.j(levelRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, levelRowModifier);
            // This group wraps the whole chip loop and is closed by `composer.r(false)` after the
            // loop, before the row itself is closed.
            composer.e0(536519849);
            // The array is filled out of declaration order, but the final indices are 0 V, 1 D, 2
            // I, 3 W, 4 E, 5 F, which is the order the chips appear.
            w85[] levels = new w85[6];
            Character verbose = 'V';
            w85 verbosePair = new w85(verbose, "Verbose");
            Character debug = 'D';
            w85 debugPair = new w85(debug, "Debug");
            Character info = 'I';
            w85 infoPair = new w85(info, "Info");
            Character warn = 'W';
            w85 warnPair = new w85(warn, "Warn");
            levels[0] = verbosePair;
            Character error = 'E';
            w85 errorPair = new w85(error, "Error");
            levels[1] = debugPair;
            Character fatal = 'F';
            w85 fatalPair = new w85(fatal, "Fatal");
            levels[2] = infoPair;
            levels[3] = warnPair;
            levels[4] = errorPair;
            levels[5] = fatalPair;
            // The character in field `e` of each pair is compared with the selected level; the
            // display name in the other half of the pair is not read here.
            Iterator iterator = m31.C(levels).iterator();
            while (iterator.hasNext()) {
                char level = (Character) ((w85) iterator.next()).e;
                // The chip equal to the current level is drawn with `ft2.q` under group key
                // 2068970317, and the others with `ft2.x` under 2069393157. For example, if
                // `levelState` holds 'W', only the fourth chip takes this branch.
                if (level == ((Character) levelState.getValue()).charValue()) {
                    composer.e0(2068970317);
                    // The level character is part of the key, so each of the six chips keeps its
                    // own `k7` handler instead of sharing one.
                    boolean changedLevel = composer.g(levelState) | composer.c(level);
                    Object onSelect = composer.Q();
                    if (changedLevel || onSelect == empty) {
                        onSelect = new k7(level, levelState, 0);
                        composer.n0(onSelect);
                    }
                    ft2.q((xo2) onSelect, rowScope.b(modifier, 1.0F, true), false, false, new r75(2.0F, 6.0F, 2.0F, 6.0F), null, null,
                            null, m31.M(-225696965, new l7(level, 0), composer), composer, 100687872, 236);
                    // Each branch opens and closes its own group, so switching a chip between
                    // selected and unselected replaces that group rather than reusing the other
                    // branch's slots.
                    composer.r(false);
                } else {
                    composer.e0(2069393157);
                    boolean changedLevel = composer.g(levelState) | composer.c(level);
                    Object onSelect = composer.Q();
                    if (changedLevel || onSelect == empty) {
                        onSelect = new k7(level, levelState, 1);
                        composer.n0(onSelect);
                    }
                    ft2.x((xo2) onSelect, rowScope.b(modifier, 1.0F, true), false, null, null, null, new r75(2.0F, 6.0F, 2.0F, 6.0F),
                            m31.M(-1069803097, new l7(level, 1), composer), composer, 14155776, 60);
                    composer.r(false);
                }
            }
            composer.r(false);
            composer.r(true);
            wl6.e(composer, g27.g(modifier, 12.0F));
            so4 actionRowWidth = g27.e(modifier, 1.0F);
            d56 actionRowPolicy = c56.a(new q10(8.0F, true, new l10(0)), verticalAlignment, composer, 6);
            int actionRowKeyHash = Long.hashCode(composer.T);
            oc5 actionRowLocals = composer.m();
            so4 actionRowModifier = fc0.H(composer, actionRowWidth);
            q81.b.getClass();
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, actionRowPolicy);
            oy2.K(setLocals, composer, actionRowLocals);
            fa1.j(actionRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, actionRowModifier);
            // Capture is enabled only with a session and no capture running. A null session or
            // `capturing` = true disables it.
            boolean captureEnabled = session != null && !(Boolean) capturing.getValue();
            sw3 weight = new sw3(1.0F, true);
            // The capture handler depends on the host and five states, so changing any field, the
            // level or the host rebuilds it; `h7` receives them in this order with tag 0.
            boolean changedCapture = composer.i(logcatHost) | composer.g(firstInput) | composer.g(fifthInput) | composer.g(levelState)
                    | composer.g(secondInput) | composer.g(sixthInput);
            Object onCapture = composer.Q();
            if (changedCapture || onCapture == empty) {
                onCapture = new h7(logcatHost, firstInput, fifthInput, levelState, secondInput, sixthInput, 0);
                composer.n0(onCapture);
            }
            ft2.q((xo2) onCapture, weight, captureEnabled, false, null, null, null, null, ef3.q, composer, 100663296, 248);
            boolean changedHost = composer.i(logcatHost);
            Object onClear = composer.Q();
            if (changedHost || onClear == empty) {
                // Binds `clearDeviceLogcat()` on the host by name and descriptor; it is rebuilt
                // only when the host object changes, not when fields change.
                onClear = new p7(0, logcatHost, CoroutineHost.class, "clearDeviceLogcat", "clearDeviceLogcat()V", 0, 1);
                composer.n0(onClear);
            }
            // The clear button uses the same enabling rule as capture, recomputed from the same
            // two values.
            ft2.x((xo2) (ln3) onClear, null, session != null && !(Boolean) capturing.getValue(), null, null, null, null, ef3.r, composer,
                    12582912, 122);
            // Closes the action row before the optional result panel, which sits in the outer
            // column.
            composer.r(true);
            // The result panel ("抓取结果" heading, output box, copy button) is emitted only when
            // `oe7.C0` returns false for the result text. Otherwise an empty group with a
            // different key is opened and closed so the group sequence stays aligned.
            if (!oe7.C0((String) captureResult.getValue())) {
                composer.e0(-109675353);
                wl6.e(composer, g27.g(modifier, 14.0F));
                mn0.e("抓取结果", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        ((d78) composer.k(f78.a)).m, composer, 6, 0, 65534);
                wl6.e(composer, g27.g(modifier, 6.0F));
                // The result box spans the full width and is passed 0.0F and 360.0F through
                // `g27.i`; its content is `dx7` tag 3 over the result state.
                so4 resultModifier = g27.i(g27.e(modifier, 1.0F), 0.0F, 360.0F, 1);
                long resultColor = ((b41) composer.k(d41.a)).J;
                yh7.a(resultModifier, ((xy6) composer.k(yy6.a)).c, resultColor, 0L, 0.0F, 0.0F, null, m31.M(65071664, new dx7(captureResult, 3), composer),
                        composer, 12582918, 120);
                wl6.e(composer, g27.g(modifier, 8.0F));
                // The copy handler is keyed on both the context and the result state, so a new
                // context or result yields a new `i7`.
                boolean changedCopy = composer.i(context) | composer.g(captureResult);
                Object onCopy = composer.Q();
                if (changedCopy || onCopy == empty) {
                    onCopy = new i7(context, captureResult, 0);
                    composer.n0(onCopy);
                }
                ft2.x((xo2) onCopy, g27.e(modifier, 1.0F), false, null, null, null, null, ef3.s, composer, 12582960, 124);
                composer.r(false);
            } else {
                composer.e0(-107963812);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Emits the sandbox section heading ("容器系统与沙箱管理") with 4dp padding on two sides and the
     * theme's bold variant of style `m`, followed by one `mx6.m` block. That block's content is a
     * `dh4` built from all ten slots on each recomposition, wrapped by `m31.M` with a fixed key.
     */
    private final Object renderSandboxSection(Object scopeArg, Object composerArg, Object changedArg) {
        xo2 tenthAction = (xo2) tenth;
        xo2 firstAction = (xo2) first;
        xo2 secondAction = (xo2) second;
        xo2 thirdAction = (xo2) third;
        xo2 fifthAction = (xo2) fifth;
        xo2 sixthAction = (xo2) sixth;
        cs4 seventhState = (cs4) seventh;
        xo2 eighthAction = (xo2) eighth;
        ta7 fourthState = (ta7) fourth;
        cs4 ninthState = (cs4) ninth;
        zw3 column = (zw3) scopeArg;
        gr2 composer = (gr2) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            // The heading style copies the theme's `m` style with only the `ql2.X` weight
            // replaced; the mask 16777211 keeps every other field.
            fu7 titleStyle = fu7.a(((d78) composer.k(f78.a)).m, 0L, 0L, ql2.X, null, 0L, 0L, null, null, 16777211);
            long titleColor = ((b41) composer.k(d41.a)).s;
            q15.d("容器系统与沙箱管理", ff3.G0(po4.e, 4.0F, 0.0F, 0.0F, 4.0F, 6), titleColor,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65528);
            mx6.m(m31.M(657732705, new dh4(tenthAction, firstAction, secondAction, thirdAction, fifthAction, sixthAction, seventhState,
                    eighthAction, fourthState, ninthState), composer), composer, 6);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {

        int kind = this.kind;

        // These four values are used by several branches: the node factory for new layout nodes,
        // the base modifier, the result returned by each branch, and the empty-slot marker.
        mi3 nodeFactory = aw3.L0;
        po4 modifier = po4.e;
        Unit unit = p88.a;
        te8 empty = w81.a;

        switch (kind) {

            case 0: {
                ta7 fourthState = (ta7) fourth;
                ItemOverlay overlay = (ItemOverlay) fifth;
                CoroutineScopeHolder scope = (CoroutineScopeHolder) seventh;
                ta7 tenthState = (ta7) tenth;
                ta7 firstState = (ta7) first;
                ta7 secondState = (ta7) second;
                ToolListState listState = (ToolListState) eighth;
                ta7 thirdState = (ta7) third;
                String title = (String) ninth;
                ItemOverlay secondOverlay = (ItemOverlay) sixth;
                // Kind 0 needs a box scope; the following null check and bit test mirror those in
                // cases 1 to 3.
                p75 box = (p75) scopeArg;
                gr2 composer = (gr2) composerArg;
                int changed = (Integer) changedArg;

                box.getClass();

                // When bits 1 and 2 of `changed` are clear, they are filled in from `g(box)`: 4 if
                // it reports true, 2 otherwise. For example, with `changed` = 0x10 and `g` false
                // the value becomes 0x12, then 0x12 & 0x13 = 18 and the body is skipped; with `g`
                // true it becomes 0x14 and the body runs.
                if ((changed & 6) == 0) {
                    changed |= !composer.g(box) ? 2 : 4;
                }
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    so4 boxModifier = ff3.B0(g27.c, box);
                    r75 padding = new r75(16.0F, 12.0F, 16.0F, 12.0F);
                    q10 spacing = new q10(16.0F, true, new l10(0));
                    // All ten captures are keys; `scope` and `listState` go through `i` while the
                    // rest go through `g`. Any reported change rebuilds the content callable.
                    boolean changedKeys = composer.g(fourthState) | composer.g(overlay) | composer.i(scope) | composer.g(tenthState)
                            | composer.g(firstState) | composer.g(secondState) | composer.i(listState) | composer.g(thirdState)
                            | composer.g(title) | composer.g(secondOverlay);
                    Object content = composer.Q();
                    if (changedKeys || content == empty) {
                        // The `LogLambda` receives the captures in the same order as the keys and
                        // becomes the content of the container below.
                        LogLambda lambda = new LogLambda(fourthState, overlay, scope, tenthState, firstState, secondState, listState, thirdState, title, secondOverlay);
                        composer.n0(lambda);
                        content = lambda;
                    }
                    // Fills the box scope, with 16dp horizontal and 12dp vertical padding and 16dp
                    // spacing between children.
                    wl6.b(boxModifier, null, padding, spacing, null, null, false, null, (ip2) content, composer, 24960, 490);
                } else {
                    composer.Y();
                }
                return unit;
            }

            case 1: {
                String title = (String) ninth;
                ta7 fontSize = (cs4) third;
                cs4 wordWrap = (cs4) fifth;
                ta7 messageState = (ta7) fourth;
                ta7 messageFlag = (ta7) tenth;
                ta7 loading = (ta7) first;
                ta7 content = (cs4) sixth;
                cs4 highlights = (cs4) seventh;
                rs7 textState = (rs7) eighth;
                ta7 editedState = (ta7) second;
                p75 box = (p75) scopeArg;
                gr2 composer = (gr2) composerArg;
                int changed = (Integer) changedArg;
                la0 topStart = yg.U;

                box.getClass();

                if ((changed & 6) == 0) {
                    changed |= composer.g(box) ? 4 : 2;
                }
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    // Outer column that fills the box; its children are the optional banner, then
                    // either the spinner or the editor, then the status bar.
                    so4 columnModifier = vv8.q(ff3.B0(g27.c, box));
                    n10 top = ge4.c;
                    o41 columnPolicy = m41.a(top, yg.g0, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    oc5 locals = composer.m();
                    so4 materializedColumn = fc0.H(composer, columnModifier);
                    q81.b.getClass();
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ez setMeasurePolicy = yg.p0;
                    oy2.K(setMeasurePolicy, composer, columnPolicy);
                    ez setLocals = yg.o0;
                    oy2.K(setLocals, composer, locals);
                    // This outer column writes the key hash with separate `oy2.K` and `oy2.I`
                    // calls, while nested nodes pass the same setter pair to `fa1.j`.
                    Integer hashValue = keyHash;
                    ez setKeyHash = yg.q0;
                    oy2.K(setKeyHash, composer, hashValue);
                    d3 applyKeyHash = yg.r0;
                    oy2.I(composer, applyKeyHash);
                    ez setModifier = yg.n0;
                    oy2.K(setModifier, composer, materializedColumn);
                    String message = (String) messageState.getValue();
                    // A null message emits only an empty group; a non-null message shows a padded
                    // box with `ft2.m`, flagged by `messageFlag`.
                    if (message == null) {
                        composer.e0(-2132002493);
                        composer.r(false);
                    } else {
                        composer.e0(-2132002492);
                        so4 bannerPadding = ff3.D0(modifier, 12.0F, 4.0F);
                        zi4 bannerPolicy = rc0.c(topStart, false);
                        int bannerKeyHash = Long.hashCode(composer.T);
                        oc5 bannerLocals = composer.m();
                        so4 bannerModifier = fc0.H(composer, bannerPadding);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, bannerPolicy);
                        oy2.K(setLocals, composer, bannerLocals);
                        fa1.j(bannerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, bannerModifier);
                        ft2.m(message, null, (Boolean) messageFlag.getValue(), null, composer, 0, 10);
                        composer.r(true);
                        composer.r(false);
                    }
                    // While loading, a 36dp indicator is centred in a full-width box and the
                    // editor is not emitted, but the status bar below is still shown.
                    if ((Boolean) loading.getValue()) {
                        composer.e0(-2131778672);
                        so4 loadingWidth = g27.e(p41.a(), 1.0F);
                        zi4 loadingPolicy = rc0.c(yg.Y, false);
                        int loadingKeyHash = Long.hashCode(composer.T);
                        oc5 loadingLocals = composer.m();
                        so4 loadingModifier = fc0.H(composer, loadingWidth);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, loadingPolicy);
                        oy2.K(setLocals, composer, loadingLocals);
                        fa1.j(loadingKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, loadingModifier);
                        ft2.t(g27.l(modifier, 36.0F), s21.e, 0L, 0.0F, composer, 54, 12);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.e0(-2131366031);
                        // The split of the content into lines is cached and redone only when the
                        // content string changes; its size gives `lineCount` for the gutter.
                        boolean changedContent = composer.g((String) content.getValue());
                        Object lines = composer.Q();
                        if (changedContent || lines == empty) {
                            lines = oe7.T0((String) content.getValue(), new char[]{'\n'}, 0, 6);
                            composer.n0(lines);
                        }
                        int lineCount = ((List) lines).size();
                        // The two scroll states are for the editor: the first scrolls the editor
                        // vertically, and the second is used horizontally only when wrapping is
                        // off.
                        id6 verticalScroll = s58.c0(composer);
                        id6 horizontalScroll = s58.c0(composer);
                        List highlightList = (List) highlights.getValue();
                        // The visual transformation is keyed on the title and the current
                        // highlight list but is built from the `highlights` state itself.
                        boolean changedHighlights = composer.g(title) | composer.g(highlightList);
                        Object transformation = composer.Q();
                        if (changedHighlights || transformation == empty) {
                            transformation = new j21(highlights);
                            composer.n0(transformation);
                        }
                        j21 visualTransformation = (j21) transformation;
                        so4 editorWidth = g27.e(p41.a(), 1.0F);
                        long editorBackground = s21.a;
                        qc8 shape = ff3.f;
                        // The editor row fills the width, uses background colour `s21.a` with
                        // shape `ff3.f`, and scrolls vertically.
                        so4 scrolledEditor = s58.e0(m31.j(editorWidth, editorBackground, shape), verticalScroll, true);
                        boolean changedFontSize = composer.g(fontSize);
                        Object zoomHandler = composer.Q();
                        // The pointer handler `c30` tag 1 is bound to the font-size state and
                        // attached with `unit` as its key, so it is rebuilt only when the
                        // font-size state object changes.
                        if (changedFontSize || zoomHandler == empty) {
                            zoomHandler = new c30(1, fontSize);
                            composer.n0(zoomHandler);
                        }
                        so4 editorModifier = gi7.a(scrolledEditor, unit, (PointerInputEventHandler) zoomHandler);
                        d56 editorRowPolicy = c56.a(ge4.a, yg.d0, composer, 0);
                        int editorKeyHash = Long.hashCode(composer.T);
                        oc5 editorLocals = composer.m();
                        so4 materializedEditor = fc0.H(composer, editorModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, editorRowPolicy);
                        oy2.K(setLocals, composer, editorLocals);
                        fa1.j(editorKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, materializedEditor);
                        // The gutter grows with the number of digits of the line count, but never below 42.
                        float gutterWidth = String.valueOf(lineCount).length() * 10 + 24;
                        py1 measuredGutter = new py1(gutterWidth);
                        py1 minimumGutter = new py1(42.0F);
                        // Worked numbers: 7 lines gives 1 digit, 1 * 10 + 24 = 34, raised to 42;
                        // 1234 lines gives 4 * 10 + 24 = 64, kept as is.
                        py1 gutter = measuredGutter.compareTo(minimumGutter) < 0 ? minimumGutter : measuredGutter;
                        // Line height is the font size times 1.54, so font size 14 gives 21.56;
                        // gutter and text share it, so numbers stay level with their lines.
                        long lineHeight = vu2.A(((Number) fontSize.getValue()).floatValue() * 1.54F, 4294967296L);
                        ef5 lineHeightStyle = new ef5();
                        // The gutter column has the chosen width, background `s21.b` and 6 by 12
                        // padding.
                        so4 gutterModifier = ff3.D0(m31.j(g27.p(modifier, gutter.e), s21.b, shape), 6.0F, 12.0F);
                        o41 gutterPolicy = m41.a(top, yg.i0, composer, 48);
                        int gutterKeyHash = Long.hashCode(composer.T);
                        oc5 gutterLocals = composer.m();
                        so4 materializedGutter = fc0.H(composer, gutterModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, gutterPolicy);
                        oy2.K(setLocals, composer, gutterLocals);
                        fa1.j(gutterKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, materializedGutter);
                        // The gutter text is `ud3(1, lineCount, 1)` joined with "\n" into one text
                        // block, drawn in colour `s21.d` with the same font size and line height
                        // as the text.
                        String lineNumbers = l31.s0(new ud3(1, lineCount, 1), "\n", null, null, null, 62);
                        fu7 gutterStyle = new fu7(s21.d, vu2.A(((Number) fontSize.getValue()).floatValue(), 4294967296L), null, 0L,
                                0, 0, lineHeight, lineHeightStyle, 16121820);
                        it7.b(lineNumbers, null, 0L, 0L, null, null, 0L, null, new wn7(6), 0L, 0, false, 0, 0, null, gutterStyle, composer,
                                0, 0, 130046);
                        composer.r(true);
                        // A 1dp-wide divider with the same shape separates the gutter from the
                        // text area.
                        rc0.a(m31.j(g27.c(g27.p(modifier, 1.0F), 1.0F), s58.e(4280165944L), shape), composer, 6);
                        // The text area receives weight 1 in the row; horizontal scrolling is
                        // added only when wrapping is off, so wrapped text is confined to the
                        // area's width.
                        so4 textAreaModifier = ff3.D0(new sw3(1.0F, true)
                                .F(!((Boolean) wordWrap.getValue()).booleanValue() ? s58.e0(modifier, horizontalScroll, false) : modifier), 12.0F,
                                12.0F);
                        zi4 textAreaPolicy = rc0.c(topStart, false);
                        int textAreaKeyHash = Long.hashCode(composer.T);
                        oc5 textAreaLocals = composer.m();
                        so4 materializedTextArea = fc0.H(composer, textAreaModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, textAreaPolicy);
                        oy2.K(setLocals, composer, textAreaLocals);
                        fa1.j(textAreaKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, materializedTextArea);
                        so4 fieldModifier;
                        // With wrapping on, the field fills the width. With wrapping off, it gets
                        // a layout handler `v61` tag 4, built once because its only check is the
                        // empty marker.
                        if ((Boolean) wordWrap.getValue()) {
                            composer.e0(-950249586);
                            composer.r(false);
                            fieldModifier = g27.e(modifier, 1.0F);
                        } else {
                            composer.e0(-950138606);
                            Object layoutHandler = composer.Q();
                            if (layoutHandler == empty) {
                                layoutHandler = new v61(4);
                                composer.n0(layoutHandler);
                            }
                            fieldModifier = m31.A(modifier, (np2) layoutHandler);
                            composer.r(false);
                        }
                        fu7 textStyle = new fu7(s21.c, vu2.A(((Number) fontSize.getValue()).floatValue(), 4294967296L), null,
                                0L, 0, 0, lineHeight, lineHeightStyle, 16121820);
                        m67 cursorBrush = new m67(s21.e);
                        // The field edits `textState`, draws text in colour `s21.c` with the
                        // cursor brush `s21.e`, and applies the highlight transformation.
                        n90.a(textState, fieldModifier, false, textStyle, null, new uq7(), cursorBrush, visualTransformation, null, composer, 100663302);
                        // Closes the text area, the editor row and the else-branch group in one
                        // call.
                        rh3.m(composer, true, true, false);
                    }
                    // The line total counts newlines plus one and is cached per content string.
                    // For example "" gives 1, "a\nb" gives 2, and "a\n" gives 2. It is computed on
                    // every path, including the loading path.
                    boolean changedText = composer.g((String) content.getValue());
                    Object lineTotal = composer.Q();
                    if (changedText || lineTotal == empty) {
                        String text = (String) content.getValue();
                        int newlines = 0;
                        for (int index = 0; index < text.length(); index++) {
                            if (text.charAt(index) == '\n') {
                                newlines++;
                            }
                        }
                        newlines++;
                        lineTotal = newlines;
                        composer.n0(lineTotal);
                    }
                    int totalLines = ((Number) lineTotal).intValue();
                    int length = ((String) content.getValue()).length();
                    boolean edited = (Boolean) editedState.getValue();
                    boolean wrapped = (Boolean) wordWrap.getValue();
                    boolean changedWrap = composer.g(wordWrap);
                    Object onToggleWrap = composer.Q();
                    if (changedWrap || onToggleWrap == empty) {
                        onToggleWrap = new ly0(7, wordWrap);
                        composer.n0(onToggleWrap);
                    }
                    // The status bar receives the title, line total, character count, edited flag
                    // and wrap flag, plus an `ly0` tag 7 handler bound to the wrap state, then the
                    // outer column is closed.
                    s21.b(title, totalLines, length, edited, wrapped, (xo2) onToggleWrap, composer, 0);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            }

            case 2: {
                ez setModifier = yg.n0;
                d3 applyKeyHash = yg.r0;
                ez setKeyHash = yg.q0;
                ez setLocals = yg.o0;
                ez setMeasurePolicy = yg.p0;
                // Kind 2: the five layout setters and ten casts mirror the logcat panel; `tool`
                // and `manifest` may each be null.
                InstalledPackage tool = (InstalledPackage) fourth;
                ta7 loaded = (cs4) tenth;
                ToolManifest manifest = (ToolManifest) first;
                ToolServiceController controller = (ToolServiceController) second;
                Context context = (Context) third;
                ip2 onToolAction = (ip2) fifth;
                String toolKey = (String) ninth;
                cs4 dialogState = (cs4) sixth;
                ta7 uiState = (cs4) seventh;
                np2 errorContent = (np2) eighth;
                p75 box = (p75) scopeArg;
                gr2 composer = (gr2) composerArg;
                int changed = (Integer) changedArg;

                box.getClass();

                if ((changed & 6) == 0) {
                    changed |= composer.g(box) ? 4 : 2;
                }
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    // With no tool, a box that fills its scope centres either a 32dp spinner with
                    // "正在加载工具信息…" while `loaded` is false, or "工具未找到" once loading has finished.
                    if (tool == null) {
                        composer.e0(-1756185192);
                        so4 fillModifier = ff3.B0(g27.c, box);
                        zi4 centerPolicy = rc0.c(yg.Y, false);
                        int keyHash = Long.hashCode(composer.T);
                        oc5 locals = composer.m();
                        so4 materializedBox = fc0.H(composer, fillModifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, centerPolicy);
                        oy2.K(setLocals, composer, locals);
                        fa1.j(keyHash, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, materializedBox);
                        if (!(Boolean) loaded.getValue()) {
                            composer.e0(-821873310);
                            ja0 centerHorizontally = yg.h0;
                            o41 loadingPolicy = m41.a(new q10(10.0F, true, new l10(0)), centerHorizontally, composer, 54);
                            int loadingKeyHash = Long.hashCode(composer.T);
                            oc5 loadingLocals = composer.m();
                            so4 loadingModifier = fc0.H(composer, modifier);
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            oy2.K(setMeasurePolicy, composer, loadingPolicy);
                            oy2.K(setLocals, composer, loadingLocals);
                            fa1.j(loadingKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            oy2.K(setModifier, composer, loadingModifier);
                            ft2.t(g27.l(modifier, 32.0F), 0L, 0L, 3.0F, composer, 3078, 6);
                            q15.d("正在加载工具信息…", null,
                                    ((b41) composer.k(d41.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((d78) composer.k(f78.a)).l, composer, 6, 0, 65530);
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.e0(-821486833);
                            q15.d("工具未找到", null, ((b41) composer.k(d41.a)).s, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                            composer.r(false);
                        }
                        // The first call closes the centred box and the second closes the group
                        // opened with key -1756185192.
                        composer.r(true);
                        composer.r(false);
                    } else {
                        String category = tool.category;
                        String status = tool.status;
                        // An empty group is opened and closed before the content column, so the
                        // two tool states start with groups under different keys.
                        composer.e0(-1755355849);
                        composer.r(false);
                        // The content column fills the box, scrolls vertically, has 16 by 12
                        // padding and 14dp gaps between cards.
                        so4 contentModifier = ff3.D0(s58.e0(ff3.B0(g27.c, box), s58.c0(composer), true), 16.0F, 12.0F);
                        o41 contentPolicy = m41.a(new q10(14.0F, true, new l10(0)), yg.g0, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        oc5 locals = composer.m();
                        so4 materializedContent = fc0.H(composer, contentModifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setMeasurePolicy, composer, contentPolicy);
                        oy2.K(setLocals, composer, locals);
                        fa1.j(keyHash, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, materializedContent);
                        // The error card appears when `ff3.P` matches `status` with "FAILED" or
                        // the detail state carries an error. Its body is `hi1` tag 24 over the
                        // error content, tool and state, on a background derived from the theme's
                        // `y` colour at 0.35.
                        if (!ff3.P(status, "FAILED") && ((ToolDetailState) uiState.getValue()).error == null) {
                            composer.e0(1306238061);
                            composer.r(false);
                        } else {
                            composer.e0(1303621258);
                            ft2.r(g27.e(modifier, 1.0F), s31.b(0.35F, ((b41) composer.k(d41.a)).y), 0L, null, null,
                                    m31.M(2051679730, new hi1(errorContent, tool, uiState, 24), composer), composer, 196614, 28);
                            composer.r(false);
                        }
                        // The header is always shown for a present tool; it receives the running
                        // and starting flags from the current detail state.
                        ToolDetailSections.header(tool, manifest, ((ToolDetailState) uiState.getValue()).serviceRunning,
                                ((ToolDetailState) uiState.getValue()).serviceStarting, composer, 0);
                        ToolManifest gatewayManifest = ((ToolDetailState) uiState.getValue()).manifest;
                        // The web checks look at the manifest in the detail state, not at the
                        // captured `manifest`, and a null state manifest counts as not web.
                        if (ff3.P(gatewayManifest != null ? gatewayManifest.type : null, "web")) {
                            composer.e0(1306601474);
                            boolean running = ((ToolDetailState) uiState.getValue()).serviceRunning;
                            boolean starting = ((ToolDetailState) uiState.getValue()).serviceStarting;
                            ToolManifest portManifest = ((ToolDetailState) uiState.getValue()).manifest;
                            Integer port = portManifest != null ? portManifest.port : null;
                            boolean changedStart = composer.i(controller);
                            Object onStart = composer.Q();
                            if (changedStart || onStart == empty) {
                                // `xd7` binds controller methods by name with trailing ids 21
                                // start, 22 stop, 23 clear logs, 24 generate token and 25 clear
                                // token. Each handler is rebuilt only when the controller changes.
                                onStart = new xd7(0, controller, ToolServiceController.class, "startGateway", "startGateway()V", 0, 21);
                                composer.n0(onStart);
                            }
                            xo2 startGateway = (xo2) (ln3) onStart;
                            boolean changedStop = composer.i(controller);
                            Object onStop = composer.Q();
                            if (changedStop || onStop == empty) {
                                onStop = new xd7(0, controller, ToolServiceController.class, "stopGateway", "stopGateway()V", 0, 22);
                                composer.n0(onStop);
                            }
                            ToolDetailSections.gatewayCard(running, starting, port, startGateway, (xo2) (ln3) onStop, composer, 0);
                            List serviceLogs = ((ToolDetailState) uiState.getValue()).serviceLogs;
                            boolean logsRunning = ((ToolDetailState) uiState.getValue()).serviceRunning;
                            boolean changedClear = composer.i(controller);
                            Object onClearLogs = composer.Q();
                            if (changedClear || onClearLogs == empty) {
                                onClearLogs = new xd7(0, controller, ToolServiceController.class, "clearServiceLogs", "clearServiceLogs()V", 0, 23);
                                composer.n0(onClearLogs);
                            }
                            xo2 clearLogs = (xo2) (ln3) onClearLogs;
                            boolean changedContext = composer.i(context);
                            Object onCopyLogs = composer.Q();
                            if (changedContext || onCopyLogs == empty) {
                                onCopyLogs = new fy7(context, 0);
                                composer.n0(onCopyLogs);
                            }
                            ToolDetailSections.serviceLogCard(serviceLogs, logsRunning, clearLogs, (ip2) onCopyLogs, composer, 0);
                            composer.r(false);
                        } else {
                            composer.e0(1307503853);
                            composer.r(false);
                        }
                        // The model card is shown only for the categories "AI_AGENT" and
                        // "CODING_AGENT"; every other category gets an empty group.
                        if (!ff3.P(category, "AI_AGENT") && !ff3.P(category, "CODING_AGENT")) {
                            composer.e0(1307978029);
                            composer.r(false);
                        } else {
                            composer.e0(1307676275);
                            String toolId = tool.id;
                            List models = ((ToolDetailState) uiState.getValue()).models;
                            String selectedModelId = ((ToolDetailState) uiState.getValue()).selectedModelId;
                            boolean modelsLoading = ((ToolDetailState) uiState.getValue()).modelsLoading;
                            boolean changedApply = composer.i(controller);
                            Object onApplyModel = composer.Q();
                            if (changedApply || onApplyModel == empty) {
                                onApplyModel = new ix3(1, controller, ToolServiceController.class, "applyModel",
                                        "applyModel(Ltop/meltador/taixu/core/database/AiModelEntity;)V", 0, 25);
                                composer.n0(onApplyModel);
                            }
                            // The model card receives the tool id, selected model id, model list
                            // and loading flag from the detail state; note that the composer comes
                            // before the data in this call.
                            ToolDetailSections.modelCard(0, (ip2) (ln3) onApplyModel, composer, toolId, selectedModelId, models, modelsLoading);
                            composer.r(false);
                        }
                        ToolManifest autoStartManifest = ((ToolDetailState) uiState.getValue()).manifest;
                        if (ff3.P(autoStartManifest != null ? autoStartManifest.type : null, "web")) {
                            composer.e0(1308052274);
                            boolean autoStart = ((ToolDetailState) uiState.getValue()).autoStart;
                            String autoStartToolId = tool.id;
                            boolean changedToggle = composer.i(controller);
                            Object onToggleAutoStart = composer.Q();
                            if (changedToggle || onToggleAutoStart == empty) {
                                onToggleAutoStart = new ix3(1, controller, ToolServiceController.class, "toggleAutoStart", "toggleAutoStart(Z)V", 0, 26);
                                composer.n0(onToggleAutoStart);
                            }
                            ToolDetailSections.autoStartCard(autoStart, autoStartToolId, (ip2) (ln3) onToggleAutoStart, composer, 0);
                            composer.r(false);
                        } else {
                            composer.e0(1308262733);
                            composer.r(false);
                        }
                        ToolManifest tokenManifest = ((ToolDetailState) uiState.getValue()).manifest;
                        if (ff3.P(tokenManifest != null ? tokenManifest.type : null, "web")) {
                            composer.e0(1308397769);
                            ToolDetailState tokenState = (ToolDetailState) uiState.getValue();
                            boolean tokenRunning = ((ToolDetailState) uiState.getValue()).serviceRunning;
                            boolean changedGenerate = composer.i(controller);
                            Object onGenerateToken = composer.Q();
                            if (changedGenerate || onGenerateToken == empty) {
                                onGenerateToken = new xd7(0, controller, ToolServiceController.class, "generateToken", "generateToken()V", 0, 24);
                                composer.n0(onGenerateToken);
                            }
                            xo2 generateToken = (xo2) (ln3) onGenerateToken;
                            boolean changedClearToken = composer.i(controller);
                            Object onClearToken = composer.Q();
                            if (changedClearToken || onClearToken == empty) {
                                onClearToken = new xd7(0, controller, ToolServiceController.class, "clearToken", "clearToken()V", 0, 25);
                                composer.n0(onClearToken);
                            }
                            xo2 clearToken = (xo2) (ln3) onClearToken;
                            boolean changedTokenContext = composer.i(context);
                            Object onCopyToken = composer.Q();
                            if (changedTokenContext || onCopyToken == empty) {
                                onCopyToken = new fy7(context, 1);
                                composer.n0(onCopyToken);
                            }
                            // The token card receives the whole detail state together with the
                            // running flag and the generate, clear and copy handlers.
                            ToolDetailSections.tokenCard(tokenState, tokenRunning, generateToken, clearToken, (ip2) onCopyToken, composer, 8);
                            composer.r(false);
                        } else {
                            composer.e0(1308985901);
                            composer.r(false);
                        }
                        // The manifest card depends on the captured manifest, so it can appear
                        // even when the detail state has no manifest.
                        if (manifest != null) {
                            composer.e0(1309055899);
                            ToolDetailSections.manifestCard(tool, manifest, composer, 0);
                            composer.r(false);
                        } else {
                            composer.e0(1309134701);
                            composer.r(false);
                        }
                        // For example, a status of "UPDATE_AVAILABLE" counts as installed, while
                        // "FAILED" or null does not; this flag goes to the action bar.
                        boolean installed = ff3.P(status, "INSTALLED") || ff3.P(status, "UPDATE_AVAILABLE");
                        boolean changedAction = composer.g(onToolAction) | composer.g(toolKey);
                        Object onPrimary = composer.Q();
                        if (changedAction || onPrimary == empty) {
                            // The primary action `rc` tag 2 binds the tool-action callable to the
                            // tool key; the secondary `fd7` tag 17 acts on the dialog state.
                            onPrimary = new rc(2, onToolAction, toolKey);
                            composer.n0(onPrimary);
                        }
                        xo2 primaryAction = (xo2) onPrimary;
                        boolean changedDialog = composer.g(dialogState);
                        Object onSecondary = composer.Q();
                        if (changedDialog || onSecondary == empty) {
                            onSecondary = new fd7(17, dialogState);
                            composer.n0(onSecondary);
                        }
                        ToolDetailSections.actionBar(installed, primaryAction, (xo2) onSecondary, composer, 0);
                        // A 16dp spacer ends the scrolling column, and `r(true)` then closes it.
                        wl6.e(composer, g27.g(modifier, 16.0F));
                        composer.r(true);
                    }
                } else {
                    composer.Y();
                }
                return unit;
            }

            case 3: {
                ta7 fourthState = (ta7) fourth;
                xo2 thirdAction = (xo2) third;
                xo2 fifthAction = (xo2) fifth;
                cs4 sixthState = (cs4) sixth;
                ta7 tenthState = (ta7) tenth;
                SelectionState selection = (SelectionState) seventh;
                ta7 firstState = (ta7) first;
                ta7 secondState = (ta7) second;
                cs4 eighthState = (cs4) eighth;
                cs4 ninthState = (cs4) ninth;
                // Kind 3 repeats the kind-0 structure with 16dp padding on all sides and 14dp
                // spacing.
                p75 box = (p75) scopeArg;
                gr2 composer = (gr2) composerArg;
                int changed = (Integer) changedArg;

                box.getClass();

                if ((changed & 6) == 0) {
                    changed |= composer.g(box) ? 4 : 2;
                }
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    so4 boxModifier = ff3.B0(g27.c, box);
                    r75 padding = new r75(16.0F, 16.0F, 16.0F, 16.0F);
                    q10 spacing = new q10(14.0F, true, new l10(0));
                    // All ten captures are keys, so a change to any of them rebuilds the
                    // content.
                    boolean changedKeys = composer.g(fourthState) | composer.g(thirdAction) | composer.g(fifthAction) | composer.g(sixthState)
                            | composer.g(tenthState) | composer.i(selection) | composer.g(firstState) | composer.g(secondState)
                            | composer.g(eighthState) | composer.g(ninthState);
                    Object content = composer.Q();
                    if (changedKeys || content == empty) {
                        // The argument order differs from the key order: the third action comes
                        // first, and the first and second states come last.
                        LogLambda lambda = new LogLambda(thirdAction, fourthState, fifthAction, sixthState, tenthState, selection, eighthState, ninthState, firstState, secondState);
                        composer.n0(lambda);
                        content = lambda;
                    }
                    wl6.b(boxModifier, null, padding, spacing, null, null, false, null, (ip2) content, composer, 24960, 490);
                } else {
                    composer.Y();
                }
                return unit;
            }

            case 4:
                // The logcat panel runs in a column scope with its own helper; the same two-bit
                // test is done there.
                return renderLogcatPanel(scopeArg, composerArg, changedArg);

            case 5:
                // The sandbox section runs in its own helper with a column scope.
                return renderSandboxSection(scopeArg, composerArg, changedArg);

            default: {
                // Kind 6 runs in a row scope and only tests bits 0x11, without the box-scope bit
                // completion used by the other inline cases.
                ip2 openTerminal = (ip2) first;
                String workspace = (String) ninth;
                ToolViewModel viewModel = (ToolViewModel) second;
                cs4 menuExpanded = (cs4) third;
                ta7 fourthState = (ta7) fourth;
                cs4 fifthState = (cs4) fifth;
                cs4 sixthState = (cs4) sixth;
                cs4 seventhState = (cs4) seventh;
                cs4 eighthState = (cs4) eighth;
                ta7 refreshing = (ta7) tenth;
                e56 row = (e56) scopeArg;
                gr2 composer = (gr2) composerArg;
                int changed = (Integer) changedArg;

                row.getClass();

                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // A box aligned by `yg.U` holds the new-item button together with its
                    // dropdown, so the menu opens against that button.
                    zi4 boxPolicy = rc0.c(yg.U, false);
                    int keyHash = Long.hashCode(composer.T);
                    oc5 locals = composer.m();
                    so4 materializedBox = fc0.H(composer, modifier);
                    q81.b.getClass();
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    oy2.K(yg.p0, composer, boxPolicy);
                    oy2.K(yg.o0, composer, locals);
                    Integer hashValue = keyHash;
                    oy2.K(yg.q0, composer, hashValue);
                    oy2.I(composer, yg.r0);
                    oy2.K(yg.n0, composer, materializedBox);
                    boolean changedMenu = composer.g(menuExpanded);
                    Object onNew = composer.Q();
                    if (changedMenu || onNew == empty) {
                        onNew = new zo8(20, menuExpanded);
                        composer.n0(onNew);
                    }
                    // The new-item button toggles the menu through `zo8` tag 20 and is enabled
                    // only while `w05.k(fourthState)` is false; its content description is
                    // `R.string.workspace_cd_new`.
                    ft2.v((xo2) onNew, null, !w05.k(fourthState), ft2.q0(R.string.workspace_cd_new, composer), ef3.H1, composer, 24576, 2);
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    boolean changedDismiss = composer.g(menuExpanded);
                    Object onDismiss = composer.Q();
                    if (changedDismiss || onDismiss == empty) {
                        onDismiss = new zo8(22, menuExpanded);
                        composer.n0(onDismiss);
                    }
                    // The dropdown is shown while `menuExpanded` is true and closes through `zo8`
                    // tag 22. Its items come from `hx6` tag 9 over the menu state and the four
                    // item states.
                    ln.a(expanded, (xo2) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                            m31.M(-1797664303, new hx6(menuExpanded, fifthState, sixthState, seventhState, eighthState, 9), composer), composer, 0);
                    // Closes the box, so the terminal and refresh buttons follow it in the row
                    // rather than inside it.
                    composer.r(true);
                    boolean changedTerminal = composer.g(openTerminal) | composer.g(workspace);
                    Object onTerminal = composer.Q();
                    if (changedTerminal || onTerminal == empty) {
                        // The terminal handler `rc` tag 4 binds the open callable to the workspace
                        // string and is rebuilt when either changes.
                        onTerminal = new rc(4, openTerminal, workspace);
                        composer.n0(onTerminal);
                    }
                    ft2.v((xo2) onTerminal, null, false, ft2.q0(R.string.workspace_cd_terminal, composer), ef3.M1, composer, 24576, 6);
                    boolean changedViewModel = composer.i(viewModel);
                    Object onRefresh = composer.Q();
                    if (changedViewModel || onRefresh == empty) {
                        // Refresh uses `m21` tag 2 on the view model and is disabled while
                        // `refreshing` is true.
                        onRefresh = new m21(viewModel, 2);
                        composer.n0(onRefresh);
                    }
                    ft2.v((xo2) onRefresh, null, !(Boolean) refreshing.getValue(), ft2.q0(R.string.workspace_cd_refresh, composer),
                            ef3.N1, composer, 24576, 2);
                } else {
                    composer.Y();
                }
                return unit;
            }
        }
    }
}
