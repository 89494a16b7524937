package unnamed

/** Stand-in for the app theme's text styles under a renamed name (UI host). */
class AppTypography(
    @JvmField val titleStyle: TextStyleSpec,
    @JvmField val subtitleStyle: TextStyleSpec,
    @JvmField val bodyStyle: TextStyleSpec,
    @JvmField val labelStyle: TextStyleSpec,
) {
    companion object {
        @JvmField val DEFAULT = AppTypography(
            TextStyleSpec(fontSize = TextFields.sp(17), fontWeight = Weights.semiBold),
            TextStyleSpec(fontSize = TextFields.sp(15), fontWeight = Weights.medium),
            TextStyleSpec(fontSize = TextFields.sp(14)),
            TextStyleSpec(fontSize = TextFields.sp(12)),
        )
    }
}
