package unnamed

/** Compose animation's enter and exit transitions under a renamed holder (UI host): no timing, only what they are. */
object ShapeSpecKt {
    // fadeIn(animationSpec, initialAlpha), defaults in the mask
    @JvmStatic fun fadeIn(spec: Any?, mask: Int): ShapeSpec = ShapeSpec("fadeIn")

    // expandIn(animationSpec, expandFrom, clip, initialSize), defaults in the mask
    @JvmStatic fun expandIn(spec: Any?, mask: Int): ShapeSpec = ShapeSpec("expandIn")

    // fadeOut(animationSpec, targetAlpha), defaults in the mask
    @JvmStatic fun fadeOut(spec: Any?, mask: Int): ExitSpec = ExitSpec("fadeOut")

    // shrinkOut(animationSpec, shrinkTowards, clip, targetSize), defaults in the mask
    @JvmStatic fun shrinkOut(spec: Any?, mask: Int): ExitSpec = ExitSpec("shrinkOut")
}
