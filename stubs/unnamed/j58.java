package unnamed;

/** Stand-in for kotlin-reflect's TypeEnhancementInfo under its obfuscated name. */
public interface j58 {
}
