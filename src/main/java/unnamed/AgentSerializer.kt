package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The serializer AgentSerializerHolder hands out: the class it serializes is not in the first commit. */
object AgentSerializer : KSerializer<Any?> {
    override val descriptor: SerialDescriptor
        get() = NotInFirstCommit("the agent serializer").invoke() as SerialDescriptor

    override fun serialize(encoder: Encoder, value: Any?) {
        NotInFirstCommit("the agent serializer").invoke()
    }

    override fun deserialize(decoder: Decoder): Any? = NotInFirstCommit("the agent serializer").invoke()
}
