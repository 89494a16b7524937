package unnamed

import top.meltador.taixu.harness.checkpoint.FileCheckpointStore

/**
 * The checkpoint settings the app module provides (ComponentProvider case 93): the sessions'
 * checkpoint records, kept in memory over [storage], where archived checkpoints are kept.
 */
class GroupSettings {
    var storage: FileCheckpointStore? = null

    var checkpointStore: FileCheckpointStore?
        get() = storage
        set(value) {
            storage = value
        }

    /** The records in use, by session. */
    val cache = LinkedHashMap<String, SessionCheckpoints>()

    /** The last turn number each session registered. */
    val index = LinkedHashMap<String, Int>()

    /** The session's record: the one in use, else one read from storage. */
    fun load(sessionId: String): SessionCheckpoints = cache[sessionId] ?: SessionCheckpoints(
        storage?.listEntries(sessionId)?.map { it as CheckpointEntry }.orEmpty(),
        index[sessionId] ?: 0,
    )

    fun register(sessionId: String, record: SessionCheckpoints) {
        cache[sessionId] = record
        index[sessionId] = record.lastSeq
    }
}
