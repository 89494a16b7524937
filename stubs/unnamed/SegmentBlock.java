package unnamed;

/** Stand-in for okio's Segment under a renamed name: data from pos to limit is readable, and limit on to the end writable. */
public final class SegmentBlock {
   public static final int SIZE = 8192;

   public final byte[] data = new byte[SIZE];
   public int pos;
   public int limit;

   public int writableSize() {
      return SIZE - limit;
   }

   public int readableSize() {
      return limit - pos;
   }
}
