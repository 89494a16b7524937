/*
 * Holds a repair progress and a kind, but its three-argument invoke always throws
 * IllegalStateException through error, naming the kind.
 */
package unnamed

import top.meltador.taixu.core.model.RepairProgress

/** The repair progress card's details (kind 8). */
class wb(private val kind: Int, private val progress: RepairProgress) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        error("wb kind $kind: the repair progress card's details are not in the first commit")
}
