package unnamed

import kotlinx.io.Buffer

/** Stand-in for the input lambdas R8 split out of Ktor's FormDslKt and MultiPartFormDataContent: a byte-array part's body. */
object FormPartInputs {
    @JvmStatic
    fun bytesInput(bytes: ByteArray): Any = Buffer().apply { write(bytes) }
}
