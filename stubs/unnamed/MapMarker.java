package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Stand-in for kotlin's KMappedMarker (a read-only Kotlin Map) under a renamed name. */
public interface MapMarker extends KMappedMarker {
}
