package unnamed

/** What the chat does to model output before it is shown or sent again. */
object ChatEngine {
    private val thinkingBlock = Regex("<think>.*?(</think>|$)", RegexOption.DOT_MATCHES_ALL)

    /** The text without its `<think>` blocks (an unclosed one runs to the end); null when it has none. */
    fun stripThinking(text: String): String? =
        if (!text.contains("<think>")) null else text.replace(thinkingBlock, "").trim()
}
