package unnamed;

/** Stand-in for Compose's VelocityTracker1D under its obfuscated name (AxisTracker): a keeps the last 20 samples of one axis. */
public final class cc8 implements AxisTracker {
   private final float[] values = new float[20];
   private final long[] times = new long[20];
   private int index;

   // addDataPoint(timeMillis, dataPoint), the value first
   public void a(float value, long timeMillis) {
      this.index = (this.index + 1) % 20;
      this.values[this.index] = value;
      this.times[this.index] = timeMillis;
   }

   @Override
   public void addPoint(float value, long time) {
      a(value, time);
   }
}
