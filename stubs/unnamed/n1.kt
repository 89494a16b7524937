package unnamed

/** Stand-in for an R8 lambda class under its obfuscated name: kind 5 is MainThreadScheduler's delayed pause and stop, whose body the first commit does not hold. */
class n1(private val kind: Int, private val owner: Any?) : Runnable {
    override fun run() {
        notInFirstCommit("n1 kind $kind")
    }
}
