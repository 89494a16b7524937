package unnamed

/** Compose's State<Boolean>.getValue under a renamed holder: a flag's value. */
object StateValues {
    @JvmStatic
    fun isTrue(state: ta7<*>): Boolean = state.value == true
}
