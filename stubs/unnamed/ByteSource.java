package unnamed;

/** Stand-in for kotlinx-io's Source under a renamed name: its buffer, exhausted, readByte and readAtMostTo (readInto). */
public interface ByteSource extends java.io.Closeable {
   BufferState buffer();

   boolean exhausted();

   byte readByte();

   int readInto(byte[] sink, int startIndex, int endIndex);

   @Override
   void close();
}
