/*
 * Computes an integer offset for one workflow node. It takes the node's size from the explicit
 * map, else the estimated map, else NodeLayoutUtils.estimateNodeSize. It combines that size with
 * the fixed position and with the size held in the shared cs4 state through h05.h and h05.g. Both
 * float halves of the result are rounded to ints and packed into an rd3.
 */
package unnamed;

import java.util.Map;

import top.meltador.taixu.core.model.workflow.WorkflowNode;

public final class NodeOffsetCalculator implements ip2 {
    public final mq1 $density;
    public final cs4 $endLeaderConnectorSize;
    public final Map $estimatedNodeSizes;
    public final y57 $explicitNodeSizes;
    public final PositionProvider $fixedOffset;
    public final WorkflowNode $node;
    public final int $nodeIndex;

    public NodeOffsetCalculator(y57 explicitSizeMap, WorkflowNode workflowNode, Map map, int i, mq1 density, PositionProvider positionProvider, cs4 mutableState) {
        this.$explicitNodeSizes = explicitSizeMap;
        this.$node = workflowNode;
        this.$estimatedNodeSizes = map;
        this.$nodeIndex = i;
        this.$density = density;
        this.$fixedOffset = positionProvider;
        this.$endLeaderConnectorSize = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        WorkflowNode workflowNode = this.$node;
        String id = workflowNode.id;
        // Prefer an explicit size, then an estimated one, else compute it from the node.
        h05 sizeValue = (h05) this.$explicitNodeSizes.get(id);
        long j;
        if (sizeValue != null) {
            j = sizeValue.a;
        } else {
            h05 sizeValue2 = (h05) this.$estimatedNodeSizes.get(id);
            if (sizeValue2 != null) {
                j = sizeValue2.a;
            } else {
                j = NodeLayoutUtils.estimateNodeSize(workflowNode, this.$nodeIndex, this.$density.b());
            }
        }
        // Size packs two floats: the high 32 bits hold the first component and the low 32 bits the
        // second, as the shifts and mask below read them back.
        long Size = h05.g(h05.h(this.$fixedOffset.getPosition(), j), ((h05) this.$endLeaderConnectorSize.getValue()).a);
        int roundToInt = ge4.D(Float.intBitsToFloat((int) (Size >> 32)));
        // The rounded values are repacked the same way. The second value is masked to 32 bits so a
        // negative value does not sign-extend over the high word; for example, 10 and -1 give high
        // word 10 and low word 0xFFFFFFFF.
        long j2 = (ge4.D(Float.intBitsToFloat((int) (Size & 4294967295L))) & 4294967295L) | ((long) roundToInt << 32);
        return new rd3(j2);
    }
}
