package top.meltador.taixu.core.datastore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.NotInFirstCommit

/** The settings file's serializer that DataStoreSerializers hands out: its body is not in the first commit. */
object StoreSerializer : KSerializer<Any?> {
    private fun missing(): Nothing {
        NotInFirstCommit("the settings file's serializer (StoreSerializer)").invoke()
        error("unreachable")
    }

    override val descriptor: SerialDescriptor get() = missing()
    override fun serialize(encoder: Encoder, value: Any?) = missing()
    override fun deserialize(decoder: Decoder): Any? = missing()
}
