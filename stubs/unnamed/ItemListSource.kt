package unnamed

/** Stand-in for a source of items under a renamed name. */
interface ItemListSource {
    val items: List<Any?>
}

/** Something built with [items]. */
interface DescriptorBuilder {
    var items: List<Any?>
}
