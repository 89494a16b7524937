package unnamed

/** Stand-in for Material3's ButtonColors under its obfuscated name (UI host): the enabled container and content colours. */
data class qj0(val containerColor: Long, val contentColor: Long)
