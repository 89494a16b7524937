package top.meltador.taixu.core.model

/**
 * Where a repair stands: step [b] of [c], titled [a], [d] of the way through (0..1), with the log
 * lines written so far (lines starting "ERR:" are errors). The short names are those the progress
 * card reads.
 */
data class RepairProgress(
    // the running step's title
    @JvmField val a: String,
    // the running step's number, from 1
    @JvmField val b: Int,
    // the number of steps
    @JvmField val c: Int,
    // the fraction done
    @JvmField val d: Float,
    @JvmField val logLines: List<String>,
)
