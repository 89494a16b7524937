package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The serializer SerializerHolder3 hands out: the class it serializes is not in the first commit. */
object Serializer3 : KSerializer<Any?> {
    override val descriptor: SerialDescriptor
        get() = NotInFirstCommit("Serializer3's class").invoke() as SerialDescriptor

    override fun serialize(encoder: Encoder, value: Any?) {
        NotInFirstCommit("Serializer3's class").invoke()
    }

    override fun deserialize(decoder: Decoder): Any? = NotInFirstCommit("Serializer3's class").invoke()
}
