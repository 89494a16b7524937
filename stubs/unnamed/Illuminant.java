package unnamed;

/** Stand-in for Compose graphics' WhitePoint under a renamed name: its chromaticity x and y; toXyz is its XYZ with Y 1. */
public class Illuminant {
   public final float x;
   public final float y;

   public Illuminant(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public float[] toXyz() {
      return new float[]{this.x / this.y, 1.0F, (1.0F - this.x - this.y) / this.y};
   }
}
