/*
 * SegmentedBase built from a layout context and an array of segments, with nothing added.
 */
package unnamed;

public final class SegmentedLayout extends SegmentedBase {
    public SegmentedLayout(LayoutContext layoutContext, Segment[] segmentArr) {
        super(layoutContext, segmentArr);
    }
}
