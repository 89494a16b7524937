package unnamed

/** kotlin.jvm.internal.Ref.FloatRef under a renamed name: the build's ProgressHolder. */
typealias FloatHolder = ProgressHolder
