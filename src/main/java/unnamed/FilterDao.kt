package unnamed

/** Built by ComponentProvider (case 115); its behaviour comes with the files that call it. */
class FilterDao(
    val filterSource: FilterSource,
)
