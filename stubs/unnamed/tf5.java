package unnamed;

/** Stand-in for Compose UI's PointerInputChange under its obfuscated name. */
public final class tf5 {
   // position, pressed, previous position, previously pressed
   public final long c;
   public final boolean d;
   public final long g;
   public final boolean h;
   private boolean consumed;

   public tf5(long position, boolean pressed, long previousPosition, boolean previousPressed) {
      this.c = position;
      this.d = pressed;
      this.g = previousPosition;
      this.h = previousPressed;
   }

   // consume()
   public void a() {
      this.consumed = true;
   }

   // isConsumed
   public boolean isConsumed() {
      return this.consumed;
   }
}
