package unnamed;

/** kotlin.Pair under the name bundleOf's arguments take it by (SavedStateOwnerImpl): a key and its value. */
public final class ActionPair2 {
   public final String first;
   public final Object second;

   public ActionPair2(String first, Object second) {
      this.first = first;
      this.second = second;
   }
}
