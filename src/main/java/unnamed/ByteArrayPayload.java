/*
 * Pairs a payload key, handed to the base holder, with a byte array.
 */
package unnamed;

public final class ByteArrayPayload extends BaseKeyHolder {
   public final byte[] data;

   public ByteArrayPayload(final PayloadKey key, final byte[] data) {
      super(key);
      this.data = ByteUtils.copy(data);
   }
}
