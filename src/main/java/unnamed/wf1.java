/*
 * Lays out the core of an editable text field. It sizes it from the state's stored height and
 * optional line limits. It remembers a layout provider tied to the state. It picks a horizontal or
 * vertical scroll modifier aimed at whichever selection edge moved. It then chains the caller's
 * modifiers and emits the `xf1` content lambda with the collected fields. The scroller's `e` field
 * is shared state: each pass compares against it and then overwrites it with the current
 * selection.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class wf1 implements mp2 {
    public final fu7 e;
    public final i14 U;
    public final int V;
    public final int W;
    public final boolean X;
    public final ir7 Y;
    public final ws7 Z;
    public final ue8 a0;
    public final so4 b0;
    public final so4 c0;
    public final so4 d0;
    public final so4 e0;
    public final fd0 f0;
    public final rr7 g0;
    public final boolean h0;
    public final boolean i0;
    public final zg8 j0;
    public final CoroutineScope k0;
    public final ip2 l0;
    public final k05 m0;
    public final mq1 n0;

    public wf1(fu7 textStyle, i14 state, int minLines, int maxLines, boolean limitLines, ir7 scroller, ws7 value,
            ue8 transformation, so4 drawModifier, so4 placementModifier, so4 decorationModifier, so4 trailingModifier,
            fd0 viewRequester, rr7 manager, boolean enabledFlag, boolean readOnlyFlag, zg8 selectionManager,
            CoroutineScope coroutineScope, ip2 onLayout, k05 offsetMapping, mq1 density) {
        this.e = textStyle;
        U = state;
        V = minLines;
        W = maxLines;
        X = limitLines;
        Y = scroller;
        Z = value;
        this.a0 = transformation;
        this.b0 = drawModifier;
        this.c0 = placementModifier;
        this.d0 = decorationModifier;
        this.e0 = trailingModifier;
        this.f0 = viewRequester;
        this.g0 = manager;
        this.h0 = enabledFlag;
        this.i0 = readOnlyFlag;
        this.j0 = selectionManager;
        this.k0 = coroutineScope;
        this.l0 = onLayout;
        this.m0 = offsetMapping;
        this.n0 = density;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        gr2 composer = (gr2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            i14 state = U;
            float minHeight = ((py1) state.g.getValue()).e;
            // When the stored height equals 0, the maximum is NaN, leaving it open. Otherwise both
            // bounds are that height, which pins the field to it.
            float maxHeight = py1.b(minHeight, 0.0F) ? Float.NaN : minHeight;
            so4 modifier = g27.h(po4.e, minHeight, maxHeight);
            int minLines = V;
            int maxLines = W;
            oy2.R(minLines, maxLines);
            fu7 textStyle = this.e;
            // The line-limit modifier is added only when `X` is set and the limits differ from the
            // default pair (1, `Integer.MAX_VALUE`).
            if ((minLines != 1 || maxLines != Integer.MAX_VALUE) && X) {
                modifier = modifier.F(new ny2(textStyle, minLines, maxLines));
            }
            boolean stateChanged = composer.i(state);
            Object cached = composer.Q();
            // The provider is rebuilt only when `state` changes or the slot holds the empty
            // sentinel `w81.a`.
            if (stateChanged || cached == w81.a) {
                cached = new bq(4, state);
                composer.n0(cached);
            }
            xo2 layoutProvider = (xo2) cached;
            ir7 scroller = Y;
            x55 orientation = (x55) scroller.f.getValue();
            ws7 value = Z;
            long selection = value.b;
            int rangeConstant = wt7.c;
            // Pick the selection edge that moved since the previous pass.
            int cursorOffset = (int) (selection >> 32);
            long previousSelection = scroller.e;
            // The selection packs its start in the high 32 bits and its end in the low 32 bits.
            // Example: previous (3,3), now (3,5). The start is unchanged, the end changed, so the
            // offset is 5. If neither edge changed, `wt7.g` picks it.
            if (cursorOffset == (int) (previousSelection >> 32)) {
                cursorOffset = (int) (selection & 0xffffffffL);
                if (cursorOffset == (int) (previousSelection & 0xffffffffL)) {
                    cursorOffset = wt7.g(selection);
                }
            }
            // Stored only after the comparison above; doing it first would make both edges always
            // look unchanged.
            scroller.e = value.b;
            ft text = value.a;
            o28 transformed = ra8.a(a0, text);
            int ordinal = orientation.ordinal();
            so4 scrollModifier;
            // Ordinal 0 uses `pc8` and ordinal 1 uses `v23`. Any other ordinal calls `gy3.c()` and
            // returns null without emitting content.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    gy3.c();
                    return null;
                }
                scrollModifier = new v23(scroller, cursorOffset, transformed, layoutProvider);
            } else {
                scrollModifier = new pc8(scroller, cursorOffset, transformed, layoutProvider);
            }
            // Modifiers apply in chain order: size and lines, then scroll, then `b0`, `c0`, text
            // style, `d0`, `e0`. Reordering changes which modifier wraps which.
            so4 combined = ff3.a0(w65.a(modifier)).F(scrollModifier).F(b0).F(c0).F(new os7(textStyle)).F(d0).F(e0);
            fd0 viewRequester = this.f0;
            // The content lambda gets the manager, state, flags, selection, scope, callback,
            // current value, offset mapping, density, requester and `maxLines`. The combined
            // modifier is first joined with the view requester through `zj.h`.
            ar2.j(zj.h(combined, viewRequester), m31.M(1412697320, new xf1(g0, state, h0, i0, j0, k0, l0, value, m0, n0, viewRequester, maxLines), composer), composer, 48);
        } else {
            composer.Y();
        }
        return p88.a;
    }
}
