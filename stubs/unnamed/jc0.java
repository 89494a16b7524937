package unnamed;

import android.graphics.Rect;

/** Stand-in for androidx.window's Bounds under its obfuscated name. */
public final class jc0 {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public jc0(Rect rect) {
      left = rect.left;
      top = rect.top;
      right = rect.right;
      bottom = rect.bottom;
   }
}
