package unnamed

/** Built by ComponentProvider (case 90); its behaviour comes with the files that call it. */
class EmojiDao(
    val emojiSource: EmojiSource,
)
