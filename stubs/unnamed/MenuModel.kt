package unnamed

/** Stand-in for Compose's text context menu data under a renamed name: its items. */
interface MenuModel {
    val items: List<Any?>
}
