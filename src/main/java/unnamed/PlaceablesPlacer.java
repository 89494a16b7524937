/*
 * Placement callback that takes an ld5 scope and places each md5 in array order through rc0.d,
 * pairing placeable n with entry n of slots. Every call reads the layout direction, both IntHolder
 * values and the BoxMeasurePolicy alignment at that moment, so later changes to them take effect.
 * It returns p88.a.
 */
package unnamed;

import java.util.List;

public final class PlaceablesPlacer implements ip2 {

    public final md5[] placeables;
    public final List slots;
    public final bj4 layoutDirectionSource;
    public final IntHolder startPadding;
    public final IntHolder endPadding;
    public final BoxMeasurePolicy layoutParams;

    public PlaceablesPlacer(md5[] placeablesArray, List slotsList, bj4 direction, IntHolder startPadding, IntHolder endPadding, BoxMeasurePolicy boxLayout) {
        this.placeables = placeablesArray;
        this.slots = slotsList;
        this.layoutDirectionSource = direction;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.layoutParams = boxLayout;
    }

    @Override
    public final Object invoke(Object target) {
        ld5 placementScope = (ld5) target;
        md5[] placeablesArray = this.placeables;
        int index = 0;
        // slots needs at least as many entries as the array; otherwise List.get throws
        // IndexOutOfBoundsException.
        for (md5 placeable : placeablesArray) {
            // getClass() makes a null array element fail with NullPointerException before rc0.d
            // runs.
            placeable.getClass();
            rc0.d(placementScope, placeable, (ui4) this.slots.get(index), this.layoutDirectionSource.getLayoutDirection(), this.startPadding.value, this.endPadding.value, this.layoutParams.alignment);
            index++;
        }
        return p88.a;
    }
}
