package unnamed

/** Compose's Dp.equals on raw dp floats (an unset side is NaN, and NaN equals NaN). */
fun Float.dpEquals(other: Float): Boolean = compareTo(other) == 0
