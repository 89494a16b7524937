package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose ui's MeasureScope under its own name ([bj4] under a further name): layout(width, height, alignment lines, placement block). */
public interface MeasureScope extends bj4 {
   MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
