package unnamed

/** Stand-in for Compose's ColumnScope under its obfuscated name (UI host). */
interface p41 {
    companion object {
        // the Modifier companion, read through the scope's class
        @JvmStatic
        fun a(): so4 = po4.e
    }
}
