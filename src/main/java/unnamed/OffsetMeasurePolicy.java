/*
 * Computes a popup's top-left position from the anchor, window size and popup size, solving x
 * first and y second. Each axis builds three candidates, two fixed and a third chosen by which
 * half of the window the anchor lies in, and tries them in order against a window whose height is
 * enlarged by spacing. The x and y results are packed into one long, reported to onMeasured along
 * with popupSize, and returned.
 */
package unnamed;

import java.util.List;

/**
 * 弹出位置计算：依次尝试各候选位置，取第一个能完整放入窗口的位置。
 */
public final class OffsetMeasurePolicy implements bh5 {
    public final int spacing;
    public final cs4 scrollState;
    public final m1 onMeasured;
    public final BeforeAfterPlacement startBeforeAfter;
    public final BeforeAfterPlacement endBeforeAfter;
    public final SnapPlacement startSnap;
    public final SnapPlacement endSnap;
    public final ArrangementPlacement startArrangement;
    public final ArrangementPlacement endArrangement;
    public final OffsetPlacement startOffset;
    public final OffsetPlacement endOffset;

    public OffsetMeasurePolicy(mq1 density, int spacing, cs4 scrollState, m1 onMeasured) {
        super();
        // Both OffsetPlacement candidates share this value from density.P0(48.0f); it is computed
        // once in the constructor, so a different density needs a new policy.
        int yOffsetPx = density.P0(48.0f);

        this.spacing = spacing;
        this.scrollState = scrollState;
        this.onMeasured = onMeasured;
        ja0 start = TextKeys.start;
        this.startBeforeAfter = new BeforeAfterPlacement(start, start, 0);
        ja0 end = TextKeys.end;
        this.endBeforeAfter = new BeforeAfterPlacement(end, end, 0);

        this.startSnap = new SnapPlacement(Snap.left);
        this.endSnap = new SnapPlacement(Snap.right);

        ka0 top = TextKeys.top;
        ka0 bottom = TextKeys.bottom;
        // The two arrangement candidates hold top and bottom in opposite order, while the
        // before/after pair pairs start with start and end with end.
        this.startArrangement = new ArrangementPlacement(top, bottom, 0);
        this.endArrangement = new ArrangementPlacement(bottom, top, 0);
        this.startOffset = new OffsetPlacement(top, yOffsetPx);
        this.endOffset = new OffsetPlacement(bottom, yOffsetPx);
    }

    @Override
    public final long A(vd3 measureScope, long windowSize, MeasureInfo measureInfo, long popupSize) {
        if (scrollState != null) {
            scrollState.getValue();
        }

        // Window height is extended by the spacing before candidates are tried.
        int windowWidth = (int) (windowSize >> 32);
        // Because + binds tighter than & and & tighter than |, only the low half changes. For
        // example, a 1080 by 2000 window with spacing 24 becomes 1080 by 2024.
        long adjustedWindowSize = (long) windowWidth << 32 | (int) (windowSize & 0xffffffffL) + spacing & 0xffffffffL;
        int anchorX = (int) (measureScope.a() >> 32);
        int adjustedWidth = (int) (adjustedWindowSize >> 32);

        // The x fallback depends on the anchor's side: in a 1080-wide window, anchorX 300 is below
        // 540 and picks startSnap, while anchorX 800 picks endSnap.
        SnapPlacement measurer = anchorX < adjustedWidth / 2 ? this.startSnap : this.endSnap;
        List myList = Builders.listOf(new BeforeAfterMeasurer[]{this.startBeforeAfter, this.endBeforeAfter, measurer});
        int listSize = myList.size();
        int index = 0;
        int resultX;

        while (true) {
            if (index >= listSize) {
                resultX = 0;
                break;
            }
            BeforeAfterMeasurer beforeAfterMeasurer = (BeforeAfterMeasurer) myList.get(index);
            int popupWidth = (int) (popupSize >> 32);
            resultX = beforeAfterMeasurer.position(measureScope, adjustedWindowSize, popupWidth, measureInfo);

            // A candidate is accepted when it starts at or after 0 and ends within the width; for
            // example, popupWidth 400 at x 800 ends at 1200, past 1080, so the next candidate is
            // tried. The last candidate is kept whatever it returns.
            if (index == myList.size() - 1 || resultX >= 0 && popupWidth + resultX <= adjustedWidth) {
                break;
            }

            index++;
        }

        int anchorY = (int) (measureScope.a() & 0xffffffffL);
        int adjustedHeight = (int) (adjustedWindowSize & 0xffffffffL);
        // The y fallback follows the same half-window rule: anchorY 500 in a 2024-high window
        // picks startOffset, and 1500 picks endOffset.
        OffsetPlacement arrangementMeasurer = anchorY < adjustedHeight / 2 ? this.startOffset : this.endOffset;
        List myList2 = Builders.listOf(new ArrangementMeasurer[]{this.startArrangement, this.endArrangement, arrangementMeasurer});
        int listSize2 = myList2.size();

        int resultY = 0;
        for (int index2 = 0; index2 < listSize2; index2++) {
            ArrangementMeasurer arrangeMeasurer = (ArrangementMeasurer) myList2.get(index2);
            int popupHeight = (int) (popupSize & 0xffffffffL);
            int candidateY = arrangeMeasurer.position(measureScope, adjustedWindowSize, popupHeight);

            if (index2 == myList2.size() - 1 || candidateY >= 0 && popupHeight + candidateY <= adjustedHeight) {
                resultY = candidateY;
                break;
            }
        }

        // x takes the high 32 bits and y the low 32 bits; y is masked so a negative value cannot
        // spill into x.
        long finalResult = (long) resultX << 32 | resultY & 0xffffffffL;
        this.onMeasured.invoke(measureScope, ar2.e(finalResult, popupSize));

        return finalResult;
    }
}
