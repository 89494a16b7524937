package unnamed;

/** Stand-in for kotlin-reflect's ClassData under its obfuscated name. */
public interface k01 {
}
