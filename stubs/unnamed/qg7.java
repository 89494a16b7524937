package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Compose UI's SubcomposeMeasureScope under its obfuscated name: its layout direction, P subcomposes a slot's
 * content into measurables, d1 is layout(width, height, alignmentLines, placementBlock). The UI host subcomposes nothing.
 */
public interface qg7 extends mq1 {
   iv3 getLayoutDirection();

   List P(Object slotId, mp2 content);

   Object d1(int width, int height, Map alignmentLines, Object placementBlock);
}
