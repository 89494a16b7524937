package unnamed;

/** Stand-in for Compose UI's LayoutCoordinates under its obfuscated name. The host lays out Views and makes none. */
public interface hv3 {
   // isAttached
   boolean h();

   // localPositionOf(source, offset)
   long G(hv3 source, long offset);
}
