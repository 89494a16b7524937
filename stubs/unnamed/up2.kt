package unnamed

/** Stand-in for kotlin.reflect.KFunction under its obfuscated name: the app's bound function references are ones. */
interface up2 : kotlin.reflect.KFunction<Any?>
