package unnamed;

/** Stand-in for kotlin.collections.IndexingIterable under a renamed name (p93 is its obfuscated name): withIndex(). */
public final class IndexedIterable implements Iterable {
   private final Iterable source;

   public IndexedIterable(Iterable source) {
      this.source = source;
   }

   @Override
   public java.util.Iterator iterator() {
      return new IteratorWrapper(source.iterator());
   }
}
