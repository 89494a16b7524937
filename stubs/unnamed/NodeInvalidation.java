package unnamed;

import android.view.View;

/** Stand-in for Compose's node invalidation helpers under a renamed name (UI host): the owner is the host view. */
public final class NodeInvalidation {
   private NodeInvalidation() {
   }

   // invalidateDraw: the view draws again
   public static void invalidate(View owner) {
      owner.invalidate();
   }

   // a background node's shape changed: its outline is made again when drawn
   public static void onShapeChanged(ro4 node) {
   }
}
