package unnamed;

/** Stand-in for okio's BufferedSink under a renamed name. */
public interface ByteSink {
   BufferState getBuffer();

   void emitCompleteSegments();

   void write(byte[] source, int offset, int byteCount);
}
