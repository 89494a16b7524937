package unnamed

/** Quoting for POSIX shell command lines. */
open class ShellHelper {
    /** One single-quoted word: every ' becomes '\'', so it's becomes 'it'\''s'. */
    fun shellQuote(text: String): String = "'" + text.replace("'", "'\\''") + "'"
}
