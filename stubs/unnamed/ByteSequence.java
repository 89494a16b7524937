package unnamed;

/** Stand-in for protobuf's ByteString under a renamed name: its bytes by index. */
public interface ByteSequence {
   int size();

   byte byteAt(int index);
}
