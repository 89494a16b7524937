package top.meltador.taixu.runtime.browser.hook

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.LazyValue
import unnamed.LazyValue2
import unnamed.MockActionSerializer

/** What a request hook does with a request it matches. */
sealed class HookAction {
    /**
     * Answer the request without reaching the network: [status], [headers] and [body] are the
     * response. MockActionSerializer writes it (serial name "mock"); every field may be left out.
     */
    data class Mock(
        @JvmField val status: Int = 200,
        @JvmField val headers: Map<String, String> = emptyMap(),
        @JvmField val body: String = "",
    ) : HookAction() {
        /** The serializer's constructor: bit i of [seen] is set when element i was read; absent elements take their defaults. */
        constructor(seen: Int, status: Int, headers: Map<String, String>?, body: String?) : this(
            if (seen and 1 != 0) status else 200,
            if (seen and 2 != 0) headers!! else emptyMap(),
            if (seen and 4 != 0) body!! else "",
        )

        companion object {
            /** Element serializers made on first use: 1 the headers. */
            @JvmField
            val childSerializers: Array<LazyValue2?> = arrayOf(
                null,
                LazyValue(lazy { MapSerializer(String.serializer(), String.serializer()) }),
                null,
            )

            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun serializer(): KSerializer<Mock> = MockActionSerializer.INSTANCE as KSerializer<Mock>
        }
    }
}
