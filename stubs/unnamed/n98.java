package unnamed;

/** Stand-in for a kotlin-reflect KotlinType made nullable as specified, under its obfuscated name. */
public interface n98 extends vt3 {
}
