/*
 * Function object over a captured list, where kind picks the behaviour. Kind 0 places each list
 * element at offset (0, 0) in the given placement scope, in list order, and returns Unit. Every
 * other kind takes a Number index, looks that element up and returns null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListActionFunction implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListActionFunction(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        ArrayList items = this.items;
        switch (kind) {
            case 0: {
                OffsetPlaceable layout = (OffsetPlaceable) p0;
                // last is -1 for an empty list, so nothing is placed. Otherwise indices 0 to last
                // inclusive are placed; for example, 3 items gives 0, 1, 2.
                int last = items.size() - 1;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        OffsetPlaceable.placeAt(layout, (ExecutionContext) items.get(index), 0, 0);
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
            // The remaining kinds only look the element up; the result is unused.
            case 1:
                // The lookup still throws IndexOutOfBoundsException for an index outside 0 to
                // size-1. A non-Number argument fails the cast.
                items.get(((Number) p0).intValue());
                return null;
            case 2:
                items.get(((Number) p0).intValue());
                return null;
            case 3:
                items.get(((Number) p0).intValue());
                return null;
            case 4:
                items.get(((Number) p0).intValue());
                return null;
            case 5:
                items.get(((Number) p0).intValue());
                return null;
            case 6:
                items.get(((Number) p0).intValue());
                return null;
            case 7:
                items.get(((Number) p0).intValue());
                return null;
            default:
                items.get(((Number) p0).intValue());
                return null;
        }
    }
}
