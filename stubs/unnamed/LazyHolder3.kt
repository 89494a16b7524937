package unnamed

/** Stand-in for dagger.Lazy under a renamed name. */
typealias LazyHolder3 = dagger.Lazy<*>
