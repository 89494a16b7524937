package unnamed;

/** Stand-in for Compose ui's Placeable.PlacementScope under its obfuscated name: [OffsetPlaceable] under another name. */
public abstract class ld5 extends OffsetPlaceable {

   // placeWithLayer$default(scope, placeable, position, layerBlock, mask): placed at position with the layer block, zIndex 0
   public static void p(ld5 scope, md5 placeable, long position, Object layerBlock, int defaults) {
      ((ExecutionContext) placeable).placeAt(position, 0.0F, (ip2) layerBlock);
   }

   // place(placeable, position)
   public static void i(ld5 scope, md5 placeable, long position) {
      ((ExecutionContext) placeable).placeAt(position, 0.0F, null);
   }
}
