package unnamed

/** Stand-in for a Kotlin MutableList under a renamed name: ReceiverDispatchLambda binds its add (add(Ljava/lang/Object;)Z). */
typealias ToolRegistry = MutableList<Any?>
