package unnamed;

import android.graphics.Canvas;

/** Stand-in for Coil's Image interface under a renamed name: size, memory size, shareability and drawing. */
public interface CanvasImage {
   int getWidth();

   int getHeight();

   long getMemorySize();

   boolean isShareable();

   void draw(Canvas canvas);
}
