package unnamed

/** kotlin.coroutines.CoroutineContext under its obfuscated name (MultiActionLambda cases 4 and 5). */
typealias rg1 = kotlin.coroutines.CoroutineContext
