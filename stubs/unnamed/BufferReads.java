/*
 * Copies byteCount bytes out head segment by head segment; unlike okio, it makes no check before
 * reading and throws no EOFException when the buffer holds fewer bytes.
 */
package unnamed;

/** Stand-in for okio's Buffer.readByteArray under a renamed name. */
public final class BufferReads {
   private BufferReads() {
   }

   public static byte[] readByteArray(BufferState buffer, int byteCount) {
      byte[] bytes = new byte[byteCount];
      int offset = 0;
      while (offset < byteCount) {
         SegmentBlock head = buffer.head;
         int count = Math.min(byteCount - offset, head.readableSize());
         System.arraycopy(head.data, head.pos, bytes, offset, count);
         offset += count;
         buffer.skip(count);
      }
      return bytes;
   }
}
