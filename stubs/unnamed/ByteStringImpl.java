package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

/** Stand-in for protobuf-lite's LiteralByteString under a renamed name: a ByteString over the given bytes. */
public final class ByteStringImpl extends ByteStringLike {
   public ByteStringImpl(byte[] bytes) {
      super(ByteString.copyFrom(bytes));
   }
}
