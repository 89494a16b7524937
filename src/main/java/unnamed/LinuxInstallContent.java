/*
 * Renders one of two pieces of UI content, chosen by the constructor that was used. The shared
 * fields items, stateHolder and content hold different types for each kind and are cast back in
 * invoke. For kind 0, invoke shows a progress bar and label while rootfsDownloading is set.
 * Otherwise it shows selectable LinuxDistro rows, two DownloadMirror buttons and an optional
 * status line. Click handlers are cached through composer.Q and n0, so they are rebuilt only when
 * their inputs change. Kind 1 passes every captured value to ModularFieldElement.McpToolsPanel.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class LinuxInstallContent implements mp2 {
    /**
     * Kind 0 stores the distro List here, and kind 1 stores the Set that is handed to
     * McpToolsPanel.
     */
    public final Collection items;
    /**
     * Kind 0 stores the cs4 holding the selected LinuxDistro here, and kind 1 stores the xo2
     * action.
     */
    public final Object stateHolder;
    /**
     * Kind 0 stores the cs4 holding the chosen DownloadMirror here, and kind 1 stores the mp2 body
     * passed on to the panel.
     */
    public final Object content;
    public final String statusText;
    public final float progress;
    /**
     * Only the two constructors set this, to 0 or 1. invoke handles 0 as the installer layout and
     * any other value as the panel.
     */
    public final int kind;
    public final boolean rootfsDownloading;
    public final String rootfsLabel;

    /**
     * Sets kind 0. selectedDistro and mirror must hold a LinuxDistro and a DownloadMirror
     * respectively, because invoke casts and dereferences their values.
     */
    public LinuxInstallContent(boolean rootfsDownloading, List distros, String statusText, float progress, String rootfsLabel, cs4 selectedDistro, cs4 mirror) {
        this.kind = 0;
        this.rootfsDownloading = rootfsDownloading;
        this.items = distros;
        this.statusText = statusText;
        this.progress = progress;
        this.rootfsLabel = rootfsLabel;
        this.stateHolder = selectedDistro;
        this.content = mirror;
    }

    /**
     * Sets kind 1. The changed argument is not stored, and invoke derives its own flags instead.
     */
    public LinuxInstallContent(Set set, boolean rootfsDownloading, String statusText, float progress, String rootfsLabel, xo2 action, mp2 content, int changed) {
        this.kind = 1;
        this.items = set;
        this.rootfsDownloading = rootfsDownloading;
        this.statusText = statusText;
        this.progress = progress;
        this.rootfsLabel = rootfsLabel;
        this.stateHolder = action;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = p88.a;
        Object content = this.content;
        Object stateHolder = this.stateHolder;
        Collection collection = this.items;
        switch (kind) {
            case 0:
                ez modifierSetter = yg.n0;
                d3 keyUpdater = yg.r0;
                ez keySetter = yg.q0;
                ez localsSetter = yg.o0;
                ez policySetter = yg.p0;
                r75 defaults = rj0.a;
                List list = (List) collection;
                cs4 selectedState = (cs4) stateHolder;
                cs4 mirrorState = (cs4) content;
                gr2 composer = (gr2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                ja0 startAlignment = yg.g0;
                // The body runs only when composer.V approves; otherwise composer.Y is called and
                // nothing is emitted. The second argument is false only when the low two bits
                // equal 2. For example, 2 gives false and 3 gives true. On every path below, each
                // e0 is closed by an r(false) and each h0 block by an r(true), so any new branch
                // must keep these pairs balanced.
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    po4 companion = po4.e;
                    so4 columnModifier = s58.e0(g27.e(companion, 1.0f), s58.c0(composer), true);
                    o41 columnPolicy = m41.a(new q10(12.0f, true, new l10(0)), startAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    oc5 locals = composer.m();
                    so4 materializedColumn = fc0.H(composer, columnModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.l(aw3.L0);
                    } else {
                        composer.q0();
                    }
                    oy2.K(policySetter, composer, columnPolicy);
                    oy2.K(localsSetter, composer, locals);
                    fa1.j(hashCode, composer, keySetter, composer, keyUpdater);
                    oy2.K(modifierSetter, composer, materializedColumn);
                    boolean downloading = this.rootfsDownloading;
                    te8 empty = w81.a;
                    // While downloading, only the progress bar and label are shown. The distro
                    // rows, the mirror buttons and the status text are all skipped.
                    if (downloading) {
                        composer.e0(467630213);
                        so4 progressColumnModifier = ff3.E0(g27.e(companion, 1.0f), 0.0f, 16.0f, 1);
                        ja0 centerAlignment = yg.h0;
                        o41 progressPolicy = m41.a(new q10(12.0f, true, new l10(0)), centerAlignment, composer, 54);
                        int progressHash = Long.hashCode(composer.T);
                        oc5 progressLocals = composer.m();
                        so4 materializedProgress = fc0.H(composer, progressColumnModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(aw3.L0);
                        } else {
                            composer.q0();
                        }
                        oy2.K(policySetter, composer, progressPolicy);
                        oy2.K(localsSetter, composer, progressLocals);
                        fa1.j(progressHash, composer, keySetter, composer, keyUpdater);
                        oy2.K(modifierSetter, composer, materializedProgress);
                        float progressValue = this.progress;
                        boolean progressChanged = composer.d(progressValue);
                        Object progressLambda = composer.Q();
                        // The FloatProviderLambda is rebuilt only when composer.d reports that
                        // progress changed or the slot still holds the sentinel w81.a. Otherwise
                        // the stored instance is reused.
                        if (progressChanged || progressLambda == empty) {
                            progressLambda = new FloatProviderLambda(1, progressValue);
                            composer.n0(progressLambda);
                        }
                        ft2.w((xo2) progressLambda, ff3.Z(g27.g(g27.e(companion, 1.0f), 8.0f), v46.b(4.0f)), 0L, 0L, composer, 0, 12);
                        String str = this.rootfsLabel;
                        // A null rootfsLabel falls back to the fixed default text.
                        if (str != null) {
                        } else {
                            str = "\u6b63\u5728\u4e0b\u8f7d\u5e76\u914d\u7f6e RootFS...";
                        }
                        fu7 labelStyle = ((d78) composer.k(f78.a)).l;
                        q15.d(str, null, ((b41) composer.k(d41.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.e0(468597289);
                        // With no distros, only a fixed message is shown and the mirror section is
                        // omitted. The status text below still appears.
                        if (list.isEmpty()) {
                            composer.e0(468508784);
                            q15.d("\u6240\u6709\u9884\u7f6e Linux \u53d1\u884c\u7248\u5747\u5df2\u5b89\u88c5\u5b8c\u6bd5\uff01", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                            composer.r(false);
                        } else {
                            composer.e0(468725474);
                            fu7 titleStyle = ((d78) composer.k(f78.a)).n;
                            q15.d("\u9009\u62e9\u8981\u4e0b\u8f7d\u5e76\u5b89\u88c5\u7684 Linux \u7cfb\u7edf\uff1a", null, ((b41) composer.k(d41.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                            composer.e0(-539061487);
                            // Each distro produces one row in list order: a radio button, its
                            // logo, then the display name above the description.
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                LinuxDistro distro = (LinuxDistro) iterator.next();
                                so4 itemModifier = ff3.Z(g27.e(companion, 1.0f), v46.b(8.0f));
                                boolean rowChanged = composer.i(distro);
                                Object rowClick = composer.Q();
                                // The row click and the radio click are both keyed on the distro
                                // through composer.i. They are built with the same distro and
                                // selectedState, and differ only in the last argument: 0 for the
                                // row and 1 for the radio button.
                                if (rowChanged || rowClick == empty) {
                                    rowClick = new DistroSelectLambda(distro, selectedState, 0);
                                    composer.n0(rowClick);
                                }
                                so4 rowModifier = ff3.D0(ff3.Y(itemModifier, false, null, (xo2) rowClick, 15), 4.0f, 6.0f);
                                ka0 centerVertically = yg.e0;
                                d56 rowPolicy = c56.a(ge4.a, centerVertically, composer, 48);
                                int rowHash = Long.hashCode(composer.T);
                                oc5 rowLocals = composer.m();
                                so4 materializedRow = fc0.H(composer, rowModifier);
                                composer.h0();
                                if (composer.S) {
                                    composer.l(aw3.L0);
                                } else {
                                    composer.q0();
                                }
                                oy2.K(policySetter, composer, rowPolicy);
                                oy2.K(localsSetter, composer, rowLocals);
                                fa1.j(rowHash, composer, keySetter, composer, keyUpdater);
                                oy2.K(modifierSetter, composer, materializedRow);
                                // The radio button shows as selected when the id of the distro in
                                // selectedState equals this row's id. selectedState must therefore
                                // never hold null, or reading id throws.
                                boolean equals = ((LinuxDistro) selectedState.getValue()).id.equals(distro.id);
                                boolean radioChanged = composer.i(distro);
                                Object radioClick = composer.Q();
                                if (radioChanged || radioClick == empty) {
                                    radioClick = new DistroSelectLambda(distro, selectedState, 1);
                                    composer.n0(radioClick);
                                }
                                ft2.y(equals, (xo2) radioClick, null, false, null, composer, 0, 28);
                                wl6.e(composer, g27.p(companion, 4.0f));
                                DistroLogos.DistroLogo(DistroLogos.logoFor(distro.id), g27.l(companion, 22.0f), 0L, composer, 48, 4);
                                wl6.e(composer, g27.p(companion, 8.0f));
                                o41 textPolicy = m41.a(ge4.c, startAlignment, composer, 0);
                                int textHash = Long.hashCode(composer.T);
                                oc5 textLocals = composer.m();
                                so4 materializedText = fc0.H(composer, companion);
                                composer.h0();
                                if (composer.S) {
                                    composer.l(aw3.L0);
                                } else {
                                    composer.q0();
                                }
                                oy2.K(policySetter, composer, textPolicy);
                                oy2.K(localsSetter, composer, textLocals);
                                fa1.j(textHash, composer, keySetter, composer, keyUpdater);
                                oy2.K(modifierSetter, composer, materializedText);
                                String name = distro.displayName();
                                fu7 nameStyle = ((d78) composer.k(f78.a)).k;
                                q15.d(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, fu7.a(nameStyle, 0L, 0L, ql2.W, null, 0L, 0L, null, null, 16777211), composer, 0, 0, 65534);
                                fu7 descriptionStyle = ((d78) composer.k(f78.a)).l;
                                q15.d(distro.description, null, ((b41) composer.k(d41.a)).s, 0L, null, rk2.d, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65466);
                                composer.r(true);
                                composer.r(true);
                            }
                            composer.r(false);
                            // The spacer separates the distro rows from the mirror section
                            // heading.
                            wl6.e(composer, g27.g(companion, 4.0f));
                            fu7 sectionStyle = ((d78) composer.k(f78.a)).n;
                            l22 colorLocal = d41.a;
                            q15.d("\u4e0b\u8f7d\u7ebf\u8def\u4e0e\u955c\u50cf\u52a0\u901f\uff1a", null, ((b41) composer.k(colorLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 6, 0, 65530);
                            so4 mirrorRowModifier = g27.e(companion, 1.0f);
                            d56 mirrorPolicy = c56.a(new q10(8.0f, true, new l10(0)), yg.d0, composer, 6);
                            int mirrorHash = Long.hashCode(composer.T);
                            oc5 mirrorLocals = composer.m();
                            so4 materializedMirrorRow = fc0.H(composer, mirrorRowModifier);
                            composer.h0();
                            if (composer.S) {
                                composer.l(aw3.L0);
                            } else {
                                composer.q0();
                            }
                            oy2.K(policySetter, composer, mirrorPolicy);
                            oy2.K(localsSetter, composer, mirrorLocals);
                            fa1.j(mirrorHash, composer, keySetter, composer, keyUpdater);
                            oy2.K(modifierSetter, composer, materializedMirrorRow);
                            Object autoClick = composer.Q();
                            // The mirror button handlers have no input check. Once stored, each
                            // StateActionLambda (codes 24 and 25) is reused for as long as its
                            // slot keeps it.
                            if (autoClick == empty) {
                                autoClick = new StateActionLambda(24, mirrorState);
                                composer.n0(autoClick);
                            }
                            xo2 onAutoClick = (xo2) autoClick;
                            // With the literal weight 1.0 this check never fails and the clamp
                            // leaves 1.0, so both mirror buttons get the same sw3 weight.
                            if (!(1.0f > 0.0d)) {
                                ua3.a("invalid weight; must be greater than zero");
                            }
                            sw3 autoWeight = new sw3(1.0f <= Float.MAX_VALUE ? 1.0f : Float.MAX_VALUE, true);
                            u46 autoShape = v46.b(8.0f);
                            qj0 autoColors;
                            // The button matching the mirror currently held in mirrorState gets
                            // colours from rj0.g using colour field c, while the other gets rj0.f.
                            // Each branch opens its own e0 key.
                            if (((DownloadMirror) mirrorState.getValue()) == DownloadMirror.AUTO) {
                                composer.e0(1724584144);
                                r75 autoDefaults = rj0.a;
                                autoColors = rj0.g(((b41) composer.k(colorLocal)).c, 0L, 0L, composer, 14);
                                composer.r(false);
                            } else {
                                composer.e0(-498551680);
                                autoColors = rj0.f(composer);
                                composer.r(false);
                            }
                            ft2.x(onAutoClick, autoWeight, false, autoShape, autoColors, null, null, InstallScreenLambdas.autoMirrorLabel, composer, 12582918, 100);
                            Object chinaClick = composer.Q();
                            if (chinaClick == empty) {
                                chinaClick = new StateActionLambda(25, mirrorState);
                                composer.n0(chinaClick);
                            }
                            xo2 onChinaClick = (xo2) chinaClick;
                            if (!(1.0f > 0.0d)) {
                                ua3.a("invalid weight; must be greater than zero");
                            }
                            sw3 chinaWeight = new sw3(1.0f <= Float.MAX_VALUE ? 1.0f : Float.MAX_VALUE, true);
                            u46 chinaShape = v46.b(8.0f);
                            qj0 chinaColors;
                            if (((DownloadMirror) mirrorState.getValue()) == DownloadMirror.CHINA_ACCELERATED) {
                                composer.e0(1725307312);
                                chinaColors = rj0.g(((b41) composer.k(colorLocal)).c, 0L, 0L, composer, 14);
                                composer.r(false);
                            } else {
                                composer.e0(-498528352);
                                chinaColors = rj0.f(composer);
                                composer.r(false);
                            }
                            // The second button repeats the first one's setup but compares against
                            // CHINA_ACCELERATED and uses chinaMirrorLabel.
                            ft2.x(onChinaClick, chinaWeight, false, chinaShape, chinaColors, null, null, InstallScreenLambdas.chinaMirrorLabel, composer, 12582918, 100);
                            composer.r(true);
                            composer.r(false);
                        }
                        String status = this.statusText;
                        // A null status still opens and closes an empty group, under a key one
                        // lower than the shown case, so both branches keep a group at this point.
                        if (status == null) {
                            composer.e0(472800144);
                            composer.r(false);
                        } else {
                            composer.e0(472800145);
                            fu7 statusStyle = ((d78) composer.k(f78.a)).l;
                            q15.d(status, null, ((b41) composer.k(d41.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                            composer.r(false);
                        }
                        composer.r(false);
                    }
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            default:
                // Kind 1 renders nothing itself and forwards every captured value to
                // McpToolsPanel.
                Set set = (Set) collection;
                xo2 action = (xo2) stateHolder;
                mp2 body = (mp2) content;
                gr2 panelComposer = (gr2) composerObj;
                ((Integer) changedObj).getClass();
                // The incoming change flags are only unboxed, which throws on null. The flags
                // passed on always come from ft2.y0(1).
                int flags = ft2.y0(1);
                ModularFieldElement.McpToolsPanel(set, this.rootfsDownloading, this.statusText, this.progress, this.rootfsLabel, action, body, panelComposer, flags);
                return unit;
        }
    }
}
