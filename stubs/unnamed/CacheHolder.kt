package unnamed

/** Stand-in for a holder of subscribers by key (a channel, or a set of channels), under a renamed name. */
interface CacheHolder {
    val subscribers: Map<Any?, Any?>
}
