package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Stand-in for kotlinx.serialization's unknown-element throw (an R8 outline) under a renamed name. */
public final class IndexedFunction {
   private IndexedFunction() {
   }

   public static void throwUnknownIndex(int index) {
      throw new UnknownFieldException(index);
   }

   // the alignment lambda Arrangement.spacedBy takes, picked by id (as l10's)
   public int id;

   public IndexedFunction(int id) {
      this.id = id;
   }
}
