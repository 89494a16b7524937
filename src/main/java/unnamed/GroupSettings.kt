package unnamed

import top.meltador.taixu.harness.checkpoint.FileCheckpointStore

/** The checkpoint settings the app module provides (ComponentProvider case 93): where checkpoints are kept. */
class GroupSettings {
    lateinit var checkpointStore: FileCheckpointStore
}
