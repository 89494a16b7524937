package unnamed

/** Built by ComponentProvider (case 89); its behaviour comes with the files that call it. */
class EmojiRepository(
    val emojiDao: EmojiDao,
)
