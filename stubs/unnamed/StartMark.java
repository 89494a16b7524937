package unnamed;

/** A time mark kept in an object (CrossFadePainter's start): value is a TimeSource.Monotonic mark, elapsedSince the Duration since one. */
public final class StartMark {
   public final long value;

   public StartMark(long value) {
      this.value = value;
   }

   public static long elapsedSince(long mark) {
      return TickSource.elapsedSince(mark);
   }
}
