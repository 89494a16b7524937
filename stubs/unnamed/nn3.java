package unnamed;

/** Stand-in for kotlin's KMappedMarker under its obfuscated name. */
public interface nn3 extends kotlin.jvm.internal.markers.KMappedMarker {
}
