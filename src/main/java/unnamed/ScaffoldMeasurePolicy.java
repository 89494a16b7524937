/*
 * Measures a scaffold with top bar, snackbar, fab, bottom bar and main content slots, then hands
 * all placeables and offsets to a vb6 for placement. Slots are subcomposed and measured in a fixed
 * order, with main content last. This order matters because the padding derived from the bar sizes
 * is written into scaffoldState before the content is measured. The fab's horizontal position
 * depends on fabPlacement and layout direction, and its vertical offset on whether a bottom bar
 * exists. The snackbar is stacked above the fab or the bottom bar.
 */
package unnamed;

public final class ScaffoldMeasurePolicy implements mp2 {

    public final bh8 insets;
    public final mp2 fabSlot;
    public final mp2 mainContentSlot;
    public final mp2 bottomBarSlot;
    public final mp2 snackbarSlot;
    public final int fabPlacement;
    public final mp2 topBarSlot;
    public final yb6 scaffoldState;

    public ScaffoldMeasurePolicy(bh8 insets, mp2 topBarSlot, mp2 snackbarSlot, mp2 fabSlot, int fabPlacement, mp2 bottomBarSlot, yb6 scaffoldState, mp2 mainContentSlot) {
        this.insets = insets;
        this.topBarSlot = topBarSlot;
        this.snackbarSlot = snackbarSlot;
        this.fabSlot = fabSlot;
        this.fabPlacement = fabPlacement;
        this.bottomBarSlot = bottomBarSlot;
        this.scaffoldState = scaffoldState;
        this.mainContentSlot = mainContentSlot;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        qg7 scope = (qg7) object;
        ed1 constraints = (ed1) object2;
        int layoutWidth = ed1.i(constraints.a);
        int layoutHeight = ed1.h(constraints.a);
        long looseConstraints = ed1.b(constraints.a, 0, 0, 0, 0, 10);
        iv3 layoutDirection = scope.getLayoutDirection();
        bh8 insets = this.insets;
        int leftInset = insets.d(scope, layoutDirection);
        int rightInset = insets.b(scope, scope.getLayoutDirection());
        int bottomInset = insets.c(scope);
        md5 topBarPlaceable = ((ui4) l31.m0(scope.P(zb6.TopBar, this.topBarSlot))).s(looseConstraints);
        ui4 snackbarMeasurable = (ui4) l31.m0(scope.P(zb6.Snackbar, this.snackbarSlot));
        // The snackbar and fab get constraints shifted by the negated insets. For example, left
        // 10, right 20 and bottom 30 give offsets of -30 and -30.
        int horizontalOffset = -leftInset - rightInset;
        int verticalOffset = -bottomInset;
        md5 snackbarPlaceable = snackbarMeasurable.s(fd1.i(horizontalOffset, verticalOffset, looseConstraints));
        md5 fabPlaceable = ((ui4) l31.m0(scope.P(zb6.Fab, this.fabSlot))).s(fd1.i(horizontalOffset, verticalOffset, looseConstraints));
        int fabWidth = fabPlaceable.width;
        int fabPlacement = this.fabPlacement;
        hu8 fabPlacementInfo;
        // A fab measured at 0×0 counts as absent: it gets no placement info and no vertical
        // offset.
        if (fabWidth == 0 && fabPlaceable.height == 0) {
            fabPlacementInfo = null;
        } else {
            int fabHeight = fabPlaceable.height;
            iv3 ltr = iv3.Ltr;
            int fabLeft;
            // Placement 0 puts the fab at the start edge, and 2 or 3 at the end edge; each is
            // mirrored for right-to-left. Any other value centres it between the insets. For
            // example, width 400, fab 56 and no insets gives (400 - 56) / 2 = 172.
            if (fabPlacement == 0) {
                if (scope.getLayoutDirection() != ltr) {
                    fabLeft = layoutWidth - scope.P0(16.0F) - fabWidth - rightInset;
                } else {
                    fabLeft = scope.P0(16.0F) + leftInset;
                }
            } else if (fabPlacement != 2 && fabPlacement != 3) {
                fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
            } else if (scope.getLayoutDirection() == ltr) {
                fabLeft = layoutWidth - scope.P0(16.0F) - fabWidth - rightInset;
            } else {
                fabLeft = scope.P0(16.0F) + leftInset;
            }
            fabPlacementInfo = new hu8(fabLeft, fabHeight);
        }
        md5 bottomBarPlaceable = ((ui4) l31.m0(scope.P(zb6.BottomBar, this.bottomBarSlot))).s(looseConstraints);
        int bottomBarWidth = bottomBarPlaceable.width;
        int snackbarOffset = 0;
        boolean bottomBarEmpty = bottomBarWidth == 0 && bottomBarPlaceable.height == 0;
        Integer fabOffsetFromBottom;
        if (fabPlacementInfo != null) {
            int offset;
            // With a bottom bar and placement other than 3, the offset is P0(16.0F) + a() + bar
            // height; otherwise the bottom inset replaces the bar height. For example, P0 16, a()
            // 56 and bar 80 give 152.
            if (!bottomBarEmpty && fabPlacement != 3) {
                int bottomBarHeight = bottomBarPlaceable.height;
                int fabAboveBottomBar = fabPlacementInfo.a() + bottomBarHeight;
                offset = scope.P0(16.0F) + fabAboveBottomBar;
            } else {
                int fabHeight = fabPlacementInfo.a();
                offset = scope.P0(16.0F) + fabHeight + insets.c(scope);
            }
            fabOffsetFromBottom = offset;
        } else {
            fabOffsetFromBottom = null;
        }
        int snackbarHeight = snackbarPlaceable.height;
        // A zero-height snackbar keeps offset 0. Otherwise its height is added to the fab offset,
        // or else to the bottom bar height, or else to the bottom inset. For example, no fab, bar
        // 80 and snackbar 48 give 128.
        if (snackbarHeight != 0) {
            int base;
            if (fabOffsetFromBottom != null) {
                base = fabOffsetFromBottom;
            } else {
                Integer bottomBarHeight = bottomBarPlaceable.height;
                if (bottomBarEmpty) {
                    bottomBarHeight = null;
                }
                base = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.c(scope);
            }
            snackbarOffset = base + snackbarHeight;
        }
        fc3 contentPadding = new fc3(insets, scope);
        // A 0×0 bar leaves its side's padding to contentPadding. Otherwise the bar height, passed
        // through d0, becomes that side's padding.
        float topPadding = topBarPlaceable.width == 0 && topBarPlaceable.height == 0 ? contentPadding.d() : scope.d0(topBarPlaceable.height);
        float bottomPadding = bottomBarEmpty ? contentPadding.a() : scope.d0(bottomBarPlaceable.height);
        float startPadding = ff3.U(contentPadding, scope.getLayoutDirection());
        float endPadding = ff3.T(contentPadding, scope.getLayoutDirection());
        r75 padding = new r75(startPadding, topPadding, endPadding, bottomPadding);
        // Written before main content is subcomposed just below, so that measurement already sees
        // the padding from the bars measured above.
        this.scaffoldState.a.setValue(padding);
        md5 mainContentPlaceable = ((ui4) l31.m0(scope.P(zb6.MainContent, this.mainContentSlot))).s(looseConstraints);
        vb6 placement = new vb6(mainContentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, insets, scope, layoutHeight, snackbarOffset, bottomBarPlaceable, fabPlacementInfo, fabPlaceable, fabOffsetFromBottom);
        // The layout always takes the full width and height read from the incoming constraints.
        return scope.d1(layoutWidth, layoutHeight, j72.e, placement);
    }
}
