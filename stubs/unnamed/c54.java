package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Stand-in for kotlin.collections.builders.ListBuilder (buildList) under its obfuscated name: a list
 * that l() (build) makes read-only.
 */
public final class c54 extends ArrayList<Object> {
   private boolean built;

   @Override
   public boolean add(Object value) {
      if (this.built) {
         throw new UnsupportedOperationException();
      }
      return super.add(value);
   }

   // build()
   public c54 l() {
      this.built = true;
      return this;
   }

   @Override
   public ListIterator<Object> listIterator(int index) {
      return new d03(super.listIterator(index));
   }
}
