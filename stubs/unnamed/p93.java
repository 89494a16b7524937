package unnamed;

import java.util.Iterator;

/** Stand-in for kotlin.collections.IndexingIterable under its obfuscated name: withIndex(). */
public final class p93 implements Iterable {
   private final Iterable source;

   public p93(Iterable source) {
      this.source = source;
   }

   @Override
   public Iterator iterator() {
      return new f2(this.source.iterator(), true);
   }
}
