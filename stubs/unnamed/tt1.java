package unnamed;

/** Stand-in for the deserialization context a package part source is made in, under its obfuscated name; none of its members is read. */
public interface tt1 {
}
