package unnamed;

/**
 * Stand-in for Compose ui's Measurable under its own name ([ui4] under a further name): a child that
 * is measured once in given constraints into a placeable ([ExecutionContext]). prepare() readies it
 * for measuring (R8 left the call's check there).
 */
public interface Measurable extends ui4 {
   void prepare();

   ExecutionContext measure(long constraints);
}
