package unnamed;

/**
 * Stand-in for Compose's LookaheadCapablePlaceable under a renamed name (UI host): a placeable that
 * is told whether it is placed under a motion frame of reference (a scrolled list's item is).
 */
public class LayerContext extends ExecutionContext {
   public boolean layer;

   public final void setLayer(boolean layer) {
      this.layer = layer;
   }
}
