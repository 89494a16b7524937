/*
 * Renders one storage category as a card body inside a column scope. First comes a header row: an
 * icon tile picked from the category key, a weighted title and subtitle column, and the formatted
 * size with an optional chevron. A footer row with an optional action button follows, then an
 * animated item list. expandedState drives both the chevron direction and whether the list shows,
 * and selectedKey gates the button and is handed to the list. Each layout opened with h0() is
 * closed with r(true) in nesting order.
 */
package unnamed;

import java.util.List;

public final class StorageCategoryCard implements np2 {
    public final StorageCategory category;
    public final long iconColor;
    /**
     * Read twice per composition: true turns the chevron up and, when items is non-empty, shows
     * the list.
     */
    public final cs4 expandedState;
    /**
     * Used as the action button's click handler.
     */
    public final xo2 onToggle;
    /**
     * A non-null value disables the action button; it is also passed to the item list.
     */
    public final String selectedKey;
    public final boolean selected;
    public final ip2 onSelect;

    public StorageCategoryCard(StorageCategory category, long iconColor, cs4 expandedState, xo2 onToggle, String selectedKey, boolean selected, ip2 onSelect) {
        this.category = category;
        this.iconColor = iconColor;
        this.expandedState = expandedState;
        this.onToggle = onToggle;
        this.selectedKey = selectedKey;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RefreshKind refreshKind;
        StorageCategoryCard storageCategoryCard = this;
        p41 columnScope = (p41) scopeArg;
        gr2 composer = (gr2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Throws NullPointerException when scopeArg is null, before any flags are read.
        columnScope.getClass();
        // If neither bit of mask 6 is set, one is filled in: 4 when g(columnScope) returns true,
        // else 2. For example, flags 0 with g false become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(columnScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 1, 2 and 16, and a result of exactly 18 makes the second argument
        // false. For example, 18 & 19 = 18 and 22 & 19 = 18, while 20 & 19 = 16 keeps it true.
        if (composer.V(intValue & 1, (intValue & 19) != 18)) {
            StorageCategory storageCategory = storageCategoryCard.category;
            long sizeBytes = storageCategory.sizeBytes;
            String title = storageCategory.title;
            String subtitle = storageCategory.subtitle;
            List list = storageCategory.items;
            po4 companion = po4.e;
            // 顶部整行：图标、标题列与大小
            so4 headerFill = g27.e(companion, 1.0f);
            d56 headerPolicy = c56.a(ge4.a, yg.e0, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            oc5 headerLocals = composer.m();
            so4 headerModifier = fc0.H(composer, headerFill);
            q81.b.getClass();
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, headerPolicy);
            oy2.K(yg.o0, composer, headerLocals);
            oy2.K(yg.q0, composer, Integer.valueOf(headerHash));
            oy2.I(composer, yg.r0);
            oy2.K(yg.n0, composer, headerModifier);
            String key = storageCategory.key;
            // Switching on hashCode and then confirming with equals maps known keys to icon kinds.
            // An unknown key, or another string with the same hash, falls back to Storage.
            // Matching is case-sensitive, so "logs" gives Logs but "Logs" gives Storage;
            // "database" maps to Storage explicitly.
            switch (key.hashCode()) {
                case -738997328:
                    if (!key.equals("attachments")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Attach;
                    break;
                case -726747932:
                    if (!key.equals("workspace_projects")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Code;
                    break;
                case -475629664:
                    if (!key.equals("plugins")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Extension;
                    break;
                case 3327407:
                    if (!key.equals("logs")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Logs;
                    break;
                case 94416770:
                    if (!key.equals("cache")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Download;
                    break;
                case 339175635:
                    if (!key.equals("user_home")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Home;
                    break;
                case 528247439:
                    if (!key.equals("sdk_toolchains")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Wrench;
                    break;
                case 699261914:
                    if (!key.equals("linux_system")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Linux;
                    break;
                case 835201947:
                    if (!key.equals("runtimes")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Cpu;
                    break;
                case 1167350536:
                    if (!key.equals("app_data")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Tune;
                    break;
                case 1789464955:
                    if (!key.equals("database")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Storage;
                    break;
                case 1927248457:
                    if (!key.equals("package_cache")) {
                        refreshKind = RefreshKind.Storage;
                        break;
                    }
                    refreshKind = RefreshKind.Package;
                    break;
                default:
                    refreshKind = RefreshKind.Storage;
                    break;
            }
            // Draws the chosen icon kind with this card's iconColor.
            ResultKt.iconTile(refreshKind, null, storageCategoryCard.iconColor, 42.0f, composer, 3072, 2);
            CursorUtil.spacer(composer, g27.p(companion, 12));
            // columnWeight (1.0f, true) is the modifier given to the title column, which sits
            // between the icon tile and the size row.
            sw3 columnWeight = new sw3(1.0f, true);
            o41 columnPolicy = m41.a(ge4.c, yg.g0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            oc5 columnLocals = composer.m();
            so4 columnModifier = fc0.H(composer, columnWeight);
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, columnPolicy);
            oy2.K(yg.o0, composer, columnLocals);
            // One setKeyHash call here does the work of the separate oy2.K hash call and oy2.I r0
            // call used for the header row.
            StringFormat.setKeyHash(columnHash, composer, yg.q0, composer, yg.r0);
            oy2.K(yg.n0, composer, columnModifier);
            fu7 titleStyle = ((d78) composer.k(f78.a)).h;
            it7.b(title, null, 0L, 0L, ql2.X, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110526);
            CursorUtil.spacer(composer, g27.g(companion, 2.0f));
            // When oe7.C0 returns true for subtitle, the line shows StringFormat.concat of the
            // item count and a fixed suffix instead.
            if (oe7.C0(subtitle)) {
                subtitle = StringFormat.concat(list.size(), " 个细化项目");
            }
            it7.b(subtitle, null, ((b41) composer.k(d41.a)).s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((d78) composer.k(f78.a)).l, composer, 0, 24960, 110586);
            // Closes the title column, so the size row that follows is its sibling within the
            // header row.
            composer.r(true);
            CursorUtil.spacer(composer, g27.p(companion, 8));
            d56 sizeRowPolicy = c56.a(new q10(4.0f, true, new l10(0)), yg.e0, composer, 54);
            int sizeRowHash = Long.hashCode(composer.T);
            oc5 sizeRowLocals = composer.m();
            so4 sizeRowModifier = fc0.H(composer, companion);
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, sizeRowPolicy);
            oy2.K(yg.o0, composer, sizeRowLocals);
            StringFormat.setKeyHash(sizeRowHash, composer, yg.q0, composer, yg.r0);
            oy2.K(yg.n0, composer, sizeRowModifier);
            it7.b(StorageViews.formatSize(sizeBytes), null, 0L, 0L, ql2.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((d78) composer.k(f78.a)).h, composer, 1572864, 0, 131006);
            // The chevron appears only when there are items to expand, pointing up when
            // expandedState is true. Each branch opens a group with its own e0 key and closes it,
            // so the group structure matches whichever branch runs.
            if (!list.isEmpty()) {
                composer.e0(-1000181193);
                AppIcons.icon(((Boolean) storageCategoryCard.expandedState.getValue()).booleanValue() ? RefreshKind.ChevronUp : RefreshKind.ChevronDown, g27.l(companion, 18.0f), ((b41) composer.k(d41.a)).s, composer, 48, 0);
                composer.r(false);
            } else {
                composer.e0(-999882322);
                composer.r(false);
            }
            // These two r(true) calls close the size row and then the header row, in reverse order
            // of opening.
            composer.r(true);
            composer.r(true);
            CursorUtil.spacer(composer, g27.g(companion, 10.0f));
            so4 footerFill = g27.e(companion, 1.0f);
            d56 footerPolicy = c56.a(ge4.f, yg.e0, composer, 54);
            int footerHash = Long.hashCode(composer.T);
            oc5 footerLocals = composer.m();
            so4 footerModifier = fc0.H(composer, footerFill);
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, footerPolicy);
            oy2.K(yg.o0, composer, footerLocals);
            StringFormat.setKeyHash(footerHash, composer, yg.q0, composer, yg.r0);
            oy2.K(yg.n0, composer, footerModifier);
            StorageViews.footerRow(storageCategory.footer, null, composer, 0);
            // The button needs both a cleanable category and a positive size. With sizeBytes 0, or
            // a category that isn't cleanable, the footer holds only its footer row.
            if (storageCategory.cleanable && sizeBytes > 0) {
                composer.e0(-1845570781);
                // While selectedKey is set, the button is still shown but disabled.
                boolean enabled = storageCategoryCard.selectedKey == null;
                r75 buttonPadding = new r75(14.0f, 6.0f, 14.0f, 6.0f);
                // The button content is an IndexedLambda built from selected and the category.
                i61 composableLambda = m31.M(-1965353836, new IndexedLambda(storageCategoryCard.selected, storageCategory, 5), composer);
                ResultKt.actionButton(storageCategoryCard.onToggle, null, enabled, null, null, buttonPadding, composableLambda, composer, 14155776, 58);
                composer.r(false);
            } else {
                composer.e0(-1844840421);
                composer.r(false);
            }
            // Closes the footer row before the list, which is laid out in the enclosing column
            // scope rather than inside the card's rows.
            composer.r(true);
            // The list shows only when expandedState is true and items is non-empty, so expanding
            // an empty category shows nothing. The incoming flag bits under mask 14 are forwarded
            // along with the constant flags. ScreenContentLambda receives 20, the category,
            // selectedKey, onSelect and false.
            vv8.b(columnScope, ((Boolean) storageCategoryCard.expandedState.getValue()).booleanValue() && !list.isEmpty(), null, l82.e(null, 3).a(l82.d(null, 15)), l82.f(null, 3).a(l82.i(null, 15)), null, m31.M(941712548, new ScreenContentLambda(20, storageCategory, storageCategoryCard.selectedKey, storageCategoryCard.onSelect, false), composer), composer, (intValue & 14) | 1600512, 18);
        } else {
            // Runs instead of all the layout above when V returns false.
            composer.Y();
        }
        return p88.a;
    }
}
