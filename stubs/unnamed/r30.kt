package unnamed

/** Stand-in for an image loader's error state under its obfuscated name (MultiActionLambda case 7): [b] its result, whose [ErrorResult.c] is the error. */
class r30(@JvmField val b: ErrorResult) {
    class ErrorResult(@JvmField val c: Throwable?)
}
