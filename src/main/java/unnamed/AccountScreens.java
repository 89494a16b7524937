/*
 * Builds a multi-step account screen: showAccountScreen obtains a ScreenViewModel, collects its
 * emailState, phoneState and aliasState, and keeps three local holders that decide whether the
 * email-code step, the profile step and a KeyEntry prompt are shown. Each step reads its own step
 * holder, derives flags from that holder's fields and shares one nullable holder among its content
 * lambdas. showAliasEntry, showTextField and sandboxRow build a row, a text field and a list row.
 * The five functions taking an int flag word record per-argument bits and run or skip the body. On
 * normal exit they store, in field d of the object from v(), a value capturing their original
 * arguments.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Abstract and holding only static members, so it can't be instantiated.
 */
public abstract class AccountScreens {
    /**
     * Pairs StepConfig(12) with StepProvider(0) through wl6.y; showEmailCodeSection hands it to
     * ar2.K and reads the result as AccountState.
     */
    public static final ob3 stepOneProvider = wl6.y(new StepConfig(12, (byte) 0), new StepProvider(0));
    /**
     * Same pairing with StepConfig(13) and StepProvider(1); showPhoneCodeSection reads its result
     * as ProfileState.
     */
    public static final ob3 stepTwoProvider = wl6.y(new StepConfig(13, (byte) 0), new StepProvider(1));

    public static final void showEmailCodeSection(boolean z, xo2 actionCallback, mp2 suspendFunction2, gr2 composer, int i) {
        composer.f0(-1416343420);
        // Each argument sets one of two bits, the higher one when the composer check returns true:
        // 4 or 2 for z, 32 or 16 for actionCallback, 256 or 128 for suspendFunction2. With all
        // three checks false and i = 0, i2 is 146, so the masked test below fails. If only the
        // check on z is true, i2 is 148 and i2 & 147 is 144.
        int i2 = i | (composer.h(z) ? 4 : 2) | (composer.i(actionCallback) ? 32 : 16) | (composer.i(suspendFunction2) ? 256 : 128);
        // Runs the body unless nothing changed and recomposition may be skipped.
        if (composer.V(i2 & 1, (i2 & 147) != 146)) {
            Object[] objArr = new Object[0];
            // The slot value is compared with the w81.a marker, and only a match builds a new
            // ActionFactory and passes it to n0; otherwise the value read back is used as is. The
            // same read, compare and store pattern repeats for each remembered value below.
            Object objRememberedValue = composer.Q();
            te8 empty = w81.a;
            if (objRememberedValue == empty) {
                objRememberedValue = new ActionFactory(9);
                composer.n0(objRememberedValue);
            }
            // Step holder built from stepOneProvider. Its value is read as AccountState for the
            // flags below, and the holder is handed to ScreenBody, ComposeBlockLambda and
            // PluginComponentContent.
            cs4 actionCallbackRememberStep = ar2.K(objArr, stepOneProvider, (xo2) objRememberedValue, composer, 384);
            Object objRememberedValue2 = composer.Q();
            if (objRememberedValue2 == empty) {
                // Holder starting at null, shared by ScreenBody, ComposeBlockLambda, ResetCallback
                // and PluginComponentContent, so all four work on the same object.
                objRememberedValue2 = vu2.y(null);
                composer.n0(objRememberedValue2);
            }
            cs4 mutableState = (cs4) objRememberedValue2;
            // The current sessionKey is the single input passed to ar2.L with the ValueSetter; the
            // resulting holder goes to ComposeBlockLambda and PluginComponentContent.
            Object[] objArr2 = {((AccountState) actionCallbackRememberStep.getValue()).sessionKey};
            boolean zChanged = composer.g(actionCallbackRememberStep);
            Object objRememberedValue3 = composer.Q();
            // A new ValueSetter over the step holder is made when composer.g reports the holder as
            // changed or the slot is still empty.
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new ValueSetter(16, actionCallbackRememberStep);
                composer.n0(objRememberedValue3);
            }
            cs4 mutableStateRememberStateWith = (cs4) ar2.L(objArr2, (xo2) objRememberedValue3, composer, 0);
            // True while the code is partly typed, 1 to 5 characters: "123" gives true, while ""
            // and "123456" give false. Passed to PluginComponentContent.
            boolean z2 = ((AccountState) actionCallbackRememberStep.getValue()).code.length() > 0
                    && ((AccountState) actionCallbackRememberStep.getValue()).code.length() < 6;
            // Same 1-to-5 length rule applied to phoneCode; also passed to PluginComponentContent.
            boolean z3 = ((AccountState) actionCallbackRememberStep.getValue()).phoneCode.length() > 0
                    && ((AccountState) actionCallbackRememberStep.getValue()).phoneCode.length() < 6;
            // Requires oe7.C0(email) to be false, a code of at least 6 characters, and a phoneCode
            // that is either empty or at least 6 long. Code "123456" with phoneCode "" passes;
            // with phoneCode "123" it fails. Passed to ScreenBody.
            boolean z4 = !oe7.C0(((AccountState) actionCallbackRememberStep.getValue()).email)
                    && ((AccountState) actionCallbackRememberStep.getValue()).code.length() >= 6
                    && (((AccountState) actionCallbackRememberStep.getValue()).phoneCode.length() == 0
                            || ((AccountState) actionCallbackRememberStep.getValue()).phoneCode.length() >= 6);
            // True when z's bits within mask 14 are exactly 4 or actionCallback's within 112 are
            // exactly 32, that is when either of their checks returned true. The ClickHandler
            // captures both, so it is rebuilt then.
            boolean zChanged2 = (i2 & 14) == 4 | (i2 & 112) == 32;
            Object objRememberedValue4 = composer.Q();
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ClickHandler(5, actionCallback, z);
                composer.n0(objRememberedValue4);
            }
            // The ClickHandler goes first, then four content lambdas, each wrapped by m31.M with
            // its own fixed key; the third slot is null.
            ft2.o((xo2) objRememberedValue4, m31.M(120114538, new ScreenBody(suspendFunction2, actionCallbackRememberStep, z4, z, mutableState, 1), composer), null,
                    m31.M(-1203064408, new ComposeBlockLambda(actionCallback, z, actionCallbackRememberStep, mutableStateRememberStateWith, mutableState), composer),
                    m31.M(-1864653881, new ResetCallback(22, mutableState), composer),
                    m31.M(1768723942, new PluginComponentContent(actionCallbackRememberStep, z2, z3, mutableStateRememberStateWith, mutableState), composer),
                    composer, 224304, 68);
        } else {
            composer.Y();
        }
        // When v() returns non-null it gets a ScreenUpdate holding the original i, not i2, with
        // variant 1; showPhoneCodeSection uses variant 0.
        qu5 recomposeScopeEndRestartGroup = composer.v();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ScreenUpdate(z, actionCallback, suspendFunction2, i, 1);
        }
    }

    public static final void showPhoneCodeSection(boolean z, xo2 actionCallback, mp2 suspendFunction2, gr2 composer, int i) {
        composer.f0(-1257759891);
        // Same bit layout as showEmailCodeSection: 4/2 for z, 32/16 for actionCallback, 256/128
        // for suspendFunction2.
        int i2 = i | (composer.h(z) ? 4 : 2) | (composer.i(actionCallback) ? 32 : 16) | (composer.i(suspendFunction2) ? 256 : 128);
        if (composer.V(i2 & 1, (i2 & 147) != 146)) {
            Object[] objArr = new Object[0];
            Object objRememberedValue = composer.Q();
            te8 empty = w81.a;
            if (objRememberedValue == empty) {
                objRememberedValue = new ActionFactory(8);
                composer.n0(objRememberedValue);
            }
            // Step holder from stepTwoProvider, read below as ProfileState.
            cs4 actionCallbackRememberStep = ar2.K(objArr, stepTwoProvider, (xo2) objRememberedValue, composer, 384);
            Object objRememberedValue2 = composer.Q();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = vu2.y(null);
                composer.n0(objRememberedValue2);
            }
            cs4 mutableState = (cs4) objRememberedValue2;
            // Context looked up through composer.k(ak.b); it feeds the ContextCallback built
            // below.
            Context context = (Context) composer.k(ak.b);
            // A fresh e6(0) is built on every pass and given to ff3.K0 together with the callback.
            e6 contract = new e6(0);
            // The ContextCallback captures both the Context and the step holder, so it is rebuilt
            // when either is reported as changed.
            boolean zChanged = composer.i(context) | composer.g(actionCallbackRememberStep);
            Object objRememberedValue3 = composer.Q();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new ContextCallback(1, actionCallbackRememberStep, context);
                composer.n0(objRememberedValue3);
            }
            // The launcher from ff3.K0 is consumed only by FormContentLambda.
            oc4 launcher = ff3.K0(contract, (ip2) objRememberedValue3, composer);
            // Name, title and bio must each have oe7.C0 false; one failing field makes the flag
            // false. Passed to ScreenBody.
            boolean z2 = !oe7.C0(((ProfileState) actionCallbackRememberStep.getValue()).name)
                    && !oe7.C0(((ProfileState) actionCallbackRememberStep.getValue()).title)
                    && !oe7.C0(((ProfileState) actionCallbackRememberStep.getValue()).bio);
            boolean zChanged2 = (i2 & 14) == 4 | (i2 & 112) == 32;
            Object objRememberedValue4 = composer.Q();
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ClickHandler(4, actionCallback, z);
                composer.n0(objRememberedValue4);
            }
            // Same layout as the email step, with three differences. ScreenBody gets variant 0, a
            // ToggleHandler takes the slot that held ComposeBlockLambda, and FormContentLambda
            // (variant 12) receives the launcher.
            ft2.o((xo2) objRememberedValue4, m31.M(278698067, new ScreenBody(suspendFunction2, actionCallbackRememberStep, z2, z, mutableState, 0), composer), null,
                    m31.M(-1044480879, new ToggleHandler(3, actionCallback, z), composer),
                    m31.M(-1706070352, new ResetCallback(21, mutableState), composer),
                    m31.M(1927307471, new FormContentLambda(z, launcher, actionCallbackRememberStep, mutableState, 12), composer),
                    composer, 224304, 68);
        } else {
            composer.Y();
        }
        qu5 recomposeScopeEndRestartGroup = composer.v();
        if (recomposeScopeEndRestartGroup != null) {
            // Variant 0 separates this step's ScreenUpdate from the email step's variant 1.
            recomposeScopeEndRestartGroup.d = new ScreenUpdate(z, actionCallback, suspendFunction2, i, 0);
        }
    }

    public static final void showAliasEntry(KeyEntry keyEntry, xo2 actionCallback, gr2 composer, int i) {
        composer.f0(354155049);
        // Bits 4/2 record the check on keyEntry and 32/16 the check on actionCallback. Mask 19
        // keeps bit 1 and both low bits, so 18 means neither check returned true.
        int i3 = i | (composer.i(keyEntry) ? 4 : 2) | (composer.i(actionCallback) ? 32 : 16);
        if (composer.V(i3 & 1, (i3 & 19) != 18)) {
            so4 modifierPadded = ff3.C0(g27.e(po4.e, 1.0F), 14.0F);
            ka0 centerVertically = yg.e0;
            // Row measure policy from q10 with spacing 12.0F and yg.e0 alignment; the modifier
            // above is full width from g27.e, padded by 14.0F through ff3.C0.
            d56 measurePolicyA = c56.a(new q10(12.0F, true, new l10(0)), centerVertically, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            so4 modifierComposed = fc0.H(composer, modifierPadded);
            composer.h0();
            boolean inserting = composer.S;
            mi3 constructor = aw3.L0;
            // After h0, composer.S picks l(constructor) or q0 before the setters run; the inner
            // column repeats this choice.
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            // For the row, the four oy2.K setters and the oy2.I apply step run in this order; the
            // column below repeats the sequence.
            ez setMeasurePolicy = yg.p0;
            oy2.K(setMeasurePolicy, composer, measurePolicyA);
            ez setLocalMap = yg.o0;
            oy2.K(setLocalMap, composer, localMap);
            ez setCompositeKeyHash = yg.q0;
            oy2.K(setCompositeKeyHash, composer, Integer.valueOf(currentCompositeKeyHash));
            d3 applyUpdate = yg.r0;
            oy2.I(composer, applyUpdate);
            ez setModifier = yg.n0;
            oy2.K(setModifier, composer, modifierComposed);
            u46 shape = ((xy6) composer.k(yy6.a)).b;
            l22 localColors = d41.a;
            // yh7.a gets shape b read via yy6.a, color h from the d41.a colors, and
            // ComposableSingletons2.entryIconContent as its content.
            yh7.a(null, shape, ((b41) composer.k(localColors)).h, 0L, 0.0F, 0.0F, null, ComposableSingletons2.entryIconContent, composer, 12582912, 121);
            // sw3 with weight 1.0F is the column's modifier; in the row the column sits between
            // the yh7.a icon and the ft2.x call.
            sw3 weightModifier = new sw3(1.0F, true);
            o41 columnMeasurePolicy = m41.a(new q10(3.0F, true, new l10(0)), yg.g0, composer, 6);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            oc5 localMap2 = composer.m();
            so4 modifierComposed2 = fc0.H(composer, weightModifier);
            composer.h0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, columnMeasurePolicy);
            oy2.K(setLocalMap, composer, localMap2);
            // Receives the hash, setCompositeKeyHash and applyUpdate, which the row passed through
            // separate oy2.K and oy2.I calls.
            ComposeNodeOutline.setKeyHashAndApply(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer, applyUpdate);
            oy2.K(setModifier, composer, modifierComposed2);
            l22 localTypography = f78.a;
            // Title text uses style i of the typography read through f78.a.
            fu7 titleStyle = ((d78) composer.k(localTypography)).i;
            it7.b(keyEntry.title, null, 0L, 0L, ql2.X, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960,
                    110526);
            long timestamp = keyEntry.timestamp;
            String date;
            // A timestamp of zero or below shows as "-". A positive value is formatted as
            // yyyy-MM-dd in the default locale and the JVM's default time zone.
            if (timestamp <= 0L) {
                date = "-";
            } else {
                date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timestamp));
            }
            // Example: alias "k1", count 3 and timestamp 0 give "alias k1 · 3y · -".
            String details = "alias " + keyEntry.alias + " \u00b7 " + keyEntry.count + "y \u00b7 " + date;
            fu7 bodyStyle = ((d78) composer.k(localTypography)).l;
            long detailsSize = vu2.t(11);
            es2 fontFamily = rk2.d;
            // Copies bodyStyle with size vu2.t(11) and font family rk2.d; the subtitle below does
            // the same from style o with vu2.t(10).
            fu7 detailsStyle = fu7.a(bodyStyle, 0L, detailsSize, null, fontFamily, 0L, 0L, null, null, 16777181);
            it7.b(details, null, ((b41) composer.k(localColors)).s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, detailsStyle, composer, 0,
                    24960, 110586);
            fu7 subtitleStyle = fu7.a(((d78) composer.k(localTypography)).o, 0L, vu2.t(10), null, fontFamily, 0L, 0L, null, null, 16777181);
            it7.b(keyEntry.subtitle, null, ((b41) composer.k(localColors)).s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0,
                    24960, 110586);
            // Pairs with the inner h0, ending the column before the ft2.x call is added to the
            // row.
            composer.r(true);
            // Shifting i3 right by 3 moves actionCallback's 32/16 bits to 4/2, the first argument
            // slot of ft2.x.
            ft2.x(actionCallback, null, false, null, null, null, null, ComposableSingletons2.entryActionContent, composer, ((i3 >> 3) & 14) | 12582912, 126);
            // Pairs with the row's h0.
            composer.r(true);
        } else {
            composer.Y();
        }
        qu5 recomposeScopeEndRestartGroup = composer.v();
        if (recomposeScopeEndRestartGroup != null) {
            // Captures the original i, variant 27, keyEntry and actionCallback.
            recomposeScopeEndRestartGroup.d = new WorkflowUiLambda(i, 27, keyEntry, actionCallback);
        }
    }

    public static final void showTextField(String str, String str2, boolean z, boolean z2, boolean z3, String str3, ip2 suspendFunction1, gr2 composer, int i, int i2) {
        composer.f0(-302786523);
        // Bits 4/2 for str and 32/16 for str2 are always computed; the bits for later arguments
        // depend on i2.
        int i3 = (composer.g(str) ? 4 : 2) | i | (composer.g(str2) ? 32 : 16);
        // i2 marks omitted arguments: 4 for z, 8 for z2, 16 for z3, 32 for str3. An omitted
        // argument sets both of its bits in i3, e.g. 384 for z. A supplied z is checked only when
        // bits 384 of i are clear.
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.h(z) ? 256 : 128;
        }
        int i7 = i2 & 8;
        if (i7 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.h(z2) ? 2048 : 1024;
        }
        int i8 = i2 & 16;
        int i4;
        if (i8 != 0) {
            // z3 uses bits 16384/8192 and str3 uses 131072/65536; both are checked whenever they
            // are supplied.
            i4 = i3 | 24576;
        } else {
            i4 = i3 | (composer.h(z3) ? 16384 : 8192);
        }
        int i9 = i2 & 32;
        int i5;
        String str4;
        if (i9 != 0) {
            i5 = i4 | 196608;
            str4 = str3;
        } else {
            str4 = str3;
            i5 = i4 | (composer.g(str3) ? 131072 : 65536);
        }
        // suspendFunction1 is always checked, adding 1048576 or 524288.
        int i10 = i5 | (composer.i(suspendFunction1) ? 1048576 : 524288);
        // 599187 is bit 1 plus the low bit of all seven arguments (2, 16, 128, 1024, 8192, 65536,
        // 524288); 599186 means every argument got only its low bit.
        if (composer.V(i10 & 1, (599187 & i10) != 599186)) {
            // Parameters not supplied by the caller take their defaults.
            if (i6 != 0) {
                z = false;
            }
            if (i7 != 0) {
                z2 = false;
            }
            if (i8 != 0) {
                z3 = false;
            }
            // This trailing lambda stays null unless z is true.
            i61 contentFunctionRememberComposableLambda = null;
            if (i9 != 0) {
                str4 = null;
            }
            Object objRememberedValue = composer.Q();
            if (objRememberedValue == w81.a) {
                // Boolean holder starting at false. When z is true, it selects the transformation
                // and font family below and is handed to ResetCallback.
                objRememberedValue = vu2.y(Boolean.FALSE);
                composer.n0(objRememberedValue);
            }
            cs4 mutableState = (cs4) objRememberedValue;
            i61 contentFunctionComposableLambda;
            // Each branch calls e0 with its own key and then r(false), keeping the calls balanced
            // whichever path runs; a null str4 yields no TextContentLambda.
            if (str4 == null) {
                composer.e0(-881456418);
                composer.r(false);
                contentFunctionComposableLambda = null;
            } else {
                composer.e0(-881456417);
                contentFunctionComposableLambda = m31.M(-1068114745, new TextContentLambda(str4, 26), composer);
                composer.r(false);
            }
            // sa5 is used only when z is true and the holder is false; otherwise te8.U is used, so
            // with z false sa5 never applies.
            ue8 passwordVisualTransformation = z && !((Boolean) mutableState.getValue()).booleanValue() ? new sa5() : te8.U;
            if (z) {
                composer.e0(-881216756);
                contentFunctionRememberComposableLambda = m31.M(-2054321696, new ResetCallback(23, mutableState), composer);
                composer.r(false);
            } else {
                composer.e0(-880763816);
                composer.r(false);
            }
            so4 modifierFillWidth = g27.e(po4.e, 1.0F);
            // The same condition picks font family rk2.a, otherwise rk2.d, over style l of the
            // typography.
            fu7 textStyleSpecA = fu7.a(((d78) composer.k(f78.a)).l, 0L, 0L, null,
                    z && !((Boolean) mutableState.getValue()).booleanValue() ? rk2.a : rk2.d, 0L, 0L, null, null, 16777183);
            i61 contentFunctionRememberComposableLambda2 = m31.M(-1117874241, new HelperLambda(z2, str, 12), composer);
            // i11 shifts str2's 32/16 bits to 4/2 and z3's 16384/8192 bits to 2048/1024, inside
            // 7168. i10 >> 15 moves suspendFunction1's 1048576/524288 bits to 32/16.
            int i11 = i10 >> 3;
            vu2.a(str2, suspendFunction1, modifierFillWidth, false, false, textStyleSpecA, contentFunctionRememberComposableLambda2, null, null,
                    contentFunctionRememberComposableLambda, contentFunctionComposableLambda, z3, passwordVisualTransformation, null, null, true, 0, 0, null, null,
                    composer, (i11 & 14) | 1573248 | ((i10 >> 15) & 112), (i11 & 7168) | 12582912, 8228248);
        } else {
            composer.Y();
        }
        qu5 recomposeScopeEndRestartGroup = composer.v();
        if (recomposeScopeEndRestartGroup != null) {
            // Captures z, z2, z3 and str4 as they stand after any defaults above, along with the
            // original i and i2.
            recomposeScopeEndRestartGroup.d = new FieldUpdate(str, str2, z, z2, z3, str4, suspendFunction1, i, i2);
        }
    }

    public static final void showAccountScreen(xo2 actionCallback, ScreenViewModel screenViewModel, gr2 composer, int i) {
        composer.f0(-1723238724);
        // ScreenViewModel always gets bit 16 without a check, and 4/2 records the check on
        // actionCallback. Mask 19 tests those bits plus bit 1.
        int i2 = i | (composer.i(actionCallback) ? 4 : 2) | 16;
        ScreenViewModel screenViewModel2;
        if (composer.V(i2 & 1, (i2 & 19) != 18)) {
            composer.a0();
            // When bit 1 of i is set and composer.C() is false, the passed screenViewModel is
            // kept; otherwise one is obtained from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.C()) {
                composer.Y();
                screenViewModel2 = screenViewModel;
            } else {
                sd8 viewModelStoreOwnerCurrent = e94.a(composer);
                // With no owner, l10.o is called with the message and the function returns,
                // skipping the s() call and the restart registration.
                if (viewModelStoreOwnerCurrent == null) {
                    l10.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and key both come from the owner; oy2.S takes them together with the
                // class key for ScreenViewModel.
                od8 factoryCreateDefaultFactory = ml2.P(ml2.H(viewModelStoreOwnerCurrent), composer);
                fh1 viewModelKey = ml2.G(viewModelStoreOwnerCurrent);
                screenViewModel2 = (ScreenViewModel) oy2.S(lx5.a.b(ScreenViewModel.class), viewModelStoreOwnerCurrent, factoryCreateDefaultFactory, viewModelKey, composer);
            }
            // Pairs with the a0 call above on both branches.
            composer.s();
            // Holders for the three view-model flows; phoneState's value also supplies z to both
            // steps below.
            cs4 mutableStateCollectAsState = ff3.e0(screenViewModel2.emailState, composer);
            cs4 mutableStateCollectAsState2 = ff3.e0(screenViewModel2.phoneState, composer);
            cs4 mutableStateCollectAsState3 = ff3.e0(screenViewModel2.aliasState, composer);
            Object[] objArr = new Object[0];
            Object objRememberedValue = composer.Q();
            te8 empty = w81.a;
            if (objRememberedValue == empty) {
                objRememberedValue = new ActionFactory(6);
                composer.n0(objRememberedValue);
            }
            // Boolean holder from ActionFactory(6) that decides whether showEmailCodeSection runs;
            // ValueSetter(12) and ViewModelLambda variant 0 receive it.
            cs4 mutableState2 = (cs4) ar2.L(objArr, (xo2) objRememberedValue, composer, 48);
            Object[] objArr2 = new Object[0];
            Object objRememberedValue2 = composer.Q();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new ActionFactory(7);
                composer.n0(objRememberedValue2);
            }
            // Same role for showPhoneCodeSection, built from ActionFactory(7) and used with
            // ValueSetter(13) and ViewModelLambda variant 1.
            cs4 mutableState3 = (cs4) ar2.L(objArr2, (xo2) objRememberedValue2, composer, 48);
            Object objRememberedValue3 = composer.Q();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = vu2.y(null);
                composer.n0(objRememberedValue3);
            }
            // Holds the KeyEntry whose prompt is shown, or null for no prompt;
            // ScreenContentRenderer also receives it.
            cs4 mutableState4 = (cs4) objRememberedValue3;
            long backgroundColor = ((b41) composer.k(d41.a)).n;
            i61 contentFunctionRememberComposableLambda = m31.M(215972216, new ActionLambda(2, actionCallback), composer);
            // The renderer gets all six holders: the three flow states and the three local ones.
            ScreenContentRenderer screenContentRenderer = new ScreenContentRenderer(mutableStateCollectAsState2, mutableState3, mutableState2, mutableStateCollectAsState3,
                    mutableStateCollectAsState, mutableState4);
            // ft2.E receives the ActionLambda content, background color n and the renderer; the
            // steps and prompt below are composed after it.
            ft2.E(null, contentFunctionRememberComposableLambda, null, null, null, 0, backgroundColor, 0L, null, m31.M(-1721232051, screenContentRenderer, composer), composer,
                    805306416, 445);
            // Both branches call e0 with a distinct key followed by r(false), so the calls stay
            // balanced whether or not the step runs.
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                composer.e0(742245877);
                boolean zBooleanValue = ((Boolean) mutableStateCollectAsState2.getValue()).booleanValue();
                boolean zChanged = composer.g(mutableState2);
                Object objRememberedValue4 = composer.Q();
                if (zChanged || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ValueSetter(12, mutableState2);
                    composer.n0(objRememberedValue4);
                }
                xo2 actionCallback2 = (xo2) objRememberedValue4;
                // ViewModelLambda captures both the view model and the holder, so it is rebuilt
                // when either is reported as changed.
                boolean zChanged2 = composer.i(screenViewModel2) | composer.g(mutableState2);
                Object objRememberedValue5 = composer.Q();
                if (zChanged2 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new ViewModelLambda(screenViewModel2, mutableState2, 0);
                    composer.n0(objRememberedValue5);
                }
                showEmailCodeSection(zBooleanValue, actionCallback2, (mp2) objRememberedValue5, composer, 0);
                composer.r(false);
            } else {
                composer.e0(742600486);
                composer.r(false);
            }
            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                composer.e0(742632757);
                boolean zBooleanValue2 = ((Boolean) mutableStateCollectAsState2.getValue()).booleanValue();
                boolean zChanged3 = composer.g(mutableState3);
                Object objRememberedValue6 = composer.Q();
                if (zChanged3 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new ValueSetter(13, mutableState3);
                    composer.n0(objRememberedValue6);
                }
                xo2 actionCallback3 = (xo2) objRememberedValue6;
                boolean zChanged4 = composer.i(screenViewModel2) | composer.g(mutableState3);
                Object objRememberedValue7 = composer.Q();
                if (zChanged4 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new ViewModelLambda(screenViewModel2, mutableState3, 1);
                    composer.n0(objRememberedValue7);
                }
                showPhoneCodeSection(zBooleanValue2, actionCallback3, (mp2) objRememberedValue7, composer, 0);
                composer.r(false);
            } else {
                composer.e0(742987366);
                composer.r(false);
            }
            // Read once; the non-null value goes to ApprovalLambda and ButtonLambda.
            KeyEntry keyEntry = (KeyEntry) mutableState4.getValue();
            if (keyEntry == null) {
                composer.e0(743027138);
                composer.r(false);
            } else {
                composer.e0(743027139);
                Object objRememberedValue8 = composer.Q();
                if (objRememberedValue8 == empty) {
                    objRememberedValue8 = new ValueSetter(15, mutableState4);
                    composer.n0(objRememberedValue8);
                }
                // ValueSetter(15) on the entry holder comes first. ApprovalLambda and
                // ResetCallback(20) also get that holder, ButtonLambda gets the entry, and the
                // last content slot is ComposableSingletons2.dialogTextContent.
                ft2.o((xo2) objRememberedValue8, m31.M(-1440389092, new ApprovalLambda(screenViewModel2, keyEntry, mutableState4, 3), composer), null,
                        m31.M(1091752478, new ResetCallback(20, mutableState4), composer), m31.M(-1937144033, new ButtonLambda(4, keyEntry), composer),
                        ComposableSingletons2.dialogTextContent, composer, 224310, 68);
                composer.r(false);
            }
        } else {
            composer.Y();
            // The skip path keeps the passed screenViewModel for the restart lambda.
            screenViewModel2 = screenViewModel;
        }
        qu5 recomposeScopeEndRestartGroup = composer.v();
        if (recomposeScopeEndRestartGroup != null) {
            // Variant 28 of WorkflowUiLambda, with the original i, actionCallback and the view
            // model actually used.
            recomposeScopeEndRestartGroup.d = new WorkflowUiLambda(i, 28, actionCallback, screenViewModel2);
        }
    }

    /**
     * One row of SandboxListContent's list: the sandbox's name, and 当前使用 on the one in use; a tap
     * runs onClick.
     */
    public static final void sandboxRow(SandboxInfo sandbox, Callback onClick, Composer composer, int i) {
        uihost.Ui ui = uihost.Ui.INSTANCE;
        b41 colors = ui.colors(composer);
        // The outer group is keyed by the hash of the sandbox name and is closed by the final
        // r(false).
        composer.e0(sandbox.getName().hashCode());
        // The whole row is clickable with enabled true; the lambda returns Unit after running
        // onClick.
        ui.row(composer, ui.fillMaxWidth().F(ui.clickable(true, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        })).F(ui.padding(16.0F, 12.0F)), new uihost.Spacing(8.0F, uihost.Spacing.START), ui.getCenterVertically(), () -> {
            // The name gets weight 1.0F and size 16.0F, while the label below uses 13.0F and color
            // a.
            ui.text(composer, sandbox.getName(), ui.weight(1.0F), uihost.Colors.UNSPECIFIED, 16.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
            // e0(1) and the matching r(false) wrap the optional label, so the same calls run
            // whether or not the sandbox is current.
            composer.e0(1);
            if (sandbox.getCurrent()) {
                ui.text(composer, "当前使用", po4.e, colors.a, 13.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
            }
            composer.r(false);
            return kotlin.Unit.INSTANCE;
        });
        composer.r(false);
    }
}
