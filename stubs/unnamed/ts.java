package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in for Compose animation's AnimationState under its obfuscated name: a State over its value state [U]. */
public final class ts implements ta7<Object> {
   public final MutableState<Object> U;

   public ts(MutableState<Object> U) {
      this.U = U;
   }

   @Override
   public Object getValue() {
      return U.getValue();
   }
}
