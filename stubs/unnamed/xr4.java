package unnamed;

import java.util.HashSet;

/** Stand-in for androidx.collection's MutableScatterSet under its obfuscated name, over a HashSet; a() is add. */
public final class xr4 {
   private final HashSet set;

   public xr4(int initialCapacity) {
      this.set = new HashSet(initialCapacity);
   }

   public boolean a(Object element) {
      return this.set.add(element);
   }
}
