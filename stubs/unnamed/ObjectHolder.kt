package unnamed

/** kotlin.jvm.internal.Ref.ObjectRef under a renamed name: the build's ResultHolder. */
typealias ObjectHolder = ResultHolder
