package unnamed

/** The storage page's cleanup summary and a category's item row; neither is in the build (see ProcessRow). */
object BuildsComponents {
    @JvmStatic
    fun c(safeBytes: Long, cautionBytes: Long, message: String?, onFirst: Function0<*>, onSecond: Function0<*>, composer: gr2, changed: Int): Unit =
        error("the storage page's cleanup summary is not in the build")

    @JvmStatic
    fun f(row: ProcessRow, cleaningKey: String?, onClick: Function0<*>, composer: gr2, changed: Int): Unit =
        error("a storage category's item rows are not in the build")
}
