package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Stand-in for a draw lambda under a renamed name: kind 1 draws its drawable over the canvas it is given. */
public final class DrawLambda implements ip2 {
   public final Drawable drawable;
   public final int kind;

   public DrawLambda(Drawable drawable, int kind) {
      this.drawable = drawable;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope) {
      Canvas canvas = (Canvas) scope;
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
      return kotlin.Unit.INSTANCE;
   }
}
