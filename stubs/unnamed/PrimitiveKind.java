package unnamed;

/** Stand-in for kotlin metadata's ProtoBuf.Visibility under a renamed name. */
public enum PrimitiveKind {
   INTERNAL,
   PRIVATE,
   PROTECTED,
   PUBLIC,
   PRIVATE_TO_THIS,
   LOCAL;
}
