package unnamed;

import java.util.ListIterator;

/** Stand-in for the list iterator of kotlin's ListBuilder (c54) under its obfuscated name. */
public final class d03 implements ListIterator {
   private final ListIterator source;

   d03(ListIterator source) {
      this.source = source;
   }

   public boolean hasNext() {
      return this.source.hasNext();
   }

   public Object next() {
      return this.source.next();
   }

   public boolean hasPrevious() {
      return this.source.hasPrevious();
   }

   public Object previous() {
      return this.source.previous();
   }

   public int nextIndex() {
      return this.source.nextIndex();
   }

   public int previousIndex() {
      return this.source.previousIndex();
   }

   public void remove() {
      this.source.remove();
   }

   public void set(Object value) {
      this.source.set(value);
   }

   /**
    * Adds even after build, unlike kotlin's ListBuilder, whose iterator throws then.
    */
   public void add(Object value) {
      this.source.add(value);
   }
}
