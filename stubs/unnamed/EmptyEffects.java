package unnamed;

import android.graphics.RenderEffect;

/** Stand-in for Compose graphics' identity render effect helper under a renamed name. */
public final class EmptyEffects {
   private EmptyEffects() {
   }

   // an offset of zero: the effect that leaves the layer as it is
   public static RenderEffect identity() {
      return RenderEffect.createOffsetEffect(0.0F, 0.0F);
   }
}
