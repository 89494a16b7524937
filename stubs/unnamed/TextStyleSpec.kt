package unnamed

/** Stand-in for Compose's TextStyle under a renamed name (UI host): size in sp and weight. */
class TextStyleSpec(@JvmField val fontSizeSp: Float, @JvmField val fontWeight: FontWeight?) {
    companion object {
        /**
         * TextStyle.copy(color, fontSize, fontWeight, ...) with Kotlin's default mask; the host
         * keeps the weight (bit 4 clear) and the size (bit 2 clear, in sp).
         */
        @JvmStatic
        fun copyDefault(
            style: TextStyleSpec, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
            lineHeight: Long, textAlign: Any?, textDecoration: Any?, defaults: Int,
        ): TextStyleSpec = TextStyleSpec(
            if (defaults and 2 == 0) java.lang.Float.intBitsToFloat(fontSize.toInt()) else style.fontSizeSp,
            if (defaults and 4 == 0) fontWeight else style.fontWeight,
        )
    }
}
