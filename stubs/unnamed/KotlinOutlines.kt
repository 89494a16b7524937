package unnamed

// R8-outlined kotlin-stdlib helpers that the Kotlin files call as top-level functions: each hands on to its
// Java holder ([oe7], [l31]).

// CharSequence.isBlank()
fun CharSequence.C0(): Boolean = oe7.C0(this)

// String.substringBeforeLast(delimiter, missing), the char first
fun g1(delimiter: Char, text: String, missing: String): String = oe7.g1(delimiter, text, missing)

// List.firstOrNull()
@Suppress("UNCHECKED_CAST")
fun <T> List<T>.o0(): T? = l31.o0(this) as T?
