package unnamed;

/** Stand-in for Compose's TextUndoOperation under its obfuscated name: a index, b the text removed, c the text inserted, d and e the selections before and after (packed ranges), f the time, g whether it may merge, h its kind. */
public final class ou7 {
   public final int a;
   public final String b;
   public final String c;
   public final long d;
   public final long e;
   public final long f;
   public final boolean g;
   public final fp7 h;

   // bit 64 of defaults: canMerge takes its default, true
   public ou7(int index, String removed, String inserted, long preSelection, long postSelection, long time, boolean canMerge, int defaults) {
      this.a = index;
      this.b = removed;
      this.c = inserted;
      this.d = preSelection;
      this.e = postSelection;
      this.f = time;
      this.g = (defaults & 64) != 0 || canMerge;
      if (removed.isEmpty() && !inserted.isEmpty()) {
         this.h = fp7.Insert;
      } else if (!removed.isEmpty() && inserted.isEmpty()) {
         this.h = fp7.Delete;
      } else {
         this.h = fp7.Replace;
      }
   }

   private static int start(long range) {
      return (int) (range >> 32);
   }

   private static int end(long range) {
      return (int) range;
   }

   // deletionType: how a deletion was made, from the selections before and after it
   public cp7 a() {
      if (h != fp7.Delete || start(e) != end(e)) {
         return cp7.NotByUser;
      }
      if (start(d) == end(d)) {
         return start(d) > start(e) ? cp7.Start : cp7.End;
      }
      return start(d) == start(e) && start(d) == a ? cp7.Inner : cp7.NotByUser;
   }
}
