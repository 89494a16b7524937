package unnamed

/** Stand-in for Compose's MeasurePolicy under its own name (UI host): [BoxMeasurePolicy] is one. */
interface MeasurePolicy {
    fun measure(measureScope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult
}
