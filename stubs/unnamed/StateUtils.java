package unnamed;

/** Compose's MutableState setter under a renamed holder (an R8 outline). */
public final class StateUtils {
   private StateUtils() {
   }

   public static void setFlag(androidx.compose.runtime.MutableState state, boolean value) {
      state.setValue(value);
   }
}
