package unnamed

/** Stand-in for Compose's mutableStateOf under a renamed name: the UI host's state. */
object StateHolders {
    @JvmStatic
    fun holderOf(value: Any?): cs4<*> = vu2.y(value)
}
