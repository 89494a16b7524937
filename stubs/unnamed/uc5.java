package unnamed;

import java.util.Iterator;

/**
 * Stand-in for kotlinx.collections.immutable's builder keys iterator under its obfuscated name: the builder's keys,
 * removable. The stand-in builder keeps no trie, so the path of trie levels it is given goes unused.
 */
public final class uc5 implements Iterator {
   private final rc5 builder;
   private final Iterator keys;
   private Object last;
   private boolean hasLast;

   public uc5(rc5 builder, s38[] path) {
      this.builder = builder;
      this.keys = new java.util.ArrayList(builder.keySet()).iterator();
   }

   @Override
   public boolean hasNext() {
      return this.keys.hasNext();
   }

   @Override
   public Object next() {
      this.last = this.keys.next();
      this.hasLast = true;
      return this.last;
   }

   @Override
   public void remove() {
      if (!this.hasLast) {
         throw new IllegalStateException();
      }
      this.builder.remove(this.last);
      this.hasLast = false;
   }
}
