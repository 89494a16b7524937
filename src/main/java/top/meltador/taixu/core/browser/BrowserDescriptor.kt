package top.meltador.taixu.core.browser

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.BrowserDescriptorSerializer
import unnamed.LazyValue
import unnamed.uw3

/**
 * A browser the app can drive, as the browser list shows it: its [family], name, whether it is
 * [healthy] (usable now), what it can do, and optional version and notes. BrowserDescriptorSerializer
 * writes it.
 */
data class BrowserDescriptor(
    @JvmField val family: BrowserFamily,
    @JvmField val displayName: String,
    @JvmField val healthy: Boolean,
    @JvmField val capabilities: Set<String>,
    @JvmField val versionTag: String = "",
    @JvmField val notes: String = "",
) {
    /** The fields under the names the serializer reads (a to f, in element order). */
    @JvmField val a: BrowserFamily = family
    @JvmField val b: String = displayName
    @JvmField val c: Boolean = healthy
    @JvmField val d: Set<String> = capabilities
    @JvmField val e: String = versionTag
    @JvmField val f: String = notes

    /** Usable now: the browser list's name for [healthy]. */
    val enabled: Boolean get() = healthy

    /** The serializer's constructor: bit i of [seen] is set when element i was read; the first four are required. */
    constructor(
        seen: Int,
        family: BrowserFamily?,
        displayName: String?,
        healthy: Boolean,
        capabilities: Set<String>?,
        versionTag: String?,
        notes: String?,
    ) : this(
        requireSeen(seen, 15, family)!!,
        displayName!!,
        healthy,
        capabilities!!,
        if (seen and 16 != 0) versionTag!! else "",
        if (seen and 32 != 0) notes!! else "",
    )

    companion object {
        /** Element serializers made on first use: 0 the family, 3 the capabilities. */
        @JvmField
        val g: Array<uw3?> = arrayOf(
            LazyValue(lazy { BrowserFamily.serializer() }),
            null,
            null,
            LazyValue(lazy { SetSerializer(String.serializer()) }),
            null,
            null,
        )

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializer(): KSerializer<BrowserDescriptor> = BrowserDescriptorSerializer.INSTANCE as KSerializer<BrowserDescriptor>

        /** Throws MissingFieldException unless every bit of [required] is in [seen]; returns [value]. */
        @OptIn(InternalSerializationApi::class)
        private fun <T> requireSeen(seen: Int, required: Int, value: T): T {
            if (seen and required != required) {
                throwMissingFieldException(seen, required, serializer().descriptor)
            }
            return value
        }
    }
}
