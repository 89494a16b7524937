package unnamed

/** Stand-in for kotlin's KMutableMap.Entry marker under a renamed name. */
interface MappedMarker : kotlin.jvm.internal.markers.KMutableMap.Entry
