package unnamed;

/** Stand-in for Compose ui's IntrinsicMeasureScope (a density with a layout direction) under a renamed name. */
public interface LayoutMeasureContext {
   MeasureInfo getLayoutDirection();
}
