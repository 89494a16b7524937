package unnamed;

/**
 * Stand-in for Compose ui's Measurable under its own name: a child that is measured once in given
 * constraints into a placeable ([ExecutionContext]); its parent data (a Box child's own alignment).
 * prepare() readies it for measuring (R8 left the call's check there).
 */
public interface Measurable {
   void prepare();

   ExecutionContext measure(long constraints);

   Object getParentData();
}
