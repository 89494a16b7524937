package unnamed

/** Built by ComponentProvider (case 1): makes error texts fit to show. */
class MessageSanitizer {
    /** The text without terminal escapes and control characters, trimmed and cut to 500 characters. */
    fun format(message: String): String {
        val plain = message.replace(ANSI, "").filter { it == '\n' || it == '\t' || !it.isISOControl() }.trim()
        return if (plain.length > MAX_LENGTH) plain.take(MAX_LENGTH) + "…" else plain
    }

    private companion object {
        val ANSI = Regex("\u001B\\[[0-9;?]*[ -/]*[@-~]")
        const val MAX_LENGTH = 500
    }
}
