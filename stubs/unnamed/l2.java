package unnamed;

/** Stand-in for protobuf-lite's MessageLite (kotlin-reflect's copy) under an obfuscated name; none of its members is called here. */
public interface l2 {
}
