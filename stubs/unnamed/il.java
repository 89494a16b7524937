package unnamed;

import android.view.View;

/** Stand-in for an R8-merged attach listener under its obfuscated name; kind 0 keeps a ViewDrawingPool's callbacks registered while its view is attached. */
public final class il implements View.OnAttachStateChangeListener {
   public final int kind;
   public final Object target;

   public il(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onViewAttachedToWindow(View view) {
      ViewDrawingPool pool = (ViewDrawingPool) target;
      if (!pool.callbacksRegistered) {
         view.getContext().getApplicationContext().registerComponentCallbacks(pool.callbacks);
         pool.callbacksRegistered = true;
      }
   }

   @Override
   public void onViewDetachedFromWindow(View view) {
      ViewDrawingPool pool = (ViewDrawingPool) target;
      if (pool.callbacksRegistered) {
         view.getContext().getApplicationContext().unregisterComponentCallbacks(pool.callbacks);
         pool.callbacksRegistered = false;
      }
   }
}
