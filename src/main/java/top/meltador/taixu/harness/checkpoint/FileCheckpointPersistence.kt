package top.meltador.taixu.harness.checkpoint

import kotlinx.serialization.Serializable

/** The on-disk form of FileCheckpointStore's entries. */
object FileCheckpointPersistence {
    /**
     * One "<id>.index.json" file: the label fields, the snapshot file name and the path of each
     * file index, and the indices that were saved with null content.
     */
    @Serializable
    data class IndexEntry(
        @JvmField val id: Int,
        @JvmField val label: String,
        @JvmField val detail: String?,
        @JvmField val tag: String?,
        @JvmField val snapshotNames: Map<Int, String>,
        @JvmField val paths: Map<Int, String>,
        @JvmField val absentIndices: List<Int>,
    )
}
