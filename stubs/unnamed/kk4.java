package unnamed;

/** Stand-in for appcompat's MenuItemImpl under an obfuscated name; none of its members is called. */
public class kk4 {
}
