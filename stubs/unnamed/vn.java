package unnamed;

import android.graphics.Path;

/** Stand-in for Compose UI's AndroidPath under its obfuscated name: an android.graphics.Path. */
public final class vn implements jn0 {
   final Path path = new Path();

   // reset()
   public void g() {
      this.path.reset();
   }

   @Override
   public void m(jn0 other) {
      this.path.addPath(((vn) other).path);
   }

   // addRoundRect(roundRect)
   public static void b(vn target, uihost.RoundRect rect) {
      target.path.addRoundRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), rect.getRadius(), rect.getRadius(),
            Path.Direction.CW);
   }
}
