package unnamed;

import android.view.MotionEvent;

import java.util.List;

/** Stand-in for Compose UI's PointerEvent under its obfuscated name: a its changes (tf5), a() the MotionEvent it came from. */
public final class mf5 {
   public final List<tf5> a;
   private final MotionEvent motionEvent;

   public mf5(List<tf5> changes, MotionEvent motionEvent) {
      this.a = changes;
      this.motionEvent = motionEvent;
   }

   public MotionEvent a() {
      return this.motionEvent;
   }
}
