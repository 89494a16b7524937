package unnamed;

/** Stand-in for kotlin-metadata's ProtoBuf.Package under its obfuscated name: a package's serialized metadata. */
public interface xo5 {
}
