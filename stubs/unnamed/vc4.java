package unnamed;

import java.util.ConcurrentModificationException;

/** Stand-in for kotlin's MapBuilder.Itr under its obfuscated name: e the next index, U the last one read, W the map. */
public abstract class vc4 {
   public int e;
   public int U = -1;
   public final Object W;
   private int expectedModCount;

   public vc4(xc4 map) {
      this.W = map;
      this.expectedModCount = map.modCount;
      c();
   }

   public final boolean hasNext() {
      return this.e < ((xc4) this.W).Y;
   }

   // initNext(): the map's arrays hold no removed slots, so the next index is already a used one
   public final void c() {
   }

   // checkForComodification()
   public final void b() {
      if (((xc4) this.W).modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   public final void remove() {
      b();
      if (this.U == -1) {
         throw new IllegalStateException("Call next() before removing element from the iterator.");
      }
      xc4 map = (xc4) this.W;
      map.remove(map.e[this.U]);
      // the later slots moved down by one
      this.e = this.U;
      this.U = -1;
      this.expectedModCount = map.modCount;
   }
}
