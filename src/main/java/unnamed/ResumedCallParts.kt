package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Names that small first-commit files (batch leaf5) read but the first commit does not hold. A type
// named but not held is an interface of the members read (nothing in the build implements it yet); a
// body the first commit does not hold fails when it is run (NotInFirstCommit).

// SerializerCompanion: the serializer it hands out; the class it serializes is not in the first commit.
object SerializableTypeSerializer : KSerializer<Any?> {
    override val descriptor: SerialDescriptor
        get() = notInFirstCommit("the serializable type's serializer")

    override fun serialize(encoder: Encoder, value: Any?) {
        notInFirstCommit("the serializable type's serializer")
    }

    override fun deserialize(decoder: Decoder): Any? = notInFirstCommit("the serializable type's serializer")
}

// ProcessContinuation: the owner whose suspend process it resumes.
interface Processor {
    suspend fun process(input: Any?): Any?
}
