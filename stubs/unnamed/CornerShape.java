package unnamed;

/** Stand-in for Compose's RoundedCornerShape under a renamed name (UI host); RoundedShape is one. */
public interface CornerShape {
}
