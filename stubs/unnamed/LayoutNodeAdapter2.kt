package unnamed

/** Stand-in for Compose UI's AndroidViewHolder under a renamed name (UI host: views are the nodes, none is held). */
interface LayoutNodeAdapter2 {
    val view: android.view.View
    var drawing: Boolean

    fun draw(canvas: android.graphics.Canvas)
}
