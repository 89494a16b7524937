package unnamed

/** Compose's State<Boolean>.getValue under a renamed holder: a flag's value. */
object StateChecks {
    @JvmStatic
    fun isSatisfied(state: ta7<*>): Boolean = state.value == true
}
