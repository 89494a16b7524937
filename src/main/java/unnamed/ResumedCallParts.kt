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

// ScopeLaunchAction: the slider whose value it saves (its class is not in the first commit).
interface SliderValueSource {
    fun currentValue(): Float
}

// ScopeLaunchAction: the settings updates it launches; their bodies are not in the first commit.
class SettingsIntUpdate(private val owner: ChatViewModel, private val value: Int, private val completion: Any?, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = notInFirstCommit("the settings update $kind to $value")
}

class SettingsFloatUpdate(private val owner: ChatViewModel, private val value: Float, private val completion: Any?, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = notInFirstCommit("the settings update $kind to $value")
}

// DataStoreFlow2: the collectors that map each settings snapshot by code; their mappings are not in the first commit.
class DataStoreCollector(private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>, private val dataStore: top.meltador.taixu.core.datastore.SettingsStore, private val code: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = notInFirstCommit("the settings mapping $code")
}

class DataStoreValueCollector(private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>, private val dataStore: top.meltador.taixu.core.datastore.SettingsStore, private val code: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = notInFirstCommit("the settings value mapping $code")
}

class DataStoreItemCollector(private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>, private val dataStore: top.meltador.taixu.core.datastore.SettingsStore, private val code: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = notInFirstCommit("the settings item mapping $code")
}
