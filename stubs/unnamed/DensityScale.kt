package unnamed

/** Compose's Density under a renamed name (UI host): [factor] is its density, px per dp. */
interface DensityScale : mq1 {
    fun factor(): Float = b()
}
