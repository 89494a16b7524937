package unnamed;

/** Stand-in for Compose ui's MeasureResult under its own name: the measured size; placing the children runs its placement block. */
public interface MeasureResult {
   int getWidth();

   int getHeight();

   void placeChildren();
}
