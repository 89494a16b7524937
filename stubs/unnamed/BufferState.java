package unnamed;

/** Stand-in for okio's Buffer internals under a renamed name: its head segment and size (the served okio's Buffer is the one the app uses). */
public abstract class BufferState {
   public SegmentBlock head;
   public long size;

   // a tail segment with room for minimumCapacity bytes
   public abstract SegmentBlock writableSegment(int minimumCapacity);

   public abstract void writeByte(byte value);

   // recycles the tail segment once it is empty
   public abstract void recycleTail();

   public abstract void skip(long byteCount);
}
