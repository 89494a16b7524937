package unnamed;

import java.util.List;

/** Stand-in for Compose ui's MeasurePolicy under its own name: measures the children (Measurables) in constraints and lays out the node. */
public interface MeasurePolicy {
   MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
