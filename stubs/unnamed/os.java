package unnamed;

/** Stand-in for Compose animation's AnimationEndReason under its obfuscated name. */
public enum os {
   BoundReached,
   Finished
}
