package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The shared serializer SerializerHolder hands out; the class it serializes is not in the first commit. */
object SerializerRegistry : KSerializer<Any?> {
    private val missing = NotInFirstCommit("SerializerRegistry's serialized class")

    override val descriptor: SerialDescriptor get() = missing.invoke() as SerialDescriptor

    override fun serialize(encoder: Encoder, value: Any?) {
        missing.invoke(value)
    }

    override fun deserialize(decoder: Decoder): Any? = missing.invoke(decoder)
}
