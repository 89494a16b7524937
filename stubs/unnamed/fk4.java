package unnamed;

/** Stand-in for appcompat's MenuBuilder under an obfuscated name; none of its members is called. */
public class fk4 {
}
