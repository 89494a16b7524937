package unnamed;

/** Stand-in for an R8 outline under a renamed name: MutableState.setValue with a boxed Boolean. */
public final class StateSetters {
   private StateSetters() {
   }

   public static void setFlag(cs4 state, boolean value) {
      state.setValue(Boolean.valueOf(value));
   }
}
