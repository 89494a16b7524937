package unnamed;

import android.content.ComponentCallbacks2;

/** Component callbacks a view registers with the application while attached (Compose ui), under a renamed name. */
public final class ComponentCallbacksHolder {
   public final ComponentCallbacks2 callbacks;
   public boolean registered;

   public ComponentCallbacksHolder(ComponentCallbacks2 callbacks) {
      this.callbacks = callbacks;
   }
}
