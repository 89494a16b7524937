package unnamed;

/** Stand-in for emoji2's EmojiMetadata under a renamed name: the code points a trie node is keyed by. */
public interface RouteHandler {
   int keyAt(int index);
}
