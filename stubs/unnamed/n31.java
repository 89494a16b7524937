package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Stand-in for kotlinx.collections.immutable's builder entries iterator under its obfuscated name: the builder's entries, removable. */
public final class n31 implements Iterator {
   private final rc5 builder;
   private final Iterator<Map.Entry> entries;
   private Map.Entry last;

   public n31(rc5 builder) {
      this.builder = builder;
      // Iterates a snapshot copy, unlike the library, which throws ConcurrentModificationException
      // on outside changes.
      this.entries = new java.util.ArrayList<Map.Entry>(builder.entrySet()).iterator();
   }

   @Override
   public boolean hasNext() {
      return this.entries.hasNext();
   }

   @Override
   public Object next() {
      this.last = this.entries.next();
      return this.last;
   }

   @Override
   public void remove() {
      if (this.last == null) {
         throw new IllegalStateException();
      }
      this.builder.remove(this.last.getKey());
      this.last = null;
   }
}
