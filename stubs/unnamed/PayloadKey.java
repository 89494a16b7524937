package unnamed;

/** Stand-in for a crypto library's key type under a renamed name (the key a ByteArrayPayload pairs with its bytes). */
public interface PayloadKey {
}
