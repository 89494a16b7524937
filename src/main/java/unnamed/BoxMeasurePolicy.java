/*
 * Measures a box-style layout in which every child is measured against the same constraints and
 * then placed by a deferred placer. The incoming constraints are passed on to the children, with
 * their minimums kept or cleared depending on propagateMinConstraints. The box width and height
 * are the larger of the values read from the constraints and the largest child size. There are
 * three paths: no children, one child, and many children. The placement work is handed to
 * measureScope.layout inside a placer object, together with the final width and height.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean z) {
        this.alignment = alignment;
        this.propagateMinConstraints = z;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        long i;
        int i2 = 0;
        // With no children, the box takes the width and height read from the constraints, and the
        // placement block it is given receives nothing to place.
        if (list.isEmpty()) {
            int width = Constraints.width(j);
            int height = Constraints.height(j);
            TableColumn$sam$java_util_Comparator$0 tableColumn$sam$java_util_Comparator$0 = new TableColumn$sam$java_util_Comparator$0(17);
            IdleStatus idleStatus = IdleStatus.IDLE;
            return measureScope.layout(width, height, idleStatus, tableColumn$sam$java_util_Comparator$0);
        }
        // i is the constraint value handed to each child. When the flag is true, children get
        // exactly the box's own constraints.
        if (this.propagateMinConstraints) {
            i = j;
        } else {
            // clears the minimum constraints when they are not propagated
            i = j & (~0x1fffffffcL);
        }
        // The single-child path needs no arrays or holders. For example, a constraint width of 0
        // and a child width of 120 give a box width of 120.
        if (list.size() == 1) {
            Measurable measurable = (Measurable) list.get(0);
            // Each child has prepare called before measure, on both the single-child and the
            // multi-child path.
            measurable.prepare();
            ExecutionContext measure = measurable.measure(i);
            int max = Math.max(Constraints.width(j), measure.width);
            int max2 = Math.max(Constraints.height(j), measure.height);
            SingleChildPlacer singleChildPlacer = new SingleChildPlacer(measure, measurable, measureScope, max, max2, this);
            IdleStatus idleStatus2 = IdleStatus.IDLE;
            return measureScope.layout(max, max2, idleStatus2, singleChildPlacer);
        }
        // Results are stored at the same index as their child, so the placer can pair result k
        // with list item k.
        final ExecutionContext[] executionContextArr = new ExecutionContext[list.size()];
        // The running width and height live in mutable holders, and the placer receives the
        // holders themselves.
        IntHolder obj = new IntHolder();
        obj.value = Constraints.width(j);
        IntHolder obj2 = new IntHolder();
        obj2.value = Constraints.height(j);
        int size = list.size();
        while (i2 < size) {
            Measurable measurable2 = (Measurable) list.get(i2);
            measurable2.prepare();
            ExecutionContext measure2 = measurable2.measure(i);
            executionContextArr[i2] = measure2;
            // Running maximum. For example, children 80 and 120 wide with a constraint width of
            // 100 end at 120.
            obj.value = Math.max(obj.value, measure2.width);
            obj2.value = Math.max(obj2.value, measure2.height);
            i2++;
        }
        final List list2 = list;
        final MeasureScope measureScope2 = measureScope;
        PlaceablesPlacer placeablesPlacer = new PlaceablesPlacer(executionContextArr, list2, measureScope2, obj, obj2, this);
        IdleStatus idleStatus3 = IdleStatus.IDLE;
        return measureScope.layout(obj.value, obj2.value, idleStatus3, placeablesPlacer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
        // Two policies are equal when both the alignment and the flag match, and hashCode uses the
        // same two fields.
        if (ObjectUtils.equal(this.alignment, boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The alignment hash is multiplied by 31 and the flag hash is added, which keeps the
        // result consistent with equals.
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
