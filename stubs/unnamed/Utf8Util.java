package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

/** Stand-in for protobuf-lite's Utf8 under a renamed name. */
public final class Utf8Util {
   private Utf8Util() {
   }

   // partialIsValidUtf8(bytes, index, limit): 0 when the range is complete, valid UTF-8 (kotlin-reflect's protobuf checks it)
   public static int partialCheck(byte[] bytes, int index, int limit) {
      return ByteString.copyFrom(bytes, index, limit - index).isValidUtf8() ? 0 : -1;
   }
}
