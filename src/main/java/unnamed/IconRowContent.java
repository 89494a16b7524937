/*
 * Compose content that lays out a full-width box holding a content card capped at 440 wide. The
 * card body is a CardBodyContent built from item, enabled, onClick and iconRes, while
 * backgroundColor and contentColor go to contentCard itself.
 */
package unnamed;

/**
 * 限宽卡片外层 Box 的内容 lambda。
 */
public final class IconRowContent
        implements mp2 {
    public final long backgroundColor;
    public final long contentColor;
    public final AgentConfig item;
    public final boolean enabled;
    public final xo2 onClick;
    public final int iconRes;

    public IconRowContent(long backgroundColor, long contentColor, AgentConfig item, boolean enabled, xo2 onClick, int iconRes) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        gr2 composer = (gr2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Content is emitted only when V accepts the changed flags; otherwise Y() runs and nothing
        // is laid out. For example, changed = 2 gives (2 & 3) == 2, so the second argument is
        // false.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            po4 companion = po4.e;
            so4 boxFill = ff3.E0(g27.e(companion, 1.0f), 20.0f, 0.0f, 2);
            zi4 boxPolicy = rc0.c(yg.Y, false);
            int boxHash = Long.hashCode(composer.T);
            oc5 boxLocals = composer.m();
            so4 boxModifier = fc0.H(composer, boxFill);
            q81.b.getClass();
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, boxPolicy);
            oy2.K(yg.o0, composer, boxLocals);
            oy2.K(yg.q0, composer, Integer.valueOf(boxHash));
            oy2.I(composer, yg.r0);
            oy2.K(yg.n0, composer, boxModifier);
            // 卡片宽度上限 440
            so4 cardModifier = g27.r(g27.e(companion, 1.0f), 0.0f, 440.0f, 1);
            r75 cardPadding = new r75(20.0f, 18.0f, 20.0f, 18.0f);
            i61 cardContent = m31.M(1051988664,
                    new CardBodyContent(this.item, this.enabled, this.onClick, this.iconRes), composer);
            ResultKt.contentCard(cardModifier, this.backgroundColor, this.contentColor, null, cardPadding, cardContent, composer, 221190, 8);
            // Balances the h0() call above, so the card has to be emitted before this call.
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }
}
