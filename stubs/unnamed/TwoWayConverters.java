package unnamed;

/** Stand-in for Compose animation's VectorConverter values under a renamed name: Dp's converter (the UI host animates without vectors). */
public final class TwoWayConverters {
   public static final Object dpConverter = new Object();

   private TwoWayConverters() {
   }
}
