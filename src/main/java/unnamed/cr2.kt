package unnamed

import top.meltador.taixu.core.model.RepairProgress

/** The repair's progress (kind 2), read as the progress bar draws: the fraction done. */
class cr2(private val kind: Int, private val progress: RepairProgress) : xo2 {
    override fun invoke(): Any? {
        check(kind == 2) { "cr2 kind $kind" }
        return progress.d
    }
}
