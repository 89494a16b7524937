package unnamed

/** Stand-in for kotlin's SequenceScope under its obfuscated name: a() yields a value. Nothing in the build makes one. */
abstract class yj6<T> {
    abstract suspend fun a(value: T)
}
