package unnamed;

/** Stand-in for kotlin-reflect's JvmMetadataVersion under its obfuscated name: g its INSTANCE. */
public final class yl4 {
   public static final yl4 g = new yl4();

   private yl4() {
   }
}
