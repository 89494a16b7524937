package unnamed

/** Stand-in for Compose UI's AndroidComposeView under its name (UI host: the activity's views are the composition's owner). */
interface AndroidComposeView {
    fun `getAndroidViewsHandler$ui`(): Any?

    fun getDragAndDropManager_2(): Any?
}
