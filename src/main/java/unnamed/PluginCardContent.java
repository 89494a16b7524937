/*
 * Draws a plugin card's header row from values fixed at construction. The row holds a badge with a
 * bot icon, then a weighted column with a title line and an enabled-count line, then a trailing
 * chevron whose direction follows expanded. The row, badge box and column are each set up with the
 * same pattern of composer, oy2 and fa1.j calls before their children are emitted, and each is
 * followed by composer.r(true).
 */
package unnamed;

public final class PluginCardContent implements np2 {
    public final PluginModel plugin;
    public final int enabledCount;
    public final int totalCount;
    public final boolean expanded;
    public final long accentColor;

    /**
     * Parameter order differs from field order: accentColor, expanded, plugin, enabledCount,
     * totalCount.
     */
    public PluginCardContent(long j, boolean z, PluginModel pluginModel, int i, int i2) {
        this.accentColor = j;
        this.expanded = z;
        this.plugin = pluginModel;
        this.enabledCount = i;
        this.totalCount = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        gr2 composer = (gr2) obj2;
        int intValue = (Integer) obj3;
        // Drawing is skipped only when bits 0 and 4 of intValue equal exactly 16. For example, 16
        // & 17 = 16 goes to composer.Y(), while 17 or 0 draws; bit 0 is also passed to V.
        if (composer.V(intValue & 1, (intValue & 17) != 16)) {
            // Row: icon badge, title column, expand chevron.
            po4 modifierCompanion = po4.e;
            so4 rowModifier = g27.e(modifierCompanion, 1.0f);
            d56 rowPolicy = c56.a(new q10(12.0f, true, new l10(0)), yg.e0, composer, 54);
            int i = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            so4 rowMaterialized = fc0.H(composer, rowModifier);
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, rowPolicy);
            oy2.K(yg.o0, composer, localMap);
            oy2.K(yg.q0, composer, Integer.valueOf(i));
            oy2.I(composer, yg.r0);
            oy2.K(yg.n0, composer, rowMaterialized);
            so4 badge = ff3.Z(g27.l(modifierCompanion, 40.0f), v46.b(10.0f));
            long j = this.accentColor;
            // The badge background comes from accentColor via s31.b(0.14f, j), while the icon
            // inside uses accentColor unchanged.
            so4 badgeBackground = m31.j(badge, s31.b(0.14f, j), ff3.f);
            zi4 boxPolicy = rc0.c(yg.Y, false);
            int i2 = Long.hashCode(composer.T);
            oc5 localMap2 = composer.m();
            so4 badgeMaterialized = fc0.H(composer, badgeBackground);
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, boxPolicy);
            oy2.K(yg.o0, composer, localMap2);
            fa1.j(i2, composer, yg.q0, composer, yg.r0);
            oy2.K(yg.n0, composer, badgeMaterialized);
            AppRefresh.render(RefreshKind.Bot, g27.l(modifierCompanion, 20.0f), j, composer, 54, 0);
            composer.r(true);
            sw3 weight = new sw3(1.0f, true);
            o41 columnPolicy = m41.a(new q10(2.0f, true, new l10(0)), yg.g0, composer, 6);
            int i3 = Long.hashCode(composer.T);
            oc5 localMap3 = composer.m();
            so4 columnMaterialized = fc0.H(composer, weight);
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, columnPolicy);
            oy2.K(yg.o0, composer, localMap3);
            fa1.j(i3, composer, yg.q0, composer, yg.r0);
            oy2.K(yg.n0, composer, columnMaterialized);
            PluginModel pluginModel = this.plugin;
            // The title text is built by di5.l from label, " · " and detail, and styled from the
            // theme's h entry.
            String l = di5.l(pluginModel.label, " · ", pluginModel.detail);
            q15.d(l, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    fu7.a(((d78) composer.k(f78.a)).h, 0L, 0L, ql2.Y, null, 0L, 0L, null, null, 16777211), composer, 0, 3072, 57342);
            // Counts are printed as given, so enabledCount 3 and totalCount 5 give "3/5 已启用";
            // neither value is checked.
            String countText = this.enabledCount + "/" + this.totalCount + " 已启用";
            fu7 countStyle = ((d78) composer.k(f78.a)).o;
            q15.d(countText, null, ((b41) composer.k(d41.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
            composer.r(true);
            // Expanded shows ChevronUp and collapsed shows ChevronDown, coloured with the same
            // theme colour s as the count line.
            AppRefresh.render(this.expanded ? RefreshKind.ChevronUp : RefreshKind.ChevronDown, g27.l(modifierCompanion, 20.0f), ((b41) composer.k(d41.a)).s, composer, 48, 0);
            composer.r(true);
        } else {
            // When the check fails nothing is emitted and the fields are not read.
            composer.Y();
        }
        return p88.a;
    }
}
