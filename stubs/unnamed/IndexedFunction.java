package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Stand-in for kotlinx.serialization's unknown-element throw (an R8 outline) under a renamed name. */
public final class IndexedFunction implements kotlin.jvm.functions.Function0 {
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

   // id 14: the array a combine of [flows] collects into (kotlinx.coroutines' arrayFactory), one slot a flow
   private Object flows;

   public IndexedFunction(int id, Object flows) {
      this.id = id;
      this.flows = flows;
   }

   @Override
   public Object invoke() {
      return new Object[((Object[]) flows).length];
   }
}
