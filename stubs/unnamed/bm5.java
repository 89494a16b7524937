package unnamed;

/** Stand-in for a kotlin-reflect built-ins provider under its obfuscated name: c its built-ins. */
public interface bm5 {
   cs3 c();
}
