package unnamed;

/** Stand-in for protobuf-lite's Internal under a renamed name: EMPTY is its empty byte array. */
public final class ByteArrays {
   public static final byte[] EMPTY = new byte[0];

   private ByteArrays() {
   }
}
