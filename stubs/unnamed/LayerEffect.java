package unnamed;

import android.graphics.RenderEffect;

/** Stand-in for Compose graphics' RenderEffect under a renamed name: a layer effect and its platform form. */
public abstract class LayerEffect {
   private RenderEffect platform;

   public abstract RenderEffect toRenderEffect();

   // asAndroidRenderEffect: made once, then kept
   public final RenderEffect asPlatformEffect() {
      if (platform == null) {
         platform = toRenderEffect();
      }
      return platform;
   }
}
