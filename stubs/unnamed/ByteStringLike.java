package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

/** Stand-in for protobuf-lite's ByteString under a renamed name: an immutable byte sequence, handed on to kotlin-reflect's protobuf ByteString. */
public class ByteStringLike {
   public static final ByteStringLike EMPTY = new ByteStringLike(ByteString.EMPTY);
   final ByteString bytes;

   ByteStringLike(ByteString bytes) {
      this.bytes = bytes;
   }

   public int size() {
      return this.bytes.size();
   }

   public String toStringUtf8() {
      return this.bytes.toStringUtf8();
   }

   public boolean isValidUtf8() {
      return this.bytes.isValidUtf8();
   }

   public ByteStringLike concat(ByteStringLike other) {
      return new ByteStringLike(this.bytes.concat(other.bytes));
   }
}
