package unnamed

/** Stand-in for Room's DBUtil.performSuspending under a renamed name: runs [block] on [db]'s connection, as m31.K does. */
object DbTransactions {
    fun runInDatabase(block: (Any?) -> Any?, db: CoroutineContextHolder2, readOnly: Boolean, inTransaction: Boolean): Any? =
        m31.K(block, db, readOnly, inTransaction)
}
