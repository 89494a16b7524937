package unnamed

/** Stand-in for Compose's Measurable under its own name (UI host; the host measures Views, not Compose nodes). */
interface Measurable : ui4 {
    // readies the child's parent data before it is measured
    fun prepare()

    // measure(constraints): the placeable it becomes
    fun measure(constraints: Long): ExecutionContext
}
