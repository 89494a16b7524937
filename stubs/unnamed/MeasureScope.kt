package unnamed

/** Stand-in for Compose's MeasureScope under its own name (UI host). */
interface MeasureScope : bj4 {
    // layout(width, height, alignmentLines, placementBlock)
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: ip2): MeasureResult =
        MeasureResult(width, height, alignmentLines, placement)
}
