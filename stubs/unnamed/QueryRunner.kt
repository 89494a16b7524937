package unnamed

/** Stand-in for Room's DBUtil.performSuspending under a renamed name; hands on to the app's database runtime (as m31.K). */
object QueryRunner {
    @JvmStatic
    fun runSuspending(block: (Any?) -> Any?, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? = db.perform(readOnly, inTransaction, block)
}
