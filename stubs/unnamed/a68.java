package unnamed;

/** Stand-in for a byte-array copier interface (protobuf ByteString's ByteArrayCopier) under its obfuscated name. */
public interface a68 {
   // copyFrom(bytes, offset, size)
   byte[] c(byte[] bytes, int offset, int size);
}
