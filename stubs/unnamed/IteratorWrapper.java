package unnamed;

/** Stand-in for kotlin.collections.IndexingIterator under a renamed name (f2 is its obfuscated name): delegate is read from, each value given as an IndexedItem. */
public final class IteratorWrapper implements java.util.Iterator {
   public final Object delegate;
   private int index;

   public IteratorWrapper(java.util.Iterator delegate) {
      this.delegate = delegate;
   }

   @Override
   public boolean hasNext() {
      return ((java.util.Iterator) delegate).hasNext();
   }

   @Override
   public Object next() {
      return new IndexedItem(index++, ((java.util.Iterator) delegate).next());
   }
}
