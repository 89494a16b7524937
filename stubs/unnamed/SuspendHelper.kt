package unnamed

/** Stand-in for Material3's FilterChipDefaults under a renamed name (UI host). */
object SuspendHelper {
    /** filterChipColors(selectedContainerColor, selectedLabelColor): the selected container and label colours. */
    @JvmStatic
    fun chipColors(selectedContainerColor: Long, selectedLabelColor: Long, composer: gr2): Pair<Long, Long> =
        Pair(selectedContainerColor, selectedLabelColor)
}
