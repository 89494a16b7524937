package unnamed;

import kotlin.Unit;

/** Compose's DefaultLayerBlock under a renamed name: a graphics-layer block that changes nothing. */
public final class DefaultLayerBlock implements LayerBlockDefault {
   public static final DefaultLayerBlock INSTANCE = new DefaultLayerBlock();

   private DefaultLayerBlock() {
   }

   @Override
   public Object invoke(Object layerScope) {
      return Unit.INSTANCE;
   }
}
