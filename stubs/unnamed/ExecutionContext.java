package unnamed;

/**
 * Stand-in for Compose's Placeable under a renamed name (UI host, which lays out Android Views and
 * places no Compose nodes): its measured width ([md5]), its offset from where it appears to where it lies
 * (density: x in the high 32 bits, y in the low), and where it was last placed.
 */
public class ExecutionContext extends md5 {
   public long density;
   public long position;
   public float zIndex;
   public ip2 layerBlock;
   /** AdbTaskCoroutine kind 15's name for the animated value's channel it forwards (an animation's, not a Placeable's). */
   public AnimationChannel events;

   /** Places it at position (x in the high 32 bits, y in the low) with zIndex and a layer block. */
   public void placeAt(long position, float zIndex, ip2 layerBlock) {
      this.position = position;
      this.zIndex = zIndex;
      this.layerBlock = layerBlock;
   }
}
