package unnamed

/** Stand-in for a text context menu's text-classifier item under a renamed name. */
interface ItemRemote {
    val actionIndex: Int
    val classification: android.view.textclassifier.TextClassification
    val icon: android.graphics.drawable.Drawable?
}
