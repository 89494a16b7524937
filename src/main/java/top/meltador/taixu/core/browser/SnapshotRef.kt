package top.meltador.taixu.core.browser

/** One ref of a page snapshot: the element's [kind], its [label] and a [detail], the last two when it has them. */
data class SnapshotRef(@JvmField val kind: String, @JvmField val label: String?, @JvmField val detail: String?)
