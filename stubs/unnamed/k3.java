package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Stand-in for an R8-merged holder under its obfuscated name (TaggedValue also casts to it): Y is androidx.window's bounds
 * helper below API 30, W kotlin-reflect's Annotations.EMPTY.
 */
public final class k3 {
   private k3() {
   }

   public static final Object W = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion.getEMPTY();

   // below API 30: the decor view's visible display frame
   public static final mc0 Y = new mc0() {
      @Override
      public Rect a(Activity activity) {
         Rect rect = new Rect();
         activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
         return rect;
      }
   };
}
