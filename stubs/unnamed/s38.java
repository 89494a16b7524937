package unnamed;

/** Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator under its obfuscated name: one level of a trie walk. */
public abstract class s38 {
}
