/*
 * Composable bodies for the main activity, picked by selector. Selector 0 gets the shared
 * ViewModelState and hands a DropWhileLambda and a StartupCoroutine to r42.d along with the ready
 * and setup-complete flags. It then keeps the update-dialog state and shows one of three things: a
 * loading box, the app navigation or the setup screen. Any other selector reads the theme and
 * scale settings, works out a dark flag and a scaled density, and wraps ThemedContent in them.
 * Both return the Unit value from p88.a, except when no ViewModelStoreOwner is found.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import top.meltador.taixu.MainActivity;
import top.meltador.taixu.core.model.AppUpdateInfo;

public final class MainActivityContent implements mp2 {
    /**
     * Passed into the lambdas that selector 0 keeps, and read there for globalNavigationBus. In
     * the other selector its settings view model supplies every theme input.
     */
    public final MainActivity activity;
    // 0: root screen with the update dialog; otherwise: theme and density wrapper.
    public final int selector;

    public MainActivityContent(MainActivity mainActivity, int i) {
        this.selector = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Dark flag for the non-zero selector; it stays true when themeMode is "dark".
        boolean z = true;
        // Return value; selector 0 replaces it with null when no ViewModelStoreOwner exists.
        Unit unit = p88.a;
        switch (this.selector) {
            case 0:
                gr2 composer = (gr2) obj;
                int intValue = (Integer) obj2;
                // Work goes ahead unless the two low bits of intValue equal 2. For example,
                // intValue 2 gives 2 & 3 = 2 and falls through to composer.Y(), while 0, 1 or 3
                // proceed; bit 0 is passed to V as well.
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    sd8 owner = e94.a(composer);
                    // A missing owner is reported through l10.o with a descriptive message, and
                    // nothing else is composed.
                    if (owner != null) {
                        od8 factory = ml2.P(ml2.H(owner), composer);
                        fh1 extras = ml2.G(owner);
                        ViewModelState viewModelState = (ViewModelState) oy2.S(lx5.a.b(ViewModelState.class), owner, factory, extras, composer);
                        cs4 uiState = ff3.e0(viewModelState.getUiState(), composer);
                        Boolean b = ((StateValue) uiState.getValue()).isReady();
                        // Rebuilt when composer.g(uiState) or composer.i(activity) reports true,
                        // or when the slot read yields w81.a; otherwise the earlier instance is
                        // reused.
                        boolean z2 = composer.g(uiState) | composer.i(this.activity);
                        Object rememberedValue = composer.Q();
                        if (z2 || rememberedValue == w81.a) {
                            rememberedValue = new DropWhileLambda(this.activity, uiState, null);
                            composer.n0(rememberedValue);
                        }
                        r42.d((mp2) rememberedValue, composer, b);
                        // Each of the four states below is created only when its slot reads w81.a,
                        // then reused. mutableState is read as the AppUpdateInfo, mutableState2
                        // starts null, and mutableState3 and mutableState4 start false; all four
                        // go to UpdateConfirmButton.
                        Object rememberedValue2 = composer.Q();
                        if (rememberedValue2 == w81.a) {
                            rememberedValue2 = vu2.y(null);
                            composer.n0(rememberedValue2);
                        }
                        cs4 mutableState = (cs4) rememberedValue2;
                        Object rememberedValue3 = composer.Q();
                        if (rememberedValue3 == w81.a) {
                            rememberedValue3 = vu2.y(null);
                            composer.n0(rememberedValue3);
                        }
                        cs4 mutableState2 = (cs4) rememberedValue3;
                        Object rememberedValue4 = composer.Q();
                        if (rememberedValue4 == w81.a) {
                            rememberedValue4 = vu2.y(Boolean.FALSE);
                            composer.n0(rememberedValue4);
                        }
                        cs4 mutableState3 = (cs4) rememberedValue4;
                        Object rememberedValue5 = composer.Q();
                        if (rememberedValue5 == w81.a) {
                            rememberedValue5 = vu2.y(Boolean.FALSE);
                            composer.n0(rememberedValue5);
                        }
                        cs4 mutableState4 = (cs4) rememberedValue5;
                        Object rememberedValue6 = composer.Q();
                        if (rememberedValue6 == w81.a) {
                            // The scope from r42.h is created once and later handed to
                            // UpdateConfirmButton.
                            rememberedValue6 = r42.h(composer);
                            composer.n0(rememberedValue6);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) rememberedValue6;
                        Context context = (Context) composer.k(ak.b);
                        Object rememberedValue7 = composer.Q();
                        // Built only when the slot holds w81.a, so the package manager is queried
                        // once rather than on every pass.
                        if (rememberedValue7 == w81.a) {
                            // Installed version name, "0.0.0" when it cannot be read.
                            String str = null;
                            try {
                                // From API 33 the flags overload is used, with the value from
                                // yw.b(); older levels pass 0. Any exception is swallowed and
                                // leaves str null.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    str = context.getPackageManager().getPackageInfo(context.getPackageName(), yw.b()).versionName;
                                } else {
                                    str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                                }
                            } catch (Exception unused) {
                            }
                            if (str == null) {
                                str = "0.0.0";
                            }
                            rememberedValue7 = str;
                            composer.n0(rememberedValue7);
                        }
                        String str2 = (String) rememberedValue7;
                        Boolean b2 = ((StateValue) uiState.getValue()).isSetupComplete();
                        // The StartupCoroutine receives the version string and mutableState. Like
                        // the earlier lambda, it is rebuilt when composer.g(uiState) or
                        // composer.i(activity) reports true, and the setup-complete flag goes to
                        // r42.d with it.
                        boolean z3 = composer.g(uiState) | composer.i(this.activity);
                        Object rememberedValue8 = composer.Q();
                        if (z3 || rememberedValue8 == w81.a) {
                            rememberedValue8 = new StartupCoroutine(this.activity, str2, uiState, mutableState, null, 2);
                            composer.n0(rememberedValue8);
                        }
                        r42.d((mp2) rememberedValue8, composer, b2);
                        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) mutableState.getValue();
                        // Nothing is shown while mutableState is null; a non-null AppUpdateInfo
                        // brings up the update dialog built below.
                        if (appUpdateInfo == null) {
                            composer.e0(1584351203);
                            composer.r(false);
                        } else {
                            composer.e0(1584351204);
                            Object rememberedValue9 = composer.Q();
                            if (rememberedValue9 == w81.a) {
                                // This stored UpdateDismissButton uses selector 9 with
                                // mutableState3 first. The one in the dismiss slot is rebuilt on
                                // each pass with selector 4 and the two states swapped, so keep
                                // both orders when editing.
                                rememberedValue9 = new UpdateDismissButton(9, mutableState3, mutableState);
                                composer.n0(rememberedValue9);
                            }
                            // The confirm button, title and text all take the current
                            // appUpdateInfo, so they follow whatever mutableState holds on this
                            // pass.
                            ft2.o((xo2) rememberedValue9, m31.M(937880742, new UpdateConfirmButton(appUpdateInfo, coroutineScope, this.activity, mutableState3, mutableState2, mutableState4, mutableState), composer), null, m31.M(-1298480284, new UpdateDismissButton(4, mutableState, mutableState3), composer), m31.M(1878306499, new UpdateDialogTitle(9, appUpdateInfo), composer), m31.M(760125986, new UpdateDialogText(appUpdateInfo, mutableState3, mutableState2, mutableState4), composer), composer, 224310, 68);
                            composer.r(false);
                        }
                        // Readiness is tested first, so setup-complete is only consulted once the
                        // state is ready. When not ready, a box filling g27.c holds ft2.t, which
                        // is given the theme colour a.
                        if (!((StateValue) uiState.getValue()).isReady()) {
                            composer.e0(-1334140344);
                            rf2 boxModifier = g27.c;
                            zi4 boxPolicy = rc0.c(yg.Y, false);
                            int i2 = Long.hashCode(composer.T);
                            oc5 localMap = composer.m();
                            so4 boxMaterialized = fc0.H(composer, boxModifier);
                            composer.h0();
                            if (composer.S) {
                                composer.l(aw3.L0);
                            } else {
                                composer.q0();
                            }
                            oy2.K(yg.p0, composer, boxPolicy);
                            oy2.K(yg.o0, composer, localMap);
                            oy2.K(yg.q0, composer, Integer.valueOf(i2));
                            oy2.I(composer, yg.r0);
                            oy2.K(yg.n0, composer, boxMaterialized);
                            ft2.t(null, ((b41) composer.k(d41.a)).a, 0L, 0.0f, composer, 0, 13);
                            composer.r(true);
                            composer.r(false);
                        } else if (((StateValue) uiState.getValue()).isSetupComplete()) {
                            composer.e0(-1334133238);
                            ReplayResetHolder replayResetHolder = this.activity.globalNavigationBus;
                            // globalNavigationBus must be assigned on the activity before setup
                            // completes. If it is null, ff3.V0 is called with its name and, should
                            // that return, throw null raises NullPointerException.
                            if (replayResetHolder != null) {
                                NavGraphBuilderUtils.appNavigation(replayResetHolder, composer, 0);
                                composer.r(false);
                            } else {
                                ff3.V0("globalNavigationBus");
                                throw null;
                            }
                        } else {
                            // Ready but setup not complete: the setup screen gets the same
                            // ViewModelState instance obtained above.
                            composer.e0(-1334130568);
                            SetupScreenKt.SetupScreen(viewModelState, composer, 8);
                            composer.r(false);
                        }
                    } else {
                        l10.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        unit = null;
                    }
                } else {
                    composer.Y();
                }
                return unit;
            default:
                gr2 composer2 = (gr2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    MainActivity mainActivity = this.activity;
                    // The second arguments to ff3.c0 are "system", "xuantong", null and 1.0f, for
                    // mode, style, colour and scale.
                    ta7 themeMode = ff3.c0(mainActivity.getSettingsViewModel().repository.themeMode, "system", composer2);
                    cs4 themeStyle = ff3.c0(mainActivity.getSettingsViewModel().repository.themeStyle, "xuantong", composer2);
                    cs4 customColor = ff3.c0(mainActivity.getSettingsViewModel().repository.customColor, null, composer2);
                    ta7 uiScale = ff3.c0(mainActivity.getSettingsViewModel().repository.uiScale, 1.0f, composer2);
                    boolean systemDark = s58.U(composer2);
                    l22 localDensity = x91.h;
                    mq1 density = (mq1) composer2.k(localDensity);
                    String str3 = (String) themeMode.getValue();
                    // Worked cases: "light" gives false, "dark" keeps true, and "system" or any
                    // other string takes systemDark from s58.U.
                    if (ff3.P(str3, "light")) {
                        z = false;
                    } else if (!ff3.P(str3, "dark")) {
                        z = systemDark;
                    }
                    // The stored uiScale passes through ml2.s with bounds 0.8 and 1.3 before it
                    // multiplies density.b(). The new pq1 keeps density.o0() from the current
                    // density.
                    float scaledDensity = density.b() * ml2.s(((Number) uiScale.getValue()).floatValue(), 0.8f, 1.3f);
                    // The scaled density is supplied through localDensity around ThemedContent,
                    // which also gets the dark flag, themeStyle, customColor and the activity.
                    ge4.a(localDensity.a(new pq1(scaledDensity, density.o0())), m31.M(-837607117, new ThemedContent(z, themeStyle, customColor, mainActivity), composer2), composer2, 56);
                } else {
                    composer2.Y();
                }
                return unit;
        }
    }
}
