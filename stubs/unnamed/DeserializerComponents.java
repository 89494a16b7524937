package unnamed;

/** Stand-in for kotlin-reflect's DeserializationComponents under a renamed name; R8 merged its DeserializationContext into CdpSessionManager, whose kotlin-reflect constructor no app code calls. */
public interface DeserializerComponents {
}
