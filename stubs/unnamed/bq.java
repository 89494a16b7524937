package unnamed;

import java.util.Iterator;

/** Stand-in for an R8 lambda class under its obfuscated name: kind 1 iterates an array (the Iterable that withIndex wraps). */
public final class bq implements Iterable {
   private final int kind;
   private final Object[] array;

   public bq(int kind, Object[] array) {
      this.kind = kind;
      this.array = array;
   }

   @Override
   public Iterator iterator() {
      return kotlin.jvm.internal.ArrayIteratorKt.iterator(this.array);
   }
}
