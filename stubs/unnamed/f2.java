package unnamed;

import java.util.Iterator;

/**
 * Stand-in for kotlin-stdlib's list iterator and IndexingIterator, which R8 merged under one
 * obfuscated name: V is the iterator read from; an indexing one gives each value as an o93.
 */
public final class f2 implements Iterator {
   public final Object V;
   private final boolean indexed;
   private int index;

   public f2(Iterable source) {
      this(source.iterator(), false);
   }

   public f2(Iterator source, boolean indexed) {
      this.V = source;
      this.indexed = indexed;
   }

   @Override
   public boolean hasNext() {
      return ((Iterator) this.V).hasNext();
   }

   @Override
   public Object next() {
      Object value = ((Iterator) this.V).next();
      return this.indexed ? new o93(this.index++, value) : value;
   }
}
